/*
 * Read contract for one FTP server setting: host, port, credentials, state and its dates.
 */
package com.ai.common.ivalues;

import java.sql.Timestamp;

public interface IBOBsFtpValue
{
	public String getState();
	public int getPort();
	public Timestamp getCreatedDate();
	public String getRemarks();
	public String getFtpCode();
	public Timestamp getStateDate();
	public String getUsername();
	public String getPassword();
	public String getHostIp();
}
