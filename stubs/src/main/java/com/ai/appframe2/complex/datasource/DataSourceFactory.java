package com.ai.appframe2.complex.datasource;

import com.ai.appframe2.common.ServiceManager;

/**
 * Stand-in for the host framework's data source factory: it names the primary data source from
 * the setting datasource.primary.
 */
public final class DataSourceFactory {
	private static final DataSourceFactory INSTANCE = new DataSourceFactory();

	private DataSourceFactory() {
	}

	public static DataSourceFactory getDataSource() {
		return INSTANCE;
	}

	public String getPrimaryDataSource() {
		return ServiceManager.getSettings().getProperty("datasource.primary");
	}
}
