/*
 * Reads static code data from the StaticDataCacheImpl cache: all entries of a code type under
 * CODE_TYPE_PREFIX_KEY + codeType, or one entry under codeType^codeValue.
 */
package com.ai.common.util;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.common.cache.StaticDataCacheImpl;
import com.ai.common.ivalues.IBOBsStaticDataValue;

/**
 * 静态数据缓存
 */
public final class StaticDataUtil {

	public static IBOBsStaticDataValue[] getStaticData(String codeType) throws Exception {
		return (IBOBsStaticDataValue[]) CacheFactory.get(StaticDataCacheImpl.class, StaticDataCacheImpl.CODE_TYPE_PREFIX_KEY + codeType);
	}

	public static IBOBsStaticDataValue getStaticData(String codeType, String codeValue) throws Exception {
		return (IBOBsStaticDataValue) CacheFactory.get(StaticDataCacheImpl.class, codeType + "^" + codeValue);
	}
}
