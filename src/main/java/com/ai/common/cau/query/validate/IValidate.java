/*
 * Check run once on each new CAU socket, given the validator settings with their prefix removed.
 */
package com.ai.common.cau.query.validate;

import java.net.Socket;
import java.util.Properties;

/**
 * 校验一个新建的cau连接是否可用，attribute为配置的校验参数
 */
public interface IValidate
{
	public boolean validate(Socket socket, Properties attribute) throws Exception;
}
