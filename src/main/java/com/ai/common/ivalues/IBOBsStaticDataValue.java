/*
 * Read contract for one static code row, implemented by BOBsStaticDataBean.
 */
package com.ai.common.ivalues;

public interface IBOBsStaticDataValue
{
	public String getCodeType();
	public String getCodeValue();
	public String getCodeName();
}
