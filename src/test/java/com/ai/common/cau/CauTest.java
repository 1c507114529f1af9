/*
 * Exercises the CAU layer against the live server named in /cau.properties. It covers writing and
 * reading an outer-network number's region through CauUtil, NormalValidateImpl's connection check,
 * and a CreateDataFrameWork extraction whose rows are split across numbered files.
 */
package com.ai.common.cau;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.common.TestData;
import com.ai.common.cau.create.CreateDataFrameWork;
import com.ai.common.cau.create.CreateDataThread;
import com.ai.common.cau.query.util.CauUtil;
import com.ai.common.cau.query.validate.NormalValidateImpl;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CauTest {

	@BeforeAll
	static void load() throws Exception {
		TestData.load();
	}

	@Test
	void outerNetworkNumberRegion() throws Exception {
		CauUtil.setWaiNumberIntoCau("02112345678", "572");
		assertEquals("572", CauUtil.getRegionIdByWaiNumber("02112345678"));
		// A blank number is rejected on write, and an empty one on read.
		assertThrows(Exception.class, () -> CauUtil.setWaiNumberIntoCau(" ", "572"));
		assertThrows(Exception.class, () -> CauUtil.getRegionIdByWaiNumber(""));
	}

	@Test
	void connectionCheck() throws Exception {
		Properties settings = TestData.cauSettings();
		Properties attribute = new Properties();
		// Attribute names carry no validator. prefix, the same form CauQuery passes to the
		// validator.
		attribute.setProperty("key", settings.getProperty("validator.key"));
		attribute.setProperty("value", settings.getProperty("validator.value"));
		try (Socket socket = TestData.cauSocket()) {
			NormalValidateImpl validate = new NormalValidateImpl();
			assertTrue(validate.validate(socket, attribute));
			attribute.setProperty("value", "other");
			// On the same socket, a different expected value makes validation return false rather
			// than throw.
			assertFalse(validate.validate(socket, attribute));
			attribute.setProperty("key", "NO_SUCH_KEY");
			// A key with no stored value is expected to throw, not to return false.
			assertThrows(Exception.class, () -> validate.validate(socket, attribute));
		}
	}

	@Test
	void extractionSplitsRowsAcrossThreads(@TempDir File dir) throws Exception {
		CreateDataFrameWork.main(new String[] { "HLR", dir.getPath(), "hlr" });
		// Joins every live CreateDataThread so the output files are complete before they are read.
		for (Iterator iter = Thread.getAllStackTraces().keySet().iterator(); iter.hasNext();) {
			Thread thread = (Thread) iter.next();
			if (thread instanceof CreateDataThread) {
				thread.join();
			}
		}
		// Three rows are spread over hlr_0.dat and hlr_1.dat. Lines are compared as sets, so their
		// order within a file does not matter.
		assertEquals(new HashSet(Arrays.asList("1390000\t571", "1380000\t573")), lines(new File(dir, "hlr_0.dat")));
		assertEquals(new HashSet(Arrays.asList("13800001\t572")), lines(new File(dir, "hlr_1.dat")));
		// An unknown CAU code makes main throw.
		assertThrows(Exception.class, () -> CreateDataFrameWork.main(new String[] { "OLD", dir.getPath(), "old" }));
	}

	private static HashSet lines(File file) throws Exception {
		return new HashSet(Files.readAllLines(file.toPath()));
	}
}
