/*
 * An OSGi activator that registers a ServiceBinderImpl under the ServicesBinder name when the
 * bundle starts and unregisters it when the bundle stops.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class PluginActivator implements BundleActivator {

    private ServiceRegistration registration;

    @Override
    public void start(final BundleContext bundleContext) {
        registration = bundleContext.registerService(ServicesBinder.class.getName(), new ServiceBinderImpl(), null);
    }

    @Override
    public void stop(final BundleContext bundleContext) {
        // Relies on start having run first, since registration is null until then.
        registration.unregister();
    }
}
