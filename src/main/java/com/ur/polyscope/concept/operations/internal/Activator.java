/*
 * Registers a ServiceBinderImpl as the bundle's ServicesBinder OSGi service when the bundle starts
 * and withdraws it when the bundle stops.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator implements BundleActivator {

	/**
	 * Handle returned by start and used by stop to unregister, so stop relies on start having set
	 * it.
	 */
	private ServiceRegistration registration;

	@Override
	public void start(BundleContext bundleContext) {
		registration = bundleContext.registerService(ServicesBinder.class, new ServiceBinderImpl(), null);
	}

	@Override
	public void stop(BundleContext bundleContext) {
		registration.unregister();
	}

}
