package com.ai.appframe2.complex.datasource;

import java.sql.Connection;

/**
 * Stand-in for the host framework's result-set check; the stand-in has no check to switch off.
 */
public final class CheckResultSet {
	private CheckResultSet() {
	}

	public static void ignoreCheckByConneciton(Connection conn) {
	}
}
