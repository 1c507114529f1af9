package com.ai.appframe2.util.locale;

import com.ai.appframe2.common.ServiceManager;

import java.util.Locale;

/**
 * Stand-in for the host framework's locale factory: the locale of the setting locale, such as
 * zh_CN.
 */
public final class AppframeLocaleFactory {
	private AppframeLocaleFactory() {
	}

	public static Locale getCurrentLocale() {
		String[] parts = ServiceManager.getSettings().getProperty("locale", "zh_CN").split("_");
		return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
	}
}
