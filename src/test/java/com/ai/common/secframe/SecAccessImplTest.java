/*
 * Checks SecAccessImpl through ISecAccess: the set of all known function codes, and one operator's
 * granted codes, each mapped to the code itself.
 */
package com.ai.common.secframe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ai.appframe2.complex.secframe.access.ISecAccess;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class SecAccessImplTest {

	@Test
	void readsAllAccessAndOneOperatorsAccess() throws Exception {
		ISecAccess access = new SecAccessImpl();
		assertEquals(new HashSet(Arrays.asList("F_QUERY", "F_ORDER", "F_ADMIN")), access.getAllAccess().keySet());
		assertEquals("F_ORDER", access.getStaffAccessByStaffId(1001).get("F_ORDER"));
		assertEquals(new HashSet(Arrays.asList("F_QUERY", "F_ORDER")), access.getStaffAccessByStaffId(1001).keySet());
		// An operator with no grants gets an empty map, not null.
		assertEquals(0, access.getStaffAccessByStaffId(1002).size());
	}
}
