/*
 * Fetches the Java-side i18n resource map for the current Appframe locale from
 * IBaseSV.getJavaI18nResource and returns that map unchanged as the cache data.
 */
package com.ai.common.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.util.HashMap;

public class JavaI18nResourceCacheImpl extends AbstractCache
{
	public JavaI18nResourceCacheImpl()
	{ 
	}

	public HashMap getData() throws Exception
	{
		IBaseSV objIBaseSV = (IBaseSV)ServiceFactory.getService(IBaseSV.class);
		HashMap map = objIBaseSV.getJavaI18nResource(AppframeLocaleFactory.getCurrentLocale().toString());	
		return map;
	}

}
