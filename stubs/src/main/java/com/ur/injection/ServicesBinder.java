// Stand-in for PolyScope's com.ur.injection.ServicesBinder: what each plug-in registers with OSGi
// so that PolyScope lets it bind its classes and, once the injector is built, load.
package com.ur.injection;

public interface ServicesBinder {

    void bind(Binder binder);

    void load(Builder builder);
}
