// Stand-in for PolyScope's com.ur.util.event.NotificationStrategy: what to tell one listener.
package com.ur.util.event;

public interface NotificationStrategy<T> {
    void notify(T listener);
}
