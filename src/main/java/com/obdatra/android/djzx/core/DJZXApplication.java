/*
 * Application subclass that builds process-wide state in onCreate: the Volley request queue that
 * ImageLoaderHolder builds on, the static instance that AccountPrefs reads, the push service setup
 * and the version name. The current user, the current factory and the state are static fields that
 * the accessors here set and read; they live only in memory. server() rewrites the fixed addresses
 * used by the adapters.
 */
package com.obdatra.android.djzx.core;

import android.app.Application;
import android.content.pm.PackageManager;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.entity.User;

/**
 * 程序运行时的环境和全局变量
 */
public class DJZXApplication extends Application {
    public static  RequestQueue requestQueue;
    private static User currentUser ;  //当前用户
    private static Factory currentFactory;// 当前用户的工厂
    private static DJZXApplication instance; // DJZXApplication实例
    public static  int state; //判断当前程序的用户状态
    public static String versionName; //版本号

    /**
     * 服务器地址设置: the system property "djzx.server" (e.g. http://127.0.0.1:18080) takes the
     * place of the scheme, host and port of an address the code names; unset, the address stays.
     */
    public static String server(String url) {
        String host = System.getProperty("djzx.server");
        return host == null ? url : url.replaceFirst("^http://[^/]+", host);
    }

    public static  String getVersionName()  {
        return versionName;
    }

    public static void setState(int s) {
        state = s;
    }

    public static void setCurrentFactory(Factory factory) {
        currentFactory = factory;
    }

    public static void setCurrentUser(User user) {
        currentUser = user;
    }

    public static DJZXApplication getInstance() {
        return instance;
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static Factory getCurrentFactory() {
        return currentFactory;
    }

    public static int getState() {
        return state;
    }
    //加载版本名字
    private void loadVersionName() {
        PackageManager pm = getPackageManager();  //PackageManager对象包含了手机的安装的各种应用程序的信息
        try {
            // Flags 0 ask for no extra package data. If the lookup throws, versionName stays null
            // and getVersionName returns null.
            versionName = pm.getPackageInfo(getPackageName(), 0).versionName; //对应AndroidManifest.xml里面的 android:versionName
            System.out.println("版本号是:"+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //创建request队列
        requestQueue = Volley.newRequestQueue(this);
        instance=this;
        // State goes back to 0 each time the process starts, because the value is never persisted.
        state=0;
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        loadVersionName();
    }

}
