package com.ai.appframe2.complex.cache.impl;

import java.util.HashMap;

/**
 * Stand-in for the host framework's cache base: a cache gives its whole map once, when it loads.
 */
public abstract class AbstractCache {
	public abstract HashMap getData() throws Exception;
}
