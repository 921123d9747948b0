// Stand-in for PolyScope's com.ur.util.event.EventNotificationService: delivers an event to the
// listeners of its type that the host registered.
package com.ur.util.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventNotificationService {

    private static final Map<Class<?>, List<Object>> listeners = new ConcurrentHashMap<>();

    private EventNotificationService() {
    }

    public static <T> void register(Class<T> type, T listener) {
        listeners.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public static <T> void notify(Class<T> type, NotificationStrategy<T> strategy) {
        for (Object listener : listeners.getOrDefault(type, List.of())) {
            strategy.notify(type.cast(listener));
        }
    }
}
