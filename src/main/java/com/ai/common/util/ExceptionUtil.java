/*
 * Throws a plain Exception whose message is CrmLocaleFactory's text for the code, or the code
 * itself when no text is stored.
 */
package com.ai.common.util;

import com.ai.common.i18n.CrmLocaleFactory;

/**
 * 抛出业务异常，异常信息为编码对应的业务提示文字
 */
public final class ExceptionUtil {

	private ExceptionUtil() {
	}

	public static void throwBusinessException(String code) throws Exception {
		// The cast selects the array overload with null params, so the text is used without
		// MessageFormat processing.
		throw new Exception(CrmLocaleFactory.getResource(code, (String[]) null));
	}

	public static void throwBusinessException(String code, String param) throws Exception {
		throw new Exception(CrmLocaleFactory.getResource(code, param));
	}
}
