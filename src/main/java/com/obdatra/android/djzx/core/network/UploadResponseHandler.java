package com.obdatra.android.djzx.core.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * a local handler for a specific upload.
 * on the handleMessage(), basing on the message data to invoke success or failed callbacks
 */
class UploadResponseHandler extends Handler {
	final MultipartUploader uploader;
	final OnUploaderCallback callback;
	final int index;
	
	/**
	 * construct the upload response handler for a specific upload
	 * @param uploader
	 * @param callback
	 * @param index
	 */
	UploadResponseHandler(MultipartUploader uploader,
			OnUploaderCallback callback, int index) {
		this.uploader = uploader;
		this.callback = callback;
		this.index = index;
	}
	
	/**
	 * when receive the response from server, like success or failed messages to invoke callbacks by this location
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle bundle = msg.getData();
		// Bundle.getInt returns 0 for a missing code, so a message without one counts as a
		// failure.
		int code = bundle.getInt("code"); // response code from server
		if (Log.isLoggable("http", Log.VERBOSE)) {
			Log.println(Log.VERBOSE, "http", String.format("response code : %d", code));
		}
		// With no callback the response is at most logged and then dropped.
		if (callback != null) { 
			// Only exactly 200 counts as success; any other code, for example 201, goes to
			// onUploadFailed.
			if (code == 200) { // success
				String content = bundle.getString("result");
				if (Log.isLoggable("http", Log.VERBOSE)) {
					Log.println(Log.VERBOSE, "http", String.format("response content : %s", content));
				}
				// index tells the callback which item of the batch this response belongs to.
				callback.onUploadSuccess(index, content);
			} else {
				callback.onUploadFailed(index, code); // failed
			}
		}
	}

}
