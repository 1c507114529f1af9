/*
 * Loads every FTP record from IBaseSV.getAllBsFtp and returns them in a new HashMap keyed by ftp
 * code, with the record itself as the value. A null or empty result is not treated as an error:
 * getData returns an empty map and only logs at info level.
 */
package com.ai.common.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.i18n.CrmLocaleFactory;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BsFtpCacheImpl extends AbstractCache
{
	private static transient Log log = LogFactory.getLog(BsFtpCacheImpl.class);

	public BsFtpCacheImpl()
	{ 
	}
	
	/**
	 * 获取BsFtp数据,以ftp编码为键
	 * @throws Exception
	 */
	public HashMap getData() throws Exception
	{
		HashMap retMap = new HashMap();
		IBaseSV baseSV = (IBaseSV)ServiceFactory.getService(IBaseSV.class);
		IBOBsFtpValue[] bsFtpValues = baseSV.getAllBsFtp();
		if(bsFtpValues != null && bsFtpValues.length > 0)
		{
			for(int i = 0;i < bsFtpValues.length;i++)
			{	
				// Records that share an ftp code overwrite each other, so the last one in array
				// order wins.
				retMap.put(bsFtpValues[i].getFtpCode(),bsFtpValues[i]);
			}
		}
		else
		{
			if(log.isInfoEnabled())
			{
				log.info(CrmLocaleFactory.getResource("BAS1000021","BS_FTP"));
			}
		}
		
		return retMap;
	}
}
