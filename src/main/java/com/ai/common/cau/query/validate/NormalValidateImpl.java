/*
 * Reads the value stored in CAU under the "key" property over the given socket and returns true
 * only when it equals the "value" property exactly.
 */
package com.ai.common.cau.query.validate;

import com.ai.common.cau.query.driver.CauBufferedDriver;

import java.net.Socket;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 从cau中取出key对应的值，比较是否与传入的值一样。
 */
public class NormalValidateImpl implements IValidate
{

	private static transient Log log = LogFactory.getLog(NormalValidateImpl.class);

	public boolean validate(Socket socket, Properties attribute) throws Exception
	{
		boolean rtn = false;
		try
		{
			String key = attribute.getProperty("key");
			String value1 = attribute.getProperty("value");
			CauBufferedDriver objCauBufferedDriver = new CauBufferedDriver();
			String value2 = (String) objCauBufferedDriver.get(socket, key);
			// A missing key is treated as an error rather than a mismatch, so the caller gets an
			// exception instead of false.
			if (value2 == null)
			{
				throw new Exception("在cau中没有设置对应的key的value");
			}
			if (value2.equals(value1))
			{
				rtn = true;
			}
			return rtn;
		}
		catch (Exception ex)
		{
			log.error("验证出现错误", ex);
			// The exception is logged, then rethrown unchanged.
			throw ex;
		}
	}
}
