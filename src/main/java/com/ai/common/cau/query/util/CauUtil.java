/*
 * Stores and reads a number's region id in CauQuery under the key "W" + number, raising an
 * exception when the number or region id is blank.
 */
package com.ai.common.cau.query.util;

import com.ai.common.cau.query.CauQuery;

import org.apache.commons.lang.StringUtils;

public final class CauUtil
{
	private CauUtil()
	{}

	public static void setWaiNumberIntoCau(String number, String regionId) throws Exception
	{
		if (StringUtils.isBlank(number))
			throw new Exception("外网号码为空");
		if (StringUtils.isBlank(regionId))
			throw new Exception("外网号码对应的地市为空");

		// BillIdCenterImpl reads these same "W" + number keys when resolving ordinary numbers.
		CauQuery.getInstance().setKeyAndValue2AllServerWithException("W" + number, regionId);
	}

	public static String getRegionIdByWaiNumber(String number) throws Exception
	{
		if (StringUtils.isBlank(number))
			throw new Exception("外网号码为空");
		return (String) CauQuery.getInstance().get("W" + number);
	}

}
