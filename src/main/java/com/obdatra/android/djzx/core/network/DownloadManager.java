/*
 * Downloads a file over HTTP into the root of external storage and reports the byte progress on
 * the given ProgressDialog. The method returns the written File, or null when external storage is
 * not mounted, in which case no connection is opened. The copy loop does blocking network and file
 * I/O, so callers must run it off Android's main thread.
 */
package com.obdatra.android.djzx.core.network;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/*****************************
 * 下载管理器
 */
public class DownloadManager {

    /*********************
     *
     * 从服务端下载
     * @param httpUrl
     * @return
     * @throws IOException
     */
    public static File getFileFromServer(String httpUrl, ProgressDialog dialog) throws IOException{

        //如果相等的话表示sd卡存在
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){

            URL url = new URL(httpUrl);  //new URL String新建一个url的实例
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //进行转型，使用URL的openConnection方法将获得一个URLConnection对象，
            // 强制转型为HttpURLConnection

            conn.setConnectTimeout(5000);  //联网五秒
            //设置progressdialog 的进度条总数
            dialog.setMax(conn.getContentLength());
            // The dialog maximum was taken from getContentLength, which HttpURLConnection reports
            // as -1 when the server sends no length.
            InputStream is = conn.getInputStream();

            // The name is fixed, and FileOutputStream truncates the file, so each download
            // overwrites the previous one at this path.
            File file = new File(Environment.getExternalStorageDirectory(),"UpdateDemo.apk");
            //外部存储目录+“UpdateDemo.apk”
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int progress = 0;
            int len ;
            // Copies chunks of up to 1024 bytes until read returns -1, with progress as the
            // running byte total, e.g. 1024, 2048, 3000 for a 3000-byte file when each read fills
            // the buffer.
            while((len = bis.read(buffer))!=-1){
                fos.write(buffer, 0, len);
                progress += len;
                //获取当前下载量
                //设置progressdialog当前值
                dialog.setProgress(progress);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        }else{
            return null;
        }

    }
}
