package com.ai.common;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.complex.datasource.DataSourceFactory;
import com.ai.common.cau.query.CauQuery;
import com.ai.common.cau.query.driver.CauBufferedDriver;

import java.io.InputStream;
import java.net.Socket;
import java.sql.Connection;
import java.util.Properties;

/**
 * Puts the test data into the database and CAU once a JVM, before the caches and the region maps
 * of CenterUtil and SNUtil first load.
 */
public final class TestData {
	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded) {
			return;
		}
		Properties cau = cauSettings();
		try (Socket socket = cauSocket()) {
			new CauBufferedDriver().set(socket, cau.getProperty("validator.key"), cau.getProperty("validator.value"));
		}
		CauQuery.getInstance().setKeyAndValue2AllServerWithException("G15599123456", "571");
		CauQuery.getInstance().setKeyAndValue2AllServerWithException("C1234567890", "571");
		CauQuery.getInstance().setKeyAndValue2AllServerWithException("M1234567890", "2");
		try (Connection conn = ServiceManager.getSession().getConnection(DataSourceFactory.getDataSource().getPrimaryDataSource())) {
			conn.createStatement().execute("RUNSCRIPT FROM 'classpath:test-data.sql'");
		}
		loaded = true;
	}

	public static Properties cauSettings() throws Exception {
		Properties p = new Properties();
		try (InputStream in = TestData.class.getResourceAsStream("/cau.properties")) {
			p.load(in);
		}
		return p;
	}

	/** A new connection to the first configured CAU server. */
	public static Socket cauSocket() throws Exception {
		String[] hostPort = cauSettings().getProperty("servers").split(",")[0].trim().split(":");
		return new Socket(hostPort[0], Integer.parseInt(hostPort[1]));
	}
}
