/*
 * Static lookups into the DistrictCacheImpl cache. Each method is a single CacheFactory.get, keyed
 * by one of that cache's key constants, a key built from a prefix, or the bare region id.
 */
package com.ai.common.util;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.common.cache.DistrictCacheImpl;
import com.ai.common.ivalues.IBOBsDistrictValue;

/**
 * 行政区工具类，数据取自DistrictCacheImpl
 */
public final class DistrictUtil {

	private DistrictUtil() {
	}

	/** 所有地市（类型为2的行政区） */
	public static IBOBsDistrictValue[] getRegion() throws Exception {
		return (IBOBsDistrictValue[]) CacheFactory.get(DistrictCacheImpl.class, DistrictCacheImpl.PROVINCE_INCLUDE_REGION_PREFIX_KEY);
	}

	/** 所有行政区 */
	public static IBOBsDistrictValue[] getAllDistrict() throws Exception {
		return (IBOBsDistrictValue[]) CacheFactory.get(DistrictCacheImpl.class, DistrictCacheImpl.ALL_DISTRICT_LIST_PREFIX_KEY);
	}

	public static IBOBsDistrictValue getDistrictByDistrictId(long districtId) throws Exception {
		// The key is the detail prefix followed by the decimal id; for example, 57101 is appended
		// as "57101".
		return (IBOBsDistrictValue) CacheFactory.get(DistrictCacheImpl.class, DistrictCacheImpl.ALL_DISTRICT_DETAIL_PREFIX_KEY + districtId);
	}

	/** 地市所属的中心代码 */
	public static String getCenterByRegionId(String regionId) throws Exception {
		// This lookup uses the bare region id with no prefix, then returns that entry's center
		// code.
		return ((IBOBsDistrictValue) CacheFactory.get(DistrictCacheImpl.class, regionId)).getCenterCode();
	}
}
