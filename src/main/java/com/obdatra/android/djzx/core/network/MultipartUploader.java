/*
 * Sends multipart/form-data POST requests from a fixed-size thread pool and reports each reply to
 * an Android Handler. upload queues one parameter list, with its index, as an UploadTask tied to
 * an UploadResponseHandler. toUpload performs one exchange and sends the handler one message, even
 * when the request fails; the message holds the status code and, when non-empty, the body text.
 * batchUpload adds one UploadCell per list to a shared BatchUploadResult, then queues each list
 * under its index.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Upload files through http protocol. It support batch upload.
 */
public class MultipartUploader{
	
	//用静态常量来表示上传的文件类型
    public static int RAW_FILE = 1;
    public static int JPG_FILE = 2;
    public static int PNG_FILE = 3;
	
    /**
     * 5*60*1000 is 300000 ms, five minutes, the same as the read timeout.
     */
    private final static int CONNECT_TIMEOUT = 5*60*1000 ; // 设置连接超时时间
    private final static int READ_TIMEOUT = 5*60*1000 ; // 设置读取超时时间
    private final static String CHARSET = "utf-8"; // 设置编码

    private final static String CONTENT_TYPE = "multipart/form-data"; //contentType
    /**
     * Made once per class load and shared by every request; the Content-Type header and
     * MultipartEntity both get this same value.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成

    private static final String LOG_TAG = "http"; // 日志tag
    private static final int LOG_LEVEL = android.util.Log.VERBOSE; // 日志等级
    
    private Context mContext;

    //上传文件的线程池
	private ExecutorService mUploadThreadPool;
	//多线程上传，线程池规模
	private int mThreadSize ;

    /**
     *  MultipartUploader构造函数。
     * @param threadSize 线程池规模大小
     */
     public MultipartUploader(Context context, int threadSize) {
    	// At most threadSize uploads run at once and the others wait in the queue; a threadSize
    	// below 1 makes newFixedThreadPool throw IllegalArgumentException.
    	mContext = context;
    	mThreadSize = threadSize;
		mUploadThreadPool = Executors.newFixedThreadPool(mThreadSize);
     }
     
     /**
      * 处理连接请求的处理函数，可以理解成doGet()或者doPost()
      * 在这里用来实现上传多媒体的操作
	  * @param handler 接收上传结果的Handler
	  * @param url 被请求的url
	  * @param parameters 请求参数
	  */
	 final void toUpload(Handler handler, String url, List<Object> parameters) {
		String resultString = "";
		// Stays 503 when no status is read, for example after a malformed url or a timeout, so the
		// handler still gets a non-200 code.
		int code = 503;
		if (Log.isLoggable(LOG_TAG, LOG_LEVEL)) {
			Log.println(LOG_LEVEL, LOG_TAG, String.format("request url : %s", url));
		}
		URL requestURL = null;
		HttpURLConnection conn = null;
		try {
			requestURL = new URL(url);
			conn = (HttpURLConnection)requestURL.openConnection();
			conn.setReadTimeout(READ_TIMEOUT);
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setDoInput(true); // 允许输入流
			conn.setDoOutput(true); // 允许输出流
			conn.setUseCaches(false); // 不允许使用缓存
			conn.setRequestMethod("POST"); // 请求方式
			conn.setRequestProperty("Charset", CHARSET); // 设置编码
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary="+ BOUNDARY);
			DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
			new MultipartEntity(this, BOUNDARY, parameters).buildParts().writeTo(dos);
			dos.flush();
			code = conn.getResponseCode();
			System.out.println("响应吗为:"+code);
			if (code == 200) { // 正常响应
				InputStreamReader in = new InputStreamReader(conn.getInputStream(), CHARSET);
				int ch;
				StringBuffer b = new StringBuffer();
				// The body is decoded as utf-8, one char at a time.
				while( (ch = in.read()) != -1 ){
		            b.append((char)ch);
				}
				resultString = b.toString();
			}
		} catch (MalformedURLException e) { // 捕获错误
			e.printStackTrace();
		} catch (IOException e){
			e.printStackTrace();
		} catch(Exception e){
            e.printStackTrace();
		} finally {
			if (conn != null) conn.disconnect(); // 同时关闭连接的输入输出流
		}
		Bundle resultData = new Bundle();
		resultData.putInt("code", code);//响应码
		// For a non-200 code or a failure nothing was read, so the message carries only the code.
		if(!resultString.isEmpty()){//如果resultString有数据，就装载
			resultData.putString("result", resultString);//返回的json数据
		}
		Message resultMsg = handler.obtainMessage();
		resultMsg.setData(resultData);
		handler.sendMessage(resultMsg);
	 }
	
     /**
      * 批量上传文件,每个文件的上传结果按其在list中的位置记录
      * @param url 上传数据的请求路径
      * @param postParameters 需要上传的参数的集合
      * @param callback 回调函数
      */
     public void batchUpload(String url, List<List<Object>> postParameters, final OnBatchUploaderCallback callback) {
 		final BatchUploadResult batchUploadResult = new BatchUploadResult(MultipartUploader.this);

 		// An empty postParameters list queues nothing, so the callback is never called.
 		for(int index = 0; index < postParameters.size(); index++) {
 			List<Object> params = postParameters.get(index);
 			// Adding the cell before queuing its task keeps the cell's position in the result list
 			// equal to its index in postParameters.
 			batchUploadResult.addUploadCell(new UploadCell(MultipartUploader.this, url, params));

 			//调用非批量上传的方式来上传单个文件,上传的结果信息通过BatchUploadCallback对象来同步
 			upload(url, params, index, new BatchUploadCallback(MultipartUploader.this, batchUploadResult, callback));
 		}
 	}
     
     /**
      * 停止上传文件
      */
     public void onDestroy(){
    	 // shutdownNow interrupts running tasks and drops queued ones; the wait below lasts up to
    	 // 2000 seconds and blocks the calling thread.
    	 mUploadThreadPool.shutdownNow();
    	 try {
			mUploadThreadPool.awaitTermination(2000, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
		}
     }
   
     
     /**
      * Upload Post Parameters to url.
      * @param url Request url.
      * @param RequestParams Post params.
      * @param callback Callback to handle the result.
      * 上传文件
      */
     public void upload(final String url, final List<Object> RequestParams, int index, final OnUploaderCallback callback) {
 		// The index travels with the response handler so the callback can report which item
 		// finished.
 		UploadResponseHandler responseHandler = new UploadResponseHandler(MultipartUploader.this, callback, index);
 		UploadTask uploadTask = new UploadTask(MultipartUploader.this, responseHandler, url, RequestParams);
 		mUploadThreadPool.execute(uploadTask);
 	}
}
