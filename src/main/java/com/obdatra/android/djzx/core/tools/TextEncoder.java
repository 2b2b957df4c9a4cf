/*
 * Percent-encodes text as UTF-8 for a query string, returning the input unchanged if UTF-8 is
 * reported as unsupported.
 */
package com.obdatra.android.djzx.core.tools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL 编码 (UTF-8), 用于放进查询串的中文文本
 */
public class TextEncoder {

	public static String encode(String str) {
		try {
			return URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

}
