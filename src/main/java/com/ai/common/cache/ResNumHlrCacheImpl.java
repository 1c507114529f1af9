/*
 * Builds a lookup from number header to region by merging the ResNumHlr records from IResSV with
 * the map returned by getALLWlHeader. Headers from ResNumHlr are loaded first and take precedence.
 * A header that also appears in the second map is logged as an error and keeps its ResNumHlr
 * region.
 */
package com.ai.common.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.bo.ResNumHlr;
import com.ai.common.i18n.CrmLocaleFactory;
import com.ai.common.service.res.interfaces.IResSV;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResNumHlrCacheImpl extends AbstractCache
{
	private static transient Log log = LogFactory.getLog(ResNumHlrCacheImpl.class);

	public ResNumHlrCacheImpl()
	{ 
	}
	
	/**
	 * 获取ResNumHlr数据
	 * @throws Exception
	 */
	public HashMap getData() throws Exception
	{
		HashMap map = new HashMap();
		IResSV objIResSV = (IResSV)ServiceFactory.getService(IResSV.class);
		ResNumHlr[] objResNumHlr = objIResSV.getAllResNumHlr();
		
		for(int i=0;i<objResNumHlr.length;i++){
			// If a headnum repeats among the ResNumHlr records, the last region id in array order
			// is kept.
			map.put(objResNumHlr[i].getHeadnum(), objResNumHlr[i].getRegionId());
		}
		HashMap wlMap = objIResSV.getALLWlHeader();
		
		Set keys = wlMap.keySet();
		Iterator iter = keys.iterator();
		while(iter.hasNext()){
			String item = (String)iter.next();
			if(map.containsKey(item)){
				log.error("物联网号头与手机号头存在重复,号头为:"+item);
				log.error("物联网号头与手机号头存在重复,号头为:"+item);
				log.error("物联网号头与手机号头存在重复,号头为:"+item);
			}else{
				map.put(item, wlMap.get(item));
			}
			
		}
		
		if(log.isDebugEnabled())
		{
			// The logged count is the number of ResNumHlr records only, not the size of the merged
			// map.
			log.debug(CrmLocaleFactory.getResource("BAS0000001",new String[]{""+objResNumHlr.length}));
		}
		return map;
	}
}
