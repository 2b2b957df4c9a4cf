package com.obdatra.android.djzx.core.network;

/**
 * a callback that records each single upload into the batch result
 * and reports to the batch callback once the batch is completed
 */
class BatchUploadCallback implements OnUploaderCallback {
	final MultipartUploader uploader;
	final BatchUploadResult result;
	final OnBatchUploaderCallback callback;
	
	/**
	 * constructor the local OnUploaderCallback
	 * @param uploader
	 * @param result
	 * @param callback
	 */
	BatchUploadCallback(MultipartUploader uploader, BatchUploadResult result, OnBatchUploaderCallback callback) {
		this.uploader = uploader;
		this.result = result;
		this.callback = callback;
	}
	
	/*
	 * marks the single upload as failed (UPLOAD_FAILED)
	 * @see com.obdatra.android.djzx.core.network.OnUploaderCallback#onUploadFailed(int, int)
	 */
	@Override
	public void onUploadFailed(int index, int errorCode) {
		// A failed item keeps an empty content string. UPLOAD_SUCCESS in onUploadSuccess is the
		// success mark.
		this.result.updateUploadCell(index, UploadCell.UPLOAD_FAILED, "");
		// Only the update that completes the batch reports it. The batch callback gets an empty
		// string when the last item to finish failed.
		if(this.result.isBatchUploadCompleted()) {
			// The end time is set before reporting, so the callback sees a finished result.
			this.result.setEndTime();
			callback.onBatchUploadComplete(this.result, "");
		}
	}

	/*
	 * marks the single upload as succeeded (UPLOAD_SUCCESS)
	 * @see com.obdatra.android.djzx.core.network.OnUploaderCallback#onUploadSuccess(int, java.lang.String)
	 */
	@Override
	public void onUploadSuccess(int index, String context) {
		this.result.updateUploadCell(index, UploadCell.UPLOAD_SUCCESS, context);
		if(this.result.isBatchUploadCompleted()) {
			this.result.setEndTime();
			// The batch callback receives only the content of the item that finished last.
			callback.onBatchUploadComplete(this.result, context);
		}
	}

}
