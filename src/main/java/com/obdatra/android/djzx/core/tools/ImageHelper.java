package com.obdatra.android.djzx.core.tools;

import android.content.Context;
import android.graphics.Bitmap;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.network.MultipartUploader;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 头像上传
 */
public class ImageHelper {

	// 上传地址, 服务器返回保存后的图片相对路径
	private static final String UPLOAD_URL = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/Upload.do");
	private static MultipartUploader uploader;

	/**
	 * Compresses the bitmap to JPEG and uploads it as one part. The stored path arrives as a
	 * TokenEvent, a failure as StringMessageEvent("上传头像失败") (UploadCallbackRelay).
	 */
	public static void saveAvatar(Context context, Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		List<Object> params = new ArrayList<Object>();
		params.add(out.toByteArray());
		// One upload thread, shared by every call.
		if (uploader == null) {
			uploader = new MultipartUploader(context.getApplicationContext(), 1);
		}
		uploader.upload(UPLOAD_URL, params, 0, new UploadCallbackRelay());
	}

}
