/*
 * Turns text into fixed-length mixed strings. getRandomPassword yields a six-digit numeric string.
 * encrypt pads input to at least six chars, splits it into even and odd positions, and mixes each
 * half against the other through setstring. It then interleaves the halves back and mixes the
 * whole once more against CIPHER_KEY.
 */
package com.ai.common.util;

import java.security.SecureRandom;

import org.apache.commons.lang.StringUtils;

/**
 * 该类请不要随意修改
 */
public final class EncryptUtil {

	private static final int PASSWDMINLEN = 6;

	private static final char[] CIPHER_KEY = "CIPHER-KEY-CHANGE".toCharArray();

	private EncryptUtil() {
		super();
	}

	/**
	 * 返回6位的随机密码
	 * 
	 * @return 6位密码
	 */
	public static String getRandomPassword() {
		// num ends in 0..999999 and 123456 is drawn again; a value with fewer than six digits is
		// right-padded with zeros, e.g. 4217 becomes "421700".
		SecureRandom random = new SecureRandom();
		long num;
		// 123456 过于简单，重新生成
		do {
			num = Math.abs(random.nextLong() % 1000000);
		} while (num == 123456);
		String str = String.valueOf(num);
		if (str.length() >= PASSWDMINLEN)
			return str;
		for (int i = str.length(); i < PASSWDMINLEN; i++) {
			str = str + "0";
		}
		return str;
	}

	public static String encrypt(String plain) throws Exception {
		if (StringUtils.isBlank(plain)) {
			throw new Exception("加密的明文不能为空");
		}

		char[] plainChar = plain.toCharArray();

		int len = plain.length();

		int diffLen = 0;

		// Input shorter than six chars is copied into a six-slot array and the gap filled with
		// spaces, so "abc" is mixed as "abc   ".
		if (len < PASSWDMINLEN) {
			diffLen = PASSWDMINLEN - len; // 差距的长度
			len = PASSWDMINLEN;
			char[] newPlainChar = new char[PASSWDMINLEN];
			for (int i = 0; i < plainChar.length; i++) {
				newPlainChar[i] = plainChar[i];
			}
			plainChar = newPlainChar; // 这个地方要这个新值
		}

		for (int i = 0; i < diffLen; i++) {
			plainChar[PASSWDMINLEN - i - 1] = ' ';
		}

		// b takes even positions and c odd ones; the three spare zero slots also take part in the
		// mixing, and c is mixed against the already changed b, so the two setstring calls must
		// stay in this order.
		char[] b = new char[len + 3];
		char[] c = new char[len + 3];
		int b_count = 0;
		int c_count = 0;
		for (int i = 0; i < len; i++) {
			if (i % 2 == 0) {
				b[b_count] = plainChar[i];
				b_count++;
			} else {
				c[c_count] = plainChar[i];
				c_count++;
			}
		}

		setstring(b, c);
		setstring(c, b);

		b_count = 0;
		c_count = 0;
		for (int i = 0; i < len; i++) {
			if (i % 2 == 0) {
				plainChar[i] = b[b_count];
				b_count++;
			} else {
				plainChar[i] = c[c_count];
				c_count++;
			}
		}

		setstring(plainChar, CIPHER_KEY);

		return new String(plainChar);

	}

	/**
	 * Adds key[i % key.length] to each data char and folds the sum with setasc; a printable char
	 * stays printable, e.g. 'A' (65) plus 'C' (67) is 132, folded down by 95 to 37, '%'.
	 */
	private static void setstring(char[] data, char[] key) {
		for (int i = 0; i < data.length; i++) {
			int first = data[i];
			int second = key[i % key.length];
			if (first < 0)
				first += 256;
			if (second < 0)
				second += 256;
			second += first;
			data[i] = (char) setasc(first, second, 1);
		}
	}

	private static int setasc(int asc, int ret, int mode) {
		if (mode == 1) {
			if (asc >= 32 && asc <= 126) {
				while (ret > 126)
					ret -= 95;
			} else if (asc > 126) {
				while (ret > 255)
					ret -= 129;
			} else if (asc < 32) {
				while (ret > 31)
					ret -= 31;
			}
		} else {
			if (asc >= 32 && asc <= 126) {
				while (ret < 32)
					ret += 95;
			} else if (asc > 126) {
				while (ret < 127)
					ret += 129;
			} else if (asc < 32) {
				while (ret < 0)
					ret += 31;
			}
		}
		return ret;
	}

	public static void main(String[] args) throws Exception {
		for (int i = 0; i < 1; i++) {
			System.out.println(EncryptUtil.encrypt("1234567890"));
		}
	}

}
