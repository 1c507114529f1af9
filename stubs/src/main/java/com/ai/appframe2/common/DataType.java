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
		if (value == null) {
			return 0;
		}
		return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
	}

	public static Timestamp getAsDateTime(Object value) {
		if (value == null || value instanceof Timestamp) {
			return (Timestamp) value;
		}
		return value instanceof java.util.Date ? new Timestamp(((java.util.Date) value).getTime()) : Timestamp.valueOf(value.toString());
	}
}
