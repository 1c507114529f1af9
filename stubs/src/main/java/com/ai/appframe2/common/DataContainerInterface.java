package com.ai.appframe2.common;

/**
 * Stand-in for the host framework's data container type; the code calls none of its members.
 */
public interface DataContainerInterface {
}
