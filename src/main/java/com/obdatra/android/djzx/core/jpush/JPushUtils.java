package com.obdatra.android.djzx.core.jpush;

/**
 * 推送消息的工具方法
 */
public class JPushUtils {

	/**
	 * null, empty or only whitespace.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

}
