/*
 * Checks the reference-data caches and lookups against the fixed rows that TestData.load writes
 * once per JVM before any test runs. It covers JS resources and version, static codes, districts
 * and regions, FTP settings, and number heads. Every expected value depends on that test data.
 */
package com.ai.common.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.common.TestData;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.ivalues.IBOBsStaticDataValue;
import com.ai.common.secframe.DistrictImpl;
import com.ai.common.tab.RegionIdFunctionImpl;
import com.ai.common.tab.store.CrmCenterRegionImpl;
import com.ai.common.util.DistrictUtil;
import com.ai.common.util.StaticDataUtil;
import com.ai.common.util.WebUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReferenceDataTest {

	@BeforeAll
	static void load() throws Exception {
		// Must run first, because the caches read the database when first used.
		TestData.load();
	}

	@Test
	void javascriptResourceAndVersion() throws Exception {
		assertEquals("20261217", WebUtil.getJsVersion());
		String js = WebUtil.generatorJsResource();
		assertTrue(js.contains("BAC0000001:\"\\u786e\\u5b9a\""), js);
		assertTrue(js.contains("BAC0000002:\"say \\\"hi\\\" \\\\path\""), js);
	}

	@Test
	void staticDataByCodeTypeAndByValue() throws Exception {
		// The test data has two codes under SEX. The single lookup must return the row for value
		// 2, with its type and name.
		assertEquals(2, StaticDataUtil.getStaticData("SEX").length);
		IBOBsStaticDataValue value = StaticDataUtil.getStaticData("SEX", "2");
		assertEquals("女", value.getCodeName());
		assertEquals("SEX", value.getCodeType());
	}

	@Test
	void districtsAndRegions() throws Exception {
		IBOBsDistrictValue county = (IBOBsDistrictValue) new DistrictImpl().getDistrictByDistrictId(57101);
		assertEquals("571", county.getRegionId());
		// County 57101 has region "571" and parent district 571; the parent is a long, compared
		// here as a number.
		assertEquals(571, county.getParentDistrictId());
		assertEquals(6, new DistrictImpl().getAllDistrict().length);
		// Four of the six test districts come back as regions.
		assertEquals(4, DistrictUtil.getRegion().length);
		assertEquals("CENTER2", new CrmCenterRegionImpl().getCenterByRegionId("573"));
		assertEquals("571", new RegionIdFunctionImpl().convert(Long.valueOf(571)));
	}

	@Test
	void ftpSettingsByCode() throws Exception {
		IBOBsFtpValue ftp = (IBOBsFtpValue) CacheFactory.get(BsFtpCacheImpl.class, "FTP1");
		assertEquals("ftp.example", ftp.getHostIp());
		assertEquals(2121, ftp.getPort());
		assertEquals("secret", ftp.getPassword());
		// The path code BILL_IN refers back to FTP1, the FTP code looked up above.
		IBOBsFtpPathValue path = (IBOBsFtpPathValue) CacheFactory.get(BsFtpPathCacheImpl.class, "BILL_IN");
		assertEquals("FTP1", path.getFtpCode());
		assertEquals("/data/bill", path.getRemotePath());
	}

	@Test
	void numberHeadsKeepTheMobileHeadOnAClash() throws Exception {
		// Heads of three lengths resolve through one cache: the 7-digit 1390000, the 9-digit
		// 106400001 and the 8-digit 13800001.
		assertEquals("571", CacheFactory.get(ResNumHlrCacheImpl.class, "1390000"));
		assertEquals("573", CacheFactory.get(ResNumHlrCacheImpl.class, "106400001"));
		assertEquals("572", CacheFactory.get(ResNumHlrCacheImpl.class, "13800001"));
	}
}
