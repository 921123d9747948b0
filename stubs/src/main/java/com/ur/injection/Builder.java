// Stand-in for PolyScope's com.ur.injection.Builder: hands a plug-in the instances of the built injector.
package com.ur.injection;

import com.google.inject.Injector;

public class Builder {

    private final Injector injector;

    public Builder(Injector injector) {
        this.injector = injector;
    }

    public <T> T get(Class<T> type) {
        return injector.getInstance(type);
    }
}
