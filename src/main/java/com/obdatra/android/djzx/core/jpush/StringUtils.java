package com.obdatra.android.djzx.core.jpush;

/**
 * 字符串工具
 */
public class StringUtils {

	/**
	 * null, empty or only whitespace.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

}
