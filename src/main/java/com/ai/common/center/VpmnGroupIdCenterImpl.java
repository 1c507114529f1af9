/*
 * Maps a Vpmn group id to a region id through CenterUtil, rejects a blank result with BAS0000007,
 * and builds the CenterInfo from it.
 */
package com.ai.common.center;

import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.util.CenterUtil;
import com.ai.common.util.DistrictUtil;
import com.ai.common.util.ExceptionUtil;

import org.apache.commons.lang.StringUtils;

public class VpmnGroupIdCenterImpl implements ICenter
{

	public CenterInfo getCenterByValue(String value) throws Exception
	{
		// Long.parseLong throws NumberFormatException for null or non-numeric values before any
		// lookup.
		String regionId = CenterUtil.getRegionIdByVpmnGroupId(Long.parseLong(value));
		if (StringUtils.isBlank(regionId))
			ExceptionUtil.throwBusinessException("BAS0000007", value);
		return new CenterInfo(DistrictUtil.getCenterByRegionId(regionId),regionId);
	}
}
