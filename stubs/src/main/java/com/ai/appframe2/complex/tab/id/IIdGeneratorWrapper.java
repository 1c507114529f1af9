package com.ai.appframe2.complex.tab.id;

/**
 * Stand-in for the host framework's interface that wraps a generated id.
 */
public interface IIdGeneratorWrapper {
	long wrapper(long oldId);
}
