package com.obdatra.android.djzx.core.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照图片的文件名
 */
public class FileNameHelper {

	/**
	 * A base name from the current time, e.g. "IMG_20240101_120000123"; the caller adds ".jpg".
	 */
	public static String createFileName() {
		return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date());
	}

}
