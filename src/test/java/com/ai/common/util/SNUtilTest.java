/*
 * Tests SNUtil's customer-id, region and payment-id helpers on data that TestData.load() sets up
 * once before all tests. Each id generated for region 571 must decode back to its customer type,
 * and out-of-range input must throw.
 */
package com.ai.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ai.common.TestData;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SNUtilTest {

	@BeforeAll
	static void load() throws Exception {
		TestData.load();
	}

	@Test
	void customerIdsCarryTheirType() throws Exception {
		long person = SNUtil.generatorPersonCustId("571");
		// Integer division by 100000000 leaves the id's leading digits, which for region 571 equal
		// its region number 71.
		assertEquals(71, person / 100000000L);
		assertEquals(SNUtil.PERSON_CUST_TYPE, SNUtil.getCustTypeByCustomerId(person));
		assertEquals(SNUtil.FAMILY_CUST_TYPE, SNUtil.getCustTypeByCustomerId(SNUtil.generatorFamilyCustId("571")));
		assertEquals(SNUtil.GROUP_CUST_TYPE, SNUtil.getCustTypeByCustomerId(SNUtil.generatorGroupCustId("571")));
		assertEquals(SNUtil.VPMN_CUST_TYPE, SNUtil.getCustTypeByCustomerId(SNUtil.generatorVpmnCustId("571")));
		// an old customer id's type is kept in CAU
		assertEquals(SNUtil.FAMILY_CUST_TYPE, SNUtil.getCustTypeByCustomerId(1234567890L));
		assertEquals(71, SNUtil.getRegionNumberByRegionId("571"));
		assertEquals("580", SNUtil.getRegionIdByRegionNumber(80));
	}

	@Test
	void groupSequenceOutOfRangeIsRefused() {
		// With the loaded data, region 572's group sequence falls outside its range.
		assertThrows(Exception.class, () -> SNUtil.generatorGroupCustId("572"));
	}

	@Test
	void paymentIdLayout() throws Exception {
		String paymentId = SNUtil.generatorPaymentId("571", "12", 1, 2, true);
		assertEquals(32, paymentId.length());
		assertEquals("A1201200", paymentId.substring(16, 24));
		// A four-character second argument is refused.
		assertThrows(Exception.class, () -> SNUtil.generatorPaymentId("571", "1234", 1, 2, true));
	}
}
