/*
 * Mutable holder for one CAU definition: its code, the data-source account code, the SQL that
 * loads its rows, and the number of threads to use.
 */
package com.ai.common.cau.create.po;

/**
 * bs_cau表的一条记录：CAU编码、数据源、装载SQL和线程数
 */
public class BsCau {
	private String cauCode;
	private String dbAcctCode;
	private String loadSql;
	private int threadCount;

	public void setCauCode(String cauCode) {
		this.cauCode = cauCode;
	}

	public String getDbAcctCode() {
		return dbAcctCode;
	}

	public void setDbAcctCode(String dbAcctCode) {
		this.dbAcctCode = dbAcctCode;
	}

	public String getLoadSql() {
		return loadSql;
	}

	public void setLoadSql(String loadSql) {
		this.loadSql = loadSql;
	}

	public int getThreadCount() {
		return threadCount;
	}

	public void setThreadCount(int threadCount) {
		this.threadCount = threadCount;
	}
}
