package com.ai.appframe2.common;

import java.sql.Timestamp;

/**
 * Stand-in for the host framework's value conversions; a null value gives null, or 0 for numbers.
 */
public final class DataType {
	private DataType() {
	}

	public static String getAsString(Object value) {
		return value == null ? null : value.toString();
	}

	public static int getAsInt(Object value) {
		return (int) getAsLong(value);
	}

	public static long getAsLong(Object value) {
		return value == null ? 0 : ((Number) value).longValue();
	}

	public static Timestamp getAsDateTime(Object value) {
		return (Timestamp) value;
	}
}
