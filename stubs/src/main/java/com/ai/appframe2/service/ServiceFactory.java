package com.ai.appframe2.service;

/**
 * Stand-in for the host framework's service factory: x.interfaces.IName is served by a new
 * x.impl.NameImpl.
 */
public final class ServiceFactory {
	private ServiceFactory() {
	}

	public static Object getService(Class serviceInterface) throws Exception {
		String pkg = serviceInterface.getPackage().getName();
		String impl = pkg.substring(0, pkg.lastIndexOf('.')) + ".impl." + serviceInterface.getSimpleName().substring(1) + "Impl";
		return Class.forName(impl).getDeclaredConstructor().newInstance();
	}
}
