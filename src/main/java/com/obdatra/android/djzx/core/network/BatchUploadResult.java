/*
 * Records one batch upload as a list of UploadCell entries, each updated in place by its position.
 * The batch is completed once no cell is pending, and successful only when every cell reached
 * UPLOAD_SUCCESS; timing runs from construction to setEndTime.
 */
package com.obdatra.android.djzx.core.network;

import java.util.ArrayList;

public class BatchUploadResult{
	
	private long startTime;
	private long endTime;
	
	private ArrayList<UploadCell> cellList;
	final MultipartUploader uploader;
	
	public BatchUploadResult(MultipartUploader uploader) {
		this.uploader = uploader;
		cellList = new ArrayList<UploadCell>();
		startTime = System.currentTimeMillis();
	}
	
	public void addUploadCell(UploadCell cell) {
		cellList.add(cell);
	}
	
	/**
	 * Before setEndTime is called, endTime is still 0, so this is not yet a duration.
	 */
	public long getDuration() {
		return (endTime - startTime);
	}
	
	public ArrayList<UploadCell> getUploadCellList() {
		return cellList;
	}
	
	/**
	 * With an empty list, both this method and isBatchUploadSuccess return true.
	 */
	public boolean isBatchUploadCompleted() {
		for(int i = 0; i < cellList.size(); ++i) {
			if(cellList.get(i).uploadStatus == UploadCell.UPLOAD_PENDING) {
				return false;
			}
		}
		return true;
	}
	
	public boolean isBatchUploadSuccess() {
		for(int i = 0; i < cellList.size(); ++i) {
			if(cellList.get(i).uploadStatus != UploadCell.UPLOAD_SUCCESS) {
				return false;
			}
		}
		return true;
	}
	
	public void setEndTime() {
		endTime = System.currentTimeMillis();
	}
	
	public void updateUploadCell(int position, int status, String msg) {
		UploadCell cell = cellList.get(position);
		cell.uploadStatus = status;
		cell.resultMsg = msg;
	}
}
