/*
 * Resolves a bill id string to a CenterInfo holding a center and a region id. getCenterByValue
 * classifies the value by its first three characters and its length. It then takes the region id
 * from digits inside the value via SNUtil, from the ResNumHlrCacheImpl cache by prefix, from the
 * fixed TC_MAPPING table, or from CauQuery under a type-letter key (G, J, W or L). Every
 * CenterInfo built here takes its center from DistrictUtil.getCenterByRegionId.
 */
package com.ai.common.center;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.cache.ResNumHlrCacheImpl;
import com.ai.common.cau.query.CauQuery;
import com.ai.common.util.DistrictUtil;
import com.ai.common.util.ExceptionUtil;
import com.ai.common.util.SNUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class BillIdCenterImpl implements ICenter
{
	/**
	 * Maps a two-letter prefix to a region id for the last branch. It is filled once at class load
	 * and only read afterwards; keys are upper case because the lookup uppercases, e.g. "hz1"
	 * finds "HZ" and "571".
	 */
	private final static Map TC_MAPPING;

	static
	{
		TC_MAPPING = new HashMap();
		TC_MAPPING.put("QZ", "570");
		TC_MAPPING.put("HZ", "571");
		TC_MAPPING.put("HU", "572");
		TC_MAPPING.put("JX", "573");
		TC_MAPPING.put("NB", "574");
		TC_MAPPING.put("SX", "575");
		TC_MAPPING.put("TZ", "576");
		TC_MAPPING.put("WZ", "577");
		TC_MAPPING.put("LS", "578");
		TC_MAPPING.put("JH", "579");
		TC_MAPPING.put("ZS", "580");
	}

	public CenterInfo getCenterByValue(String value) throws Exception
	{
		if (StringUtils.isBlank(value))
			ExceptionUtil.throwBusinessException("BAS0000002");
		CenterInfo rtn = null;
		char[] billIdCharArray = value.toCharArray();
		int billIdLen = billIdCharArray.length;
		char first = billIdCharArray[0];
		// A missing character becomes char 0, which is neither a digit nor in 33..126. For
		// example, a lone "9" fails the first branch and also the 9 exclusion below, so it reaches
		// the ordinary-number branch.
		char second = billIdLen > 1 ? billIdCharArray[1] : 0;
		char third = billIdLen > 2 ? billIdCharArray[2] : 0;
		int firstIntValue = -1;
		boolean isFirstDigit = Character.isDigit(first);
		if (isFirstDigit)
		{
			firstIntValue = Integer.parseInt(String.valueOf(first));
		}

		// Nine followed by a digit must be exactly 11 characters, with the region number in
		// characters 1-2, e.g. "91234567890" gives 12.
		if (isFirstDigit && firstIntValue == 9 && Character.isDigit(second))
		{
			if (value.length() != 11)
				 ExceptionUtil.throwBusinessException("BAS0000003", value);
			String regionNumber = value.substring(1, 3);
			if (!StringUtils.isNumeric(regionNumber))
				ExceptionUtil.throwBusinessException("BAS0000019", regionNumber);
			String regionId = SNUtil.getRegionIdByRegionNumber(new Long(regionNumber));
			if (StringUtils.isBlank(regionId))
				ExceptionUtil.throwBusinessException("BAS0000004", value);
			rtn = new CenterInfo(DistrictUtil.getCenterByRegionId(regionId), regionId);
		} else if ((!isFirstDigit && 'e' == first && Character.isDigit(second)
				&& Integer.parseInt(String.valueOf(second)) == 5
				&& Character.isDigit(third)
				&& Integer.parseInt(String.valueOf(third)) == 5)
				) {
	         //所有的数据必须都是e55开头
			if (billIdCharArray.length != 11)
				throw new Exception("e55号码不是11位");
			// For e55 values, characters 3-4 are the region number, e.g. "e5512345678" gives 12;
			// parseLong throws NumberFormatException on non-digits. If SNUtil finds no region, the
			// CauQuery key "G" + trimmed value is tried before failing.
			String regionNumber = StringUtils.substring(value,3,5);									
			String regionId =SNUtil.getRegionIdByRegionNumber(Long.parseLong(regionNumber));
			
			if (!StringUtils.isBlank(regionId)) {
				rtn = new CenterInfo(DistrictUtil.getCenterByRegionId(regionId),regionId);
			}else{
			    CauQuery query = CauQuery.getInstance();
			    regionId =(String)query.get("G"+value.trim());
			    if (StringUtils.isBlank(regionId))   
			    {
			    	throw new Exception("e55号码:"+value+",既不是新系统的号码,又不是老系统的号码");
			    }
			    rtn =  new CenterInfo(DistrictUtil.getCenterByRegionId(regionId),regionId);
			}
		}else if ((isFirstDigit && firstIntValue == 1 && Character.isDigit(second)
				&& Integer.parseInt(String.valueOf(second)) == 5
				&& Character.isDigit(third)
				&& Integer.parseInt(String.valueOf(third)) == 5)
				) {
	         //所有的数据必须都是155开头
			if (billIdCharArray.length != 11)
				throw new Exception("155号码不是11位");
			// Same rules as the e55 branch, e.g. "15512345678" gives region number 12 and falls
			// back to the "G" key.
			String regionNumber = StringUtils.substring(value,3,5);									
			String regionId =SNUtil.getRegionIdByRegionNumber(Long.parseLong(regionNumber));
			if (!StringUtils.isBlank(regionId)) {
				rtn = new CenterInfo(DistrictUtil.getCenterByRegionId(regionId),regionId);
			}else{
			    CauQuery query = CauQuery.getInstance();
			    regionId =(String)query.get("G"+value.trim());
			    if (StringUtils.isBlank(regionId))   
			    {
			    	throw new Exception("155号码:"+value+",既不是新系统的号码,又不是老系统的号码");
			    }
			    rtn =  new CenterInfo(DistrictUtil.getCenterByRegionId(regionId),regionId);
			}
		}else if ((isFirstDigit && firstIntValue == 1 && Character.isDigit(second)
					&& Integer.parseInt(String.valueOf(second)) == 4
					&& Character.isDigit(third)
					&& Integer.parseInt(String.valueOf(third)) == 8)
				) {
		     //所有的数据必须都是148开头
			if (billIdCharArray.length != 11)
				throw new Exception("148号码不是11位");						
			// A 148 number yields no region from its digits; the region comes only from CauQuery
			// under "J" + trimmed value.
			String regionId =null;
			CauQuery query = CauQuery.getInstance();
		    regionId =(String)query.get("J"+value.trim());
		    if (StringUtils.isBlank(regionId))   
		    {
		    	throw new Exception("148号码:"+value+",不是老系统的号码");
		    }
		    rtn =  new CenterInfo(DistrictUtil.getCenterByRegionId(regionId),regionId);
		}else if (isFirstDigit && billIdLen == 13 && first == '1' && second == '0' && third == '6')
		{// 数据物联网
			String regionId = null;
			// A 13-digit value starting 106 is looked up by its first 9 characters; an absent
			// prefix leaves regionId null and leads to the exception.
			String size9 = value.substring(0, 9);
			if (CacheFactory.containsKey(ResNumHlrCacheImpl.class, size9))
				regionId = (String) CacheFactory.get(ResNumHlrCacheImpl.class, size9);
			if (StringUtils.isBlank(regionId))
				throw new Exception("该号码:"+value+"数据物联网号码,但是无法获得该号码对应的地市");
			rtn = new CenterInfo(DistrictUtil.getCenterByRegionId(regionId), regionId);
		} 
		else if (!(Character.isLetter(first) 
				|| (isFirstDigit && firstIntValue == 0 && billIdLen != 12) 
				|| (isFirstDigit && firstIntValue == 1 && billIdLen != 11)
				|| (isFirstDigit && firstIntValue == 2)
				|| (isFirstDigit && firstIntValue == 3) 
				|| (isFirstDigit && firstIntValue == 5 && billIdLen != 11) 
				|| (isFirstDigit && firstIntValue == 6) 
				|| (isFirstDigit && firstIntValue == 7) 
				|| (isFirstDigit && firstIntValue == 8) 
				|| (isFirstDigit && firstIntValue == 9 && 
						second >= 33 && second < 127)
				))
		{// 非字母开头且位数合规的号码，按号段、号码缓存或cau获得地市
			// This branch is reached for 0 with 12 characters, 1 with 11, any 4, 5 with 11, 9
			// followed by a character outside 33..126, or a first character that is neither letter
			// nor digit.
			if (isFirstDigit && firstIntValue == 5)
			{// 5开头的，走第二三位
				String twoRegionNumber = StringUtils.substring(value, 1, 3).toUpperCase();
				// For example, "51234567890" gives region number 12; parseInt throws
				// NumberFormatException if characters 1-2 are not digits.
				String regionId = SNUtil.getRegionIdByRegionNumber(Integer.parseInt(twoRegionNumber));
				rtn = new CenterInfo(DistrictUtil.getCenterByRegionId(regionId), regionId);
			} else if (isFirstDigit && firstIntValue == 0)
			{// 0开头的，走第三四位
				// For example, "012345678901" skips the first two characters and uses 23.
				String twoRegionNumber = StringUtils.substring(value, 2, 4).toUpperCase();
				String regionId = SNUtil.getRegionIdByRegionNumber(Integer.parseInt(twoRegionNumber));
				rtn = new CenterInfo(DistrictUtil.getCenterByRegionId(regionId), regionId);
			} else
			{
				// A value that is not 11 characters long must already exist under the "W" + value
				// key written by CauUtil.setWaiNumberIntoCau; otherwise it is rejected with
				// BAS0000003.
				if (value.length() != 11)
				{
					String tmp = (String) CauQuery.getInstance().get(
							"W" + value);
					if (StringUtils.isBlank(tmp))
						ExceptionUtil.throwBusinessException("BAS0000003", value);
				}
				String regionId = null;
				// The 8-character prefix is tried before the 7-character one, e.g. "13912345678"
				// checks "13912345" and then "1391234".
				String size8 = StringUtils.substring(value, 0, 8);
				String size7 = StringUtils.substring(value, 0, 7);
				if (CacheFactory.containsKey(ResNumHlrCacheImpl.class, size8))
					regionId = (String) CacheFactory.get(ResNumHlrCacheImpl.class, size8);
				if (StringUtils.isBlank(regionId) && CacheFactory.containsKey(ResNumHlrCacheImpl.class, size7))
					regionId = (String) CacheFactory.get(ResNumHlrCacheImpl.class, size7);
				// On a cache miss, the CauQuery "W" + value entry is used; if that is blank too,
				// the value is rejected with BAS0000004.
				if (StringUtils.isBlank(regionId))
				{
					regionId = (String) CauQuery.getInstance().get(
							"W" + value);
					if (StringUtils.isBlank(regionId))
						ExceptionUtil.throwBusinessException("BAS0000004", value);
				}
				rtn = new  CenterInfo(DistrictUtil.getCenterByRegionId(regionId), regionId);
			}
		}else
		{  //获得要判断的区域编码
			// Letter starts, 0, 1 or 5 with the wrong length, 2, 3, 6, 7, 8, and 9 with a
			// printable non-digit end up here. A non-digit start has firstIntValue -1 and goes
			// straight to TC_MAPPING.
			if ( firstIntValue == 0 
					&& billIdLen >= 4)
			{
				// For example, "05751234" gives t = 575 and region number 75 from characters 2-3.
				// Values outside 570..580 fall through to TC_MAPPING, and non-digits throw
				// NumberFormatException.
				int t = Integer.parseInt(StringUtils.substring(value, 1, 4));
				if (t>=570 && t<=580)
				{
					String twoRegionNumber = StringUtils.substring(value, 2, 4).toUpperCase();
					String regionId = SNUtil.getRegionIdByRegionNumber(Integer.parseInt(twoRegionNumber));
					return new CenterInfo(DistrictUtil.getCenterByRegionId(regionId), regionId);
				}
			}
			else if ((firstIntValue == 5 
					&& billIdLen >= 3))
			{
				// For example, "5791234" gives t = 579 and region number 79 from characters 1-2.
				int t = Integer.parseInt(StringUtils.substring(value, 0, 3));
				if (t>=570 && t<=580)
				{
					String twoRegionNumber = StringUtils.substring(value, 1, 3).toUpperCase();
					String regionId = SNUtil.getRegionIdByRegionNumber(Integer.parseInt(twoRegionNumber));
					return new CenterInfo(DistrictUtil.getCenterByRegionId(regionId), regionId);
				}
			}
			String tc = 
				StringUtils
						.substring(value, 0, 2)
						.toUpperCase();

			String regionId = (String) TC_MAPPING.get(tc);
			if (!StringUtils.isBlank(regionId))   
			{
				rtn =  new CenterInfo(DistrictUtil.getCenterByRegionId(regionId),
						regionId);
			}
			else
			{
			    // Without a table match, the region must be stored under "L" + trimmed value, or
			    // an exception is thrown.
			    CauQuery query = CauQuery.getInstance();
			    regionId =(String)query.get("L"+value.trim());
			    if (StringUtils.isBlank(regionId))   
			    {
			    	throw new Exception("宽带帐号:"+value+",既不是新系统的宽带帐号,又不是老系统的宽带帐号");
			    }
			    rtn =  new CenterInfo(DistrictUtil.getCenterByRegionId(regionId),regionId);
			}	  
		}
		return rtn;
	}
}
