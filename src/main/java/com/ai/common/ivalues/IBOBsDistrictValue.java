/*
 * Read contract for one district row. It extends IDistrictValue, so each district record is also
 * an IDistrictValue. BOBsDistrictBean implements it.
 */
package com.ai.common.ivalues;

import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

public interface IBOBsDistrictValue extends IDistrictValue
{
	public long getDistrictId();
	public String getRegionId();
	public int getDistrictTypeId();
	public long getParentDistrictId();
	public long getDistrictTwoNumber();
	public String getCenterCode();
}
