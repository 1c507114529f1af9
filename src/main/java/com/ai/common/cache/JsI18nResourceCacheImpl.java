/*
 * Fetches the JavaScript i18n resource map for the current locale and, as a side effect, updates
 * static fields on WebUtil. The version entry under JS_VERSION_KEY sets WebUtil.JS_VERSION, and
 * WebUtil.JS_RESOURCE is reset to null after each load.
 */
package com.ai.common.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.common.service.base.interfaces.IBaseSV;
import com.ai.common.util.WebUtil;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JsI18nResourceCacheImpl extends AbstractCache
{
	private static transient Log log = LogFactory.getLog(JsI18nResourceCacheImpl.class);
	public JsI18nResourceCacheImpl()
	{ 
	}
	//JS资源装载后，写JS版本 的键值
	public static final String JS_VERSION_KEY = "BAC0000000";
	public HashMap getData() throws Exception
	{
		IBaseSV objIBaseSV = (IBaseSV)ServiceFactory.getService(IBaseSV.class);
		HashMap map = objIBaseSV.getJsI18nResource(AppframeLocaleFactory.getCurrentLocale().toString());
		//获得JS版本
		String version = (String)map.get(JS_VERSION_KEY);
		// A missing, empty or whitespace-only version value all fall through to the fallback
		// branch.
		if(!StringUtils.isBlank(version))
		{
			WebUtil.JS_VERSION = version;
		}else{
			log.error("Not found javascript version "+JS_VERSION_KEY+",default use systime to version");
			// Without a version entry, the current time in milliseconds is used, so each reload
			// produces a different version string.
			WebUtil.JS_VERSION = String.valueOf(System.currentTimeMillis());
		}
		//重新装载JS_RESOURCE
		WebUtil.JS_RESOURCE = null;
		return map;
	}
}
