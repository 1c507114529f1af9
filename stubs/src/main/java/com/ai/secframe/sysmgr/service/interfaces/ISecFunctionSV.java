package com.ai.secframe.sysmgr.service.interfaces;

import java.util.HashMap;

/**
 * Stand-in for the host framework's function-rights service.
 */
public interface ISecFunctionSV {
	HashMap getAllAccess() throws Exception;

	HashMap getOperatorAccessByOperatorId(long operatorId) throws Exception;
}
