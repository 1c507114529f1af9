package com.ai.appframe2.complex.center.interfaces;

import com.ai.appframe2.complex.center.CenterInfo;

/**
 * Stand-in for the host framework's interface that routes a value to its center.
 */
public interface ICenter {
	CenterInfo getCenterByValue(String value) throws Exception;
}
