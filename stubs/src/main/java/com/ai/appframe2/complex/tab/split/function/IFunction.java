package com.ai.appframe2.complex.tab.split.function;

/**
 * Stand-in for the host framework's interface of a table-split function.
 */
public interface IFunction {
	String convert(Object obj) throws Exception;
}
