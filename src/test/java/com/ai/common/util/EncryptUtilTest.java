package com.ai.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EncryptUtilTest {

	@Test
	void encryptsPasswords() throws Exception {
		assertEquals("G X%Q5=4O4", EncryptUtil.encrypt("1234567890"));
		// a plaintext longer than the key reuses the key from its start
		assertEquals(20, EncryptUtil.encrypt("12345678901234567890").length());
		// a short password is padded with spaces to six characters
		assertEquals(EncryptUtil.encrypt("123   "), EncryptUtil.encrypt("123"));
		assertThrows(Exception.class, () -> EncryptUtil.encrypt("  "));
	}

	@Test
	void randomPasswordHasSixDigits() {
		String password = EncryptUtil.getRandomPassword();
		assertTrue(password.matches("\\d{6}"), password);
		assertNotEquals("123456", password);
	}
}
