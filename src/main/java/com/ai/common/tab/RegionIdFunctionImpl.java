package com.ai.common.tab;

import com.ai.appframe2.complex.tab.split.function.IFunction;

public class RegionIdFunctionImpl implements IFunction {
	
	/**
	 * 转换规则，由regionId到数据库ID，由数字变为字符
	 * @param obj 数字类型
	 * @return 字符类型
	 * @throws Exception 异常
	 */
	public String convert(Object obj) throws Exception{
		// Plain toString of the region id. A null argument throws NullPointerException.
		return obj.toString();
	}
}
