package com.obdatra.android.djzx.core.network;

import android.os.Handler;

import java.util.List;

/**
 * the task to upload a batch of items
 */
class UploadTask implements Runnable {
	final MultipartUploader uploader;
	final Handler handler;
	final String url;
	/**
	 * A raw List, passed to toUpload unchanged.
	 */
	final List items;

	/**
	 * constructor the upload task in batches
	 * @param uploader
	 * @param handler
	 * @param url
	 * @param items
	 */
	UploadTask(MultipartUploader uploader, Handler handler, String url, List items) {
		this.uploader = uploader;
		this.handler = handler;
		this.url = url;
		this.items = items;
	}
	
	/**
	 * run the current task to upload the items
	 */
	@Override
	public void run() {
		// The upload runs on whichever thread runs this task; results come back through handler.
		uploader.toUpload(this.handler, this.url, this.items);
	}

}
