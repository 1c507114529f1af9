/*
 * Looks up message text by code in JavaI18nResourceCacheImpl and fills its {n} placeholders from
 * the given parameters.
 */
package com.ai.common.i18n;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.common.cache.JavaI18nResourceCacheImpl;

import java.text.MessageFormat;

/**
 * 业务提示文字：按编码取当前语言的文字，并以参数填充其中的{0}、{1}…
 */
public final class CrmLocaleFactory {

	private CrmLocaleFactory() {
	}

	public static String getResource(String code, String param) throws Exception {
		// A single param becomes a one-element array, so {0} is filled even when param is null.
		return getResource(code, new String[] { param });
	}

	/**
	 * A code with no stored text comes back as the code itself.
	 */
	public static String getResource(String code, String[] params) throws Exception {
		String text = (String) CacheFactory.get(JavaI18nResourceCacheImpl.class, code);
		if (text == null) {
			return code;
		}
		// With null params the text is returned unchanged. Otherwise MessageFormat applies:
		// "A{0}B" with "1" gives "A1B".
		return params == null ? text : MessageFormat.format(text, (Object[]) params);
	}
}
