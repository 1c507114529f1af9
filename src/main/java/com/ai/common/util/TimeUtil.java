/*
 * Reads the database clock, not the JVM clock, through a one-row query on the primary data source.
 */
package com.ai.common.util;

import com.ai.common.dao.base.impl.BaseDAOImpl;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 * 时间工具类
 */
public final class TimeUtil {

	private TimeUtil() {
	}

	/** 主数据源的当前时间 */
	public static Timestamp getPrimaryDataSourceSysDate() throws Exception {
		// LOCALTIMESTAMP is aliased so that BaseDAOImpl stores it under SYS_DATE. The result has
		// one row, so get(0) is always that row.
		HashMap row = (HashMap) BaseDAOImpl.query("select LOCALTIMESTAMP as SYS_DATE", null).get(0);
		return (Timestamp) row.get("SYS_DATE");
	}
}
