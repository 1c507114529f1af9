/*
 * Loads every FTP path record from IBaseSV.getAllBsFtpPath and returns them in a new HashMap keyed
 * by ftp path code, each value being the record itself. When the service returns null or no rows,
 * getData returns an empty map and logs an info message instead of failing.
 */
package com.ai.common.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.i18n.CrmLocaleFactory;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BsFtpPathCacheImpl extends AbstractCache
{
	private static transient Log log = LogFactory.getLog(BsFtpPathCacheImpl.class);

	public BsFtpPathCacheImpl()
	{ 
	}
	
	/**
	 * 获取BsFtpPath数据,以ftp路径编码为键
	 * @throws Exception
	 */
	public HashMap getData() throws Exception
	{
		HashMap retMap = new HashMap();
		IBaseSV baseSV = (IBaseSV)ServiceFactory.getService(IBaseSV.class);
		IBOBsFtpPathValue[] bsFtpPathValues = baseSV.getAllBsFtpPath();
		if(bsFtpPathValues != null && bsFtpPathValues.length > 0)
		{
			for(int i = 0;i < bsFtpPathValues.length;i++)
			{	
				// Duplicate path codes keep only the last record in array order.
				retMap.put(bsFtpPathValues[i].getFtpPathCode(),bsFtpPathValues[i]);
			}
		}
		else
		{
			if(log.isInfoEnabled())
			{
				log.info(CrmLocaleFactory.getResource("BAS1000021","BS_FTP_PATH"));
			}
		}
		
		return retMap;
	}
}
