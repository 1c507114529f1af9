package com.ai.appframe2.complex.secframe.access;

import java.util.HashMap;

/**
 * Stand-in for the host framework's interface of an access-rights source.
 */
public interface ISecAccess {
	HashMap getAllAccess() throws Exception;

	HashMap getStaffAccessByStaffId(long staffId) throws Exception;

	boolean isEnable();
}
