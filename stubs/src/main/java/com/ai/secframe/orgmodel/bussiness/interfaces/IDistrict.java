package com.ai.secframe.orgmodel.bussiness.interfaces;

import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

/**
 * Stand-in for the host framework's interface of a district source.
 */
public interface IDistrict {
	IDistrictValue getDistrictByDistrictId(long districtId) throws Exception;

	IDistrictValue[] getAllDistrict() throws Exception;
}
