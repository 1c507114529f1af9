/*
 * Checks how numbers and ids are routed to a region and center, using the TestData rows, with
 * CENTER1/571 set as the current center before each test. It covers bill-id lookup by number head,
 * fixed-line prefix, CAU entries and error messages; region recovery from ids generated by SNUtil;
 * cross-center checks; order id wrapping; and business errors built from stored text.
 */
package com.ai.common.center;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.appframe2.complex.center.CenterFactory;
import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.common.TestData;
import com.ai.common.util.CenterUtil;
import com.ai.common.util.SNUtil;
import com.ai.common.wrapper.OrderIdWrapperImpl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CenterRoutingTest {

	@BeforeAll
	static void load() throws Exception {
		TestData.load();
	}

	@BeforeEach
	void currentCenter() {
		// Reset before every test because orderIdWrapping changes the current center, and the self
		// and cross checks are judged against it.
		CenterFactory.setCenterInfo(new CenterInfo("CENTER1", "571"));
	}

	private static String region(String billId) throws Exception {
		return CenterUtil.getRegionIdByBillId(billId);
	}

	@Test
	void billIdToCenterAndRegion() throws Exception {
		// 97312345678 resolves to region 573, which belongs to CENTER2.
		CenterInfo center = new BillIdCenterImpl().getCenterByValue("97312345678");
		assertEquals("CENTER2", center.getCenter());
		assertEquals("573", center.getRegion());
		// the 8-digit head is taken before the 7-digit one
		assertEquals("571", region("13900001234"));
		// 13800001234 gives 572 from its 8-digit head 13800001, the same mapping the number-head
		// cache holds.
		assertEquals("572", region("13800001234"));
		assertEquals("571", region("057188888888"));
		// The 12-digit and 11-digit forms with the 0571 prefix both give 571.
		assertEquals("571", region("05718888888"));
		assertEquals("571", region("hz1234567"));
		// TestData writes a CAU entry with value 571 for this number.
		assertEquals("571", region("15599123456"));
		// The 9-digit head 106400001 maps to 573 in the number-head cache.
		assertEquals("573", region("1064000011234"));
		// Error texts are compared exactly, including the number filled into the message.
		assertEquals("计费号码为空", assertThrows(Exception.class, () -> region(" ")).getMessage());
		assertEquals("号码13700001234无法获得地市", assertThrows(Exception.class, () -> region("13700001234")).getMessage());
		assertTrue(CenterUtil.isSelfBillId("97112345678"));
		assertFalse(CenterUtil.isSelfBillId("97312345678"));
		// A bill id with no known region is reported as not self; it does not throw.
		assertFalse(CenterUtil.isSelfBillId("XX123456"));
	}

	@Test
	void vpmnGroupIdToCenter() throws Exception {
		// The generated id carries region 572, which VpmnGroupIdCenterImpl maps to CENTER1.
		long vpmnGroupId = SNUtil.generatorVpmnGroupId("572");
		assertEquals("572", CenterUtil.getRegionIdByVpmnGroupId(vpmnGroupId));
		CenterInfo center = new VpmnGroupIdCenterImpl().getCenterByValue(String.valueOf(vpmnGroupId));
		assertEquals("CENTER1", center.getCenter());
		assertEquals("572", center.getRegion());
	}

	@Test
	void regionOfGeneratedAndOldIds() throws Exception {
		assertEquals("571", CenterUtil.getRegionIdByCustId(SNUtil.generatorPersonCustId("571")));
		assertEquals("571", CenterUtil.getRegionIdByCustId(SNUtil.generatorFamilyCustId("571")));
		// The plain id 1234567890 is expected to resolve as a customer id but to throw as a user
		// id.
		assertEquals("571", CenterUtil.getRegionIdByCustId(1234567890L));
		assertEquals("580", CenterUtil.getRegionIdByUserId(SNUtil.generatorUserId("580")));
		assertEquals("571", CenterUtil.getRegionIdByAcctId(SNUtil.generatorAcctId("571")));
		assertEquals("571", CenterUtil.getRegionIdByOrderCode(SNUtil.generatorOrderCode("571")));
		// Both values of the last flag must still lead back to the region.
		assertEquals("571", CenterUtil.getRegionIdByPaymentId(SNUtil.generatorPaymentId("571", null, 1, 2, true)));
		assertEquals("571", CenterUtil.getRegionIdByPaymentId(SNUtil.generatorPaymentId("571", null, 1, 2, false)));
		assertEquals("571", CenterUtil.getRegionIdByOrderId(new OrderIdWrapperImpl().wrapper(123)));
		assertThrows(Exception.class, () -> CenterUtil.getRegionIdByUserId(1234567890L));
	}

	@Test
	void crossCenterChecks() throws Exception {
		// A list counts as not crossing only when every entry is in region 571, the current
		// region. 572 still crosses even though it maps to CENTER1 above, and two bill ids in 573
		// cross as well.
		assertFalse(CenterUtil.isCrossByBillId(new String[] { "97112345678" }));
		assertTrue(CenterUtil.isCrossByBillId(new String[] { "97212345678" }));
		assertTrue(CenterUtil.isCrossByBillId(new String[] { "97312345678", "97322345678" }));
		assertTrue(CenterUtil.isCrossByBillId(new String[] { "97112345678", "97212345678" }));
		assertFalse(CenterUtil.isCrossByRegionId(new String[] { "571" }));
		assertTrue(CenterUtil.isCrossByRegionId(new String[] { "572" }));
		assertTrue(CenterUtil.isCrossByRegionId(new String[] { "571", "572" }));
		assertTrue(CenterUtil.isCrossByRegionId(new String[] { "573", "573" }));
	}

	@Test
	void orderIdWrapping() {
		// Wrapping 123 in region 571 gives 71000000000123: the region's last two digits "71", then
		// 123 padded to twelve digits. Region 580 gives 80000000000123.
		assertEquals(71000000000123L, new OrderIdWrapperImpl().wrapper(123));
		CenterFactory.setCenterInfo(new CenterInfo("CENTER2", "580"));
		assertEquals(80000000000123L, new OrderIdWrapperImpl().wrapper(123));
	}

	@Test
	void businessErrorsCarryTheStoredText() throws Exception {
		// The message is the stored text for the code, with the number filled into its
		// placeholder.
		assertEquals("号码9712345的长度不对", assertThrows(Exception.class, () -> region("9712345")).getMessage());
		// a code with no stored text gives the code itself
		assertEquals("BAS0000217", assertThrows(Exception.class, () -> CenterUtil.getRegionIdByOrderId(123)).getMessage());
	}
}
