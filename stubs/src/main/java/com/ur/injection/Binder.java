// Stand-in for PolyScope's com.ur.injection.Binder, on Guice: collects the bindings of every
// ServicesBinder, then makes one module of them.
package com.ur.injection;

import com.google.inject.AbstractModule;
import com.google.inject.ConfigurationException;
import com.google.inject.Module;
import com.google.inject.Singleton;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.spi.InjectionPoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Bindings are only recorded here and replayed in toModule; a bindClassIfAbsent default is applied
 * after them and skipped once bindClass or bindInstance claimed the type, while extension-point
 * additions never block it.
 */
public class Binder {

    private final List<Consumer<com.google.inject.Binder>> bindings = new ArrayList<>();
    private final Set<Class<?>> boundTypes = new HashSet<>();
    private final Map<Class<?>, Class<?>> defaults = new LinkedHashMap<>();

    public <T> void bindClass(Class<T> type, Class<? extends T> implementation) {
        boundTypes.add(type);
        bindings.add(binder -> binder.bind(type).to(implementation));
    }

    /** Binds only when no binder binds the type otherwise, whichever binds first. */
    public <T> void bindClassIfAbsent(Class<T> type, Class<? extends T> implementation) {
        defaults.putIfAbsent(type, implementation);
    }

    public <T> void bindInstance(Class<T> type, T instance) {
        boundTypes.add(type);
        bindings.add(binder -> binder.bind(type).toInstance(instance));
    }

    public <T> void bindToExtensionPoint(Class<T> type, Class<? extends T> implementation) {
        bindings.add(binder -> Multibinder.newSetBinder(binder, type).addBinding().to(implementation));
    }

    public <T> void bindKeyToExtensionPoint(String key, Class<T> type, Class<? extends T> implementation) {
        bindings.add(binder -> MapBinder.newMapBinder(binder, String.class, type).addBinding(key).to(implementation));
    }

    /** One shared instance of the class for the whole program; a class Guice cannot make is left alone. */
    public void requestStaticBinding(Class<?> type) {
        try {
            // This throws ConfigurationException when Guice finds no constructor it can use, so
            // such a class gets no binding.
            InjectionPoint.forConstructorOf(type);
        } catch (ConfigurationException e) {
            return;
        }
        bindings.add(binder -> binder.bind(type).in(Singleton.class));
    }

    public <T> void bindProvider(TypeLiteral<T> type, Class<? extends javax.inject.Provider<? extends T>> provider) {
        bindings.add(binder -> binder.bind(type).toProvider(provider));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Module toModule() {
        return new AbstractModule() {
            @Override
            protected void configure() {
                bindings.forEach(binding -> binding.accept(binder()));
                defaults.forEach((type, implementation) -> {
                    if (!boundTypes.contains(type)) {
                        bind((Class) type).to(implementation);
                    }
                });
            }
        };
    }
}
