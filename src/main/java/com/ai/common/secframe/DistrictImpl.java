package com.ai.common.secframe;

import com.ai.common.util.DistrictUtil;
import com.ai.secframe.orgmodel.bussiness.interfaces.IDistrict;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

/**
 * Security framework adapter. Both lookups delegate to DistrictUtil, and this class keeps no state
 * of its own.
 */
public class DistrictImpl implements IDistrict {
    public DistrictImpl() {
    }

    /**
     * 根据行政区ID获取行政区
     * 
     * @param districtId 行政区ID
     * @return 行政区接口对象
     * @throws Exception 异常
     */
	public IDistrictValue getDistrictByDistrictId(long districtId)
			throws Exception {
    	return DistrictUtil.getDistrictByDistrictId(districtId);
	}

    /**
     * 获取所有行政区
     * 
     * @return 所有行政区
     * @throws Exception 异常
     */
	public IDistrictValue[] getAllDistrict() throws Exception {
		return DistrictUtil.getAllDistrict();
	}
}
