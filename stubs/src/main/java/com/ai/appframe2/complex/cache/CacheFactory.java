package com.ai.appframe2.complex.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;

import java.util.HashMap;

/**
 * Stand-in for the host framework's cache factory: each cache class is created once, on first
 * use, and the map its getData() gives is kept.
 */
public final class CacheFactory {
	private static final HashMap CACHES = new HashMap();

	private CacheFactory() {
	}

	public static synchronized HashMap getAll(Class cacheClass) throws Exception {
		HashMap data = (HashMap) CACHES.get(cacheClass);
		if (data == null) {
			data = ((AbstractCache) cacheClass.getDeclaredConstructor().newInstance()).getData();
			CACHES.put(cacheClass, data);
		}
		return data;
	}

	public static Object get(Class cacheClass, Object key) throws Exception {
		return getAll(cacheClass).get(key);
	}

	public static boolean containsKey(Class cacheClass, Object key) throws Exception {
		return getAll(cacheClass).containsKey(key);
	}
}
