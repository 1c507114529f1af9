package com.ai.common.util;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.common.ivalues.IBOBsStaticDataValue;

/**
 * 静态数据缓存
 */
public final class StaticDataUtil {

	static Class staticDataCacheImplClass;

	public static IBOBsStaticDataValue[] getStaticData(String codeType) throws Exception {
		return (IBOBsStaticDataValue[]) CacheFactory.get(staticDataCacheImplClass == null ? (staticDataCacheImplClass = loadClass("com.ai.common.cache.StaticDataCacheImpl")) : staticDataCacheImplClass, "_CT^" + codeType);
	}

	public static IBOBsStaticDataValue getStaticData(String codeType, String codeValue) throws Exception {
		return (IBOBsStaticDataValue) CacheFactory.get(staticDataCacheImplClass == null ? (staticDataCacheImplClass = loadClass("com.ai.common.cache.StaticDataCacheImpl")) : staticDataCacheImplClass, codeType + "^" + codeValue);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
