package com.ai.appframe2.complex.center;

/**
 * Stand-in for the host framework's center factory: the calling thread's current center, which
 * the host sets.
 */
public final class CenterFactory {
	private static final ThreadLocal CURRENT = new ThreadLocal();

	private CenterFactory() {
	}

	public static CenterInfo getCenterInfo() {
		return (CenterInfo) CURRENT.get();
	}

	public static void setCenterInfo(CenterInfo centerInfo) {
		CURRENT.set(centerInfo);
	}
}
