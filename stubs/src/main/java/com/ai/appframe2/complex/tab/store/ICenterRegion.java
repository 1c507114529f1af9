package com.ai.appframe2.complex.tab.store;

/**
 * Stand-in for the host framework's interface that maps a region id to its center.
 */
public interface ICenterRegion {
	String getCenterByRegionId(String regionId) throws Exception;
}
