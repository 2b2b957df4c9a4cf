/*
 * Receives a BatchUploadResult together with an error message string.
 */
package com.obdatra.android.djzx.core.network;

public interface OnBatchUploaderCallback {
	void onBatchUploadComplete(BatchUploadResult batchUploadResult, String errorMsg);
}
