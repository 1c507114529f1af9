/*
 * Builds, once, a JavaScript object body from every entry of the JsI18nResourceCacheImpl cache,
 * escaping multi-byte characters, and exposes a JS version string held in a public static field.
 */
package com.ai.common.util;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.common.cache.JsI18nResourceCacheImpl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class WebUtil {

	private static transient Log log = LogFactory.getLog(WebUtil.class);

	/**
	 * JS 版本号
	 */
	public static String JS_VERSION = null;

	/**
	 * JS 资源
	 */
	public static String JS_RESOURCE = null;

	public static String getJsVersion() {
		// This method never assigns JS_VERSION; it only triggers a cache lookup with an empty key
		// and returns the field, which may still be null.
		if (JS_VERSION == null) {
			try {
				CacheFactory.get(JsI18nResourceCacheImpl.class, "");
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		return JS_VERSION;
	}

	/**
	 * 得到JS资源
	 */
	public static String generatorJsResource() throws Exception {
		// Built on the first call and reused; later cache changes are not seen until JS_RESOURCE
		// is set back to null.
		if (JS_RESOURCE == null) {
			JS_RESOURCE = createJsResource();
		}
		return JS_RESOURCE;
	}

	private static String createJsResource() throws Exception {
		long start = 0;
		if (log.isDebugEnabled()) {
			start = System.currentTimeMillis();
		}
		StringBuilder sb = new StringBuilder();

		HashMap map = CacheFactory.getAll(JsI18nResourceCacheImpl.class);
		Set keys = map.keySet();
		int len = map.size();
		int i = 0;

		for (Iterator iter = keys.iterator(); iter.hasNext();) {
			String item = (String) iter.next();
			String tmp = (String) map.get(item);
			// Backslashes are doubled before quotes are escaped, so the backslash added for a
			// quote is not doubled again: a"b\c becomes a\"b\\c.
			tmp = StringUtils.replace(tmp, "\\", "\\\\");
			tmp = StringUtils.replace(tmp, "\"", "\\\"");
			sb.append(item + ":\"" + tmp + "\"");
			// The ",\n" separator goes only between entries, never after the last.
			if (i < len - 1) {
				sb.append(",\n");
			}
			i++;
		}
		String rtn = gbk2utf8(sb.toString());
		if (log.isDebugEnabled()) {
			log.debug("generator crm javascript resource time(ms):" + (System.currentTimeMillis() - start));
		}
		return rtn;
	}

	public static String gbk2utf8(String gbk) {
		StringBuilder sb = new StringBuilder();
		char[] ch = gbk.toCharArray();
		for (int i = 0; i < ch.length; i++) {
			// Chars that take more than one byte in the platform default charset become a
			// backslash-u escape with four lowercase hex digits, e.g. char 0x4E2D gives 4e2d after
			// the escape; single-byte chars are copied as they are.
			int len = Character.toString(ch[i]).getBytes().length;
			if (len > 1) {
				String hex = Integer.toHexString(ch[i]);
				// \\u 转义需要4位十六进制
				while (hex.length() < 4) {
					hex = "0" + hex;
				}
				sb.append("\\u" + hex);
			} else {
				sb.append(ch[i]);
			}
		}
		return sb.toString();
	}
}
