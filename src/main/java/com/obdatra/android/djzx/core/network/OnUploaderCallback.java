/*
 * Reports one upload's outcome by index: a message on success, a code on failure.
 */
package com.obdatra.android.djzx.core.network;

public interface OnUploaderCallback {
	void onUploadSuccess(int index, String msg);
	void onUploadFailed(int index, int errorCode);
}
