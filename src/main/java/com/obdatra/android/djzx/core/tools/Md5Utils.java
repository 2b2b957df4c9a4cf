/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters.
 */
package com.obdatra.android.djzx.core.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密工具类
 */
public class Md5Utils {
	public static String md5(String str) {
		MessageDigest md5;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			return str;
		}
		// getBytes uses the platform default charset, so non-ASCII input is hashed as that charset
		// encodes it.
		md5.update(str.getBytes());
		byte[] md5Byte = md5.digest();
		StringBuilder md5Sb = new StringBuilder();
		for (int i = 0; i < md5Byte.length; ++i) {
			// Bytes below 0x10 get a leading zero so every byte takes two characters: 0x0a becomes
			// "0a", not "a".
			if ((md5Byte[i] & 0xff) < 0x10) {
				md5Sb.append("0").append(Integer.toHexString(md5Byte[i] & 0xff));
			} else
				md5Sb.append(Integer.toHexString(md5Byte[i] & 0xff));
		}
		return md5Sb.toString();
	}
}
