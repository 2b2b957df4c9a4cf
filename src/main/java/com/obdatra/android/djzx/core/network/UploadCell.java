/*
 * Holds one upload within a batch: its url and parameters, a status that starts at UPLOAD_PENDING,
 * and the result message set later.
 */
package com.obdatra.android.djzx.core.network;

import java.util.List;

/**
 * 
 * 上传文件实体模型
 *
 */
public class UploadCell {
	
	public static final int UPLOAD_PENDING = 1;
	public static final int UPLOAD_SUCCESS = 2;
	public static final int UPLOAD_FAILED = 3;
	
	public int uploadStatus;
	public String resultMsg;
	public String url;
	public List<Object> params;
	
	final MultipartUploader uploader;
	
	public UploadCell(MultipartUploader uploader, String url, List params) {
		this.uploader = uploader;
		uploadStatus = UPLOAD_PENDING;
		this.url = url;
		this.params = params;
	}
	
}
