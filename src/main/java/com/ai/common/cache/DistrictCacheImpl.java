/*
 * Builds one flat HashMap of district lookups from every record returned by
 * IBaseSV.getAllBsDistrict, using string prefixes to keep several views apart in the same map. A
 * single pass files each record by district id and by region id, and sorts it into region and
 * county groupings. The groups are then turned into arrays under their prefixed keys. Region-id
 * keys carry no prefix, so they share the key space with the prefixed entries.
 */
package com.ai.common.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.i18n.CrmLocaleFactory;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DistrictCacheImpl extends AbstractCache
{	
	private static transient Log log = LogFactory.getLog(DistrictCacheImpl.class);
	
	public DistrictCacheImpl()
	{ 
	}

	/**
	 * District type ids compared against getDistrictTypeId: type 2 records are gathered as
	 * regions, and type 3 records are grouped under their parent district; type 1 is not tested in
	 * getData.
	 */
	public static final int DISTRICT_TYPE_1 = 1;
	public static final int DISTRICT_TYPE_2 = 2;
	public static final int DISTRICT_TYPE_3 = 3;
	/**
	 * The PIR^ and ADL^ prefixes are stored with no suffix as single keys, while ADD^ and RIC^ are
	 * followed by a district id, e.g. ADD^12 for the record with district id 12.
	 */
	public static final String PROVINCE_INCLUDE_REGION_PREFIX_KEY = "PIR^";
	public static final String REGION_INCLUDE_COUNTY_PREFIX_KEY = "RIC^";
	public static final String ALL_DISTRICT_DETAIL_PREFIX_KEY = "ADD^";
	public static final String ALL_DISTRICT_LIST_PREFIX_KEY = "ADL^";
	public HashMap getData() throws Exception
	{
		HashMap map = new HashMap();
		
		IBaseSV objIBaseSV = (IBaseSV)ServiceFactory.getService(IBaseSV.class);
		IBOBsDistrictValue[] objIBODistrictValue = objIBaseSV.getAllBsDistrict();
		
		List regionList = new ArrayList();
		// Maps a parent district id, as a Long, to the list of type 3 records under it; each list
		// is later stored under RIC^ plus that id.
		HashMap countyMap = new HashMap();
		List allDistrict = new ArrayList();
		for(int i=0;i<objIBODistrictValue.length;i++)
		{
			//所有地市列表缓存
			map.put(ALL_DISTRICT_DETAIL_PREFIX_KEY+objIBODistrictValue[i].getDistrictId(), objIBODistrictValue[i]);
			allDistrict.add(objIBODistrictValue[i]);
			// Records with a blank region id are left out of the unprefixed region-id lookup, and
			// when two records share a region id the later one wins.
			if(!StringUtils.isBlank(objIBODistrictValue[i].getRegionId()))
			{
				map.put(objIBODistrictValue[i].getRegionId(), objIBODistrictValue[i]);
			}
			if(objIBODistrictValue[i].getDistrictTypeId()==DISTRICT_TYPE_2)
			{
				regionList.add(objIBODistrictValue[i]);
			}
			if(objIBODistrictValue[i].getDistrictTypeId()==DISTRICT_TYPE_3)
			{
				// For example, all county records with parent id 5 collect in one list, which ends
				// up under RIC^5.
				Long parentDistrictId = new Long(objIBODistrictValue[i].getParentDistrictId());
				if(countyMap.containsKey(parentDistrictId))
				{
					List list = (List)countyMap.get(parentDistrictId);
					list.add(objIBODistrictValue[i]);
				}else{
					List list = new ArrayList();
					list.add(objIBODistrictValue[i]);
					countyMap.put(parentDistrictId, list);
				}
			}
		}
		
		//所有地级市列表（指定省份）缓存
		map.put(PROVINCE_INCLUDE_REGION_PREFIX_KEY, (IBOBsDistrictValue[])regionList.toArray(new IBOBsDistrictValue[0]));		
		Set keys = countyMap.keySet();
		Iterator iter = keys.iterator();
		while(iter.hasNext())
		{
			Long item = (Long)iter.next();
			
			//所有县级市列表（指定地市）缓存
			map.put(REGION_INCLUDE_COUNTY_PREFIX_KEY+item.longValue(), (IBOBsDistrictValue[])((List)countyMap.get(item)).toArray(new IBOBsDistrictValue[0]));
		}
		
		//所有地市  省市县列表
		map.put(ALL_DISTRICT_LIST_PREFIX_KEY,  (IBOBsDistrictValue[])allDistrict.toArray(new IBOBsDistrictValue[0]));
		
		if(log.isDebugEnabled())
		{
			// The logged count is the total number of map entries across all prefixes, not the
			// number of district records.
			log.debug(CrmLocaleFactory.getResource("BAS0000001",new String[]{""+map.size()}));
		}
		
		return map;
	}

}
