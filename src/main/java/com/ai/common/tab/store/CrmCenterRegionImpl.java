package com.ai.common.tab.store;

import com.ai.appframe2.complex.tab.store.ICenterRegion;
import com.ai.common.util.DistrictUtil;

/**
 * 中心代码和区域ID的转换关系
 *
 */
public class CrmCenterRegionImpl implements ICenterRegion {
	
	/**
	 * 根据regionId获取中心代码
	 * @param regionId 区域ID
	 * @return 中心代码
	 * @throws Exception 异常
	 */
	public String getCenterByRegionId(String regionId) throws Exception{
		// Region-to-center mapping is delegated entirely to DistrictUtil, and this class keeps no
		// copy of it.
		return DistrictUtil.getCenterByRegionId(regionId);
	}
}
