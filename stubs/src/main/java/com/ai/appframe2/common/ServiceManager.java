package com.ai.appframe2.common;

import com.ai.appframe2.complex.datasource.DataSourceFactory;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

/**
 * Stand-in for the host framework's service manager. Its settings come from the classpath
 * resource appframe.properties: datasource.primary names the primary data source, and
 * datasource.NAME.url, .user and .password open the data source NAME.
 */
public final class ServiceManager {
	private static Properties settings;

	private ServiceManager() {
	}

	public static synchronized Properties getSettings() {
		if (settings == null) {
			Properties p = new Properties();
			try (InputStream in = ServiceManager.class.getResourceAsStream("/appframe.properties")) {
				p.load(in);
			} catch (Exception ex) {
				throw new RuntimeException("Can not read appframe.properties", ex);
			}
			settings = p;
		}
		return settings;
	}

	public static ObjectTypeFactory getObjectTypeFactory() {
		return new ObjectTypeFactory();
	}

	public static Session getSession() {
		return new Session();
	}

	public static IdGenerator getIdGenerator() {
		return new IdGenerator();
	}

	public static class ObjectTypeFactory {
		public ObjectType getInstance(String name) {
			return new ObjectType(name);
		}
	}

	public static class Session {
		public Connection getConnection(String dataSourceName) throws Exception {
			String prefix = "datasource." + dataSourceName + ".";
			String url = getSettings().getProperty(prefix + "url");
			if (url == null) {
				throw new AIException("No data source " + dataSourceName);
			}
			return DriverManager.getConnection(url, getSettings().getProperty(prefix + "user"), getSettings().getProperty(prefix + "password"));
		}
	}

	public static class IdGenerator {
		/** The next value of the primary data source's sequence of that name. */
		public Long getNewId(String sequenceName) throws Exception {
			try (Connection conn = getSession().getConnection(DataSourceFactory.getDataSource().getPrimaryDataSource());
					Statement st = conn.createStatement();
					ResultSet rs = st.executeQuery("select next value for " + sequenceName)) {
				rs.next();
				return Long.valueOf(rs.getLong(1));
			}
		}
	}
}
