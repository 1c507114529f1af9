/*
 * Reads reference tables from the primary data source with plain JDBC. query turns each row into a
 * map keyed by upper-cased column label. toMap folds those rows into a key-to-value map, and
 * toBeans copies each row into a new DataContainer bean. Each public getter is therefore one query
 * plus one conversion. query and toMap are static and are also called directly by ResDAOImpl and
 * TimeUtil.
 */
package com.ai.common.dao.base.impl;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.complex.datasource.DataSourceFactory;
import com.ai.common.bo.BOBsDistrictBean;
import com.ai.common.bo.BOBsFtpBean;
import com.ai.common.bo.BOBsFtpPathBean;
import com.ai.common.bo.BOBsStaticDataBean;
import com.ai.common.dao.base.interfaces.IBaseDAO;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.ivalues.IBOBsStaticDataValue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Plain JDBC reads on the primary data source.
 */
public class BaseDAOImpl implements IBaseDAO {

	public HashMap getJavaI18nResource(String locale) throws Exception {
		// Example: rows (A,x) and (B,y) for the locale give {A=x, B=y}. A locale with no rows
		// gives an empty map.
		return toMap(query("select RES_KEY,RES_VALUE from bs_java_i18n_resource where LOCALE=?", locale), "RES_KEY", "RES_VALUE");
	}

	public HashMap getJsI18nResource(String locale) throws Exception {
		return toMap(query("select RES_KEY,RES_VALUE from bs_js_i18n_resource where LOCALE=?", locale), "RES_KEY", "RES_VALUE");
	}

	public IBOBsStaticDataValue[] getAllBsStaticData() throws Exception {
		// select * hands every column of the table to initProperty under its upper-cased name.
		return (IBOBsStaticDataValue[]) toBeans(query("select * from bs_static_data", null), BOBsStaticDataBean.class).toArray(new IBOBsStaticDataValue[0]);
	}

	public IBOBsDistrictValue[] getAllBsDistrict() throws Exception {
		return (IBOBsDistrictValue[]) toBeans(query("select * from bs_district", null), BOBsDistrictBean.class).toArray(new IBOBsDistrictValue[0]);
	}

	public IBOBsFtpValue[] getAllBsFtp() throws Exception {
		return (IBOBsFtpValue[]) toBeans(query("select * from bs_ftp", null), BOBsFtpBean.class).toArray(new IBOBsFtpValue[0]);
	}

	public IBOBsFtpPathValue[] getAllBsFtpPath() throws Exception {
		return (IBOBsFtpPathValue[]) toBeans(query("select * from bs_ftp_path", null), BOBsFtpPathBean.class).toArray(new IBOBsFtpPathValue[0]);
	}

	/**
	 * Runs a query on the primary data source, with one optional parameter, and gives each row as
	 * a HashMap of column name to value.
	 */
	public static List query(String sql, String param) throws Exception {
		List list = new ArrayList();
		Connection conn = null;
		PreparedStatement ptmt = null;
		ResultSet rs = null;
		try {
			// The connection comes from the current framework session and is closed in finally,
			// together with the statement and result set.
			conn = ServiceManager.getSession().getConnection(
					DataSourceFactory.getDataSource().getPrimaryDataSource());
			ptmt = conn.prepareStatement(sql);
			// A null param means the SQL has no placeholder. Otherwise the param is bound to the
			// first placeholder as a string.
			if (param != null) {
				ptmt.setString(1, param);
			}
			rs = ptmt.executeQuery();
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				HashMap row = new HashMap();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					// Labels are upper-cased so callers can look up HEADNUM or SYS_DATE whatever
					// case the driver reports. An alias such as "as SYS_DATE" is what the label
					// returns.
					row.put(meta.getColumnLabel(i).toUpperCase(), rs.getObject(i));
				}
				list.add(row);
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (ptmt != null) {
				ptmt.close();
			}
			if (conn != null) {
				conn.close();
			}
		}
		// An empty result gives an empty list, never null.
		return list;
	}

	/**
	 * When rows share a key, the last row read wins, because each put replaces the previous value.
	 * A missing column is stored as null.
	 */
	public static HashMap toMap(List rows, String keyColumn, String valueColumn) {
		HashMap map = new HashMap();
		for (int i = 0; i < rows.size(); i++) {
			HashMap row = (HashMap) rows.get(i);
			map.put(row.get(keyColumn), row.get(valueColumn));
		}
		return map;
	}

	/**
	 * Builds one bean per row with the class's no-argument constructor, then sets every column
	 * through initProperty. The list keeps row order.
	 */
	private static List toBeans(List rows, Class beanClass) throws Exception {
		List beans = new ArrayList();
		for (int i = 0; i < rows.size(); i++) {
			DataContainer bean = (DataContainer) beanClass.getDeclaredConstructor().newInstance();
			for (Iterator iter = ((HashMap) rows.get(i)).entrySet().iterator(); iter.hasNext();) {
				Map.Entry column = (Map.Entry) iter.next();
				bean.initProperty((String) column.getKey(), column.getValue());
			}
			beans.add(bean);
		}
		return beans;
	}
}
