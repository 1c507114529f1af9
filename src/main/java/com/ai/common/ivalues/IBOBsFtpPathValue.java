/*
 * Read contract for one FTP path row, implemented by BOBsFtpPathBean.
 */
package com.ai.common.ivalues;

public interface IBOBsFtpPathValue
{
	public String getFtpPathCode();
	public String getFtpCode();
	public String getRemotePath();
}
