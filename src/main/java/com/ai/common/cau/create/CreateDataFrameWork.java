/*
 * Reads one active CAU configuration row by its code and starts one CreateDataThread per
 * configured thread count, so the load query is split into shards that run in parallel. Each
 * thread gets the same load SQL with {MOD} replaced by the thread count and {VALUE} by its own
 * index. Each thread writes to its own file, named prefix_index.dat, in the given directory.
 */
package com.ai.common.cau.create;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.complex.datasource.DataSourceFactory;
import com.ai.common.cau.create.po.BsCau;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CreateDataFrameWork {
	/*
	 * 根据主键查寻相关CAU记录
	 */
	private static BsCau[] getBsCauByCode(String code) throws Exception {
		List list = new ArrayList();
		Connection conn = null;
		PreparedStatement ptmt = null;
		ResultSet rs = null;

		try {
			conn = ServiceManager.getSession().getConnection(
					DataSourceFactory.getDataSource().getPrimaryDataSource());
			ptmt = conn
					.prepareStatement("select CAU_CODE,DB_ACCT_CODE,LOAD_SQL,THREAD_COUNT from bs_cau where cau_code=? and state ='U'");
			ptmt.setString(1, code);
			rs = ptmt.executeQuery();
			while (rs.next()) {
				BsCau objBsCau = new BsCau();
				objBsCau.setCauCode(rs.getString("CAU_CODE"));
				objBsCau.setDbAcctCode(rs.getString("DB_ACCT_CODE"));
				objBsCau.setLoadSql(rs.getString("LOAD_SQL"));
				objBsCau.setThreadCount(rs.getInt("THREAD_COUNT"));
				list.add(objBsCau);
			}
		} catch (Exception ex) {
			throw ex;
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
		return (BsCau[]) list.toArray(new BsCau[0]);

	}

	public static void main(String[] args) throws Exception {
		// Exactly three arguments are required; anything else exits with status -1 before the
		// database is touched.
		if (args == null || args.length != 3) {
			System.out.println("CAU装载框架必须传入3个参数[ 编码 文件目录 文件名前缀 ]");
			System.exit(-1);
		}
		String code = args[0].trim();
		String path = args[1].trim();
		String fileNamePrefix = args[2].trim();
		BsCau[] tmp = CreateDataFrameWork.getBsCauByCode(code);
		// A code matching zero rows and one matching several both end in the same exception, since
		// each thread needs a single load SQL and thread count.
		if (tmp != null && tmp.length == 1) {
			BsCau objBsCau = tmp[0];
			for (int i = 0; i < objBsCau.getThreadCount(); i++) {
				// 每个线程按 {MOD}/{VALUE} 分片加载数据
				String sql = objBsCau.getLoadSql();
				sql = StringUtils.replace(sql, "{MOD}", objBsCau
						.getThreadCount() + "");
				// With THREAD_COUNT 4, thread 2 runs the SQL with {MOD}=4 and {VALUE}=2 and writes
				// prefix_2.dat.
				sql = StringUtils.replace(sql, "{VALUE}", i + "");
				System.out.println(sql);
				CreateDataThread loadThread = new CreateDataThread(objBsCau
						.getDbAcctCode(),
						sql,
						path, fileNamePrefix + "_" + i + ".dat");
				loadThread.start();
			}
			// Threads are started but not joined, so main returns at once while the non-daemon
			// load threads keep the JVM running until they finish.
			return;
		} else {
			throw new Exception("根据编码:" + code + "获得的数据不唯一");
		}

	}

}
