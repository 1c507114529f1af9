/*
 * Plain holder that pairs a number-head string with a region id. ResDAOImpl fills one for each row
 * it reads.
 */
package com.ai.common.bo;

/**
 * 手机号头与其所属地市
 */
public class ResNumHlr
{
	private String headnum;
	private String regionId;

	public String getHeadnum()
	{
		return headnum;
	}

	public void setHeadnum(String headnum)
	{
		this.headnum = headnum;
	}

	public String getRegionId()
	{
		return regionId;
	}

	public void setRegionId(String regionId)
	{
		this.regionId = regionId;
	}
}
