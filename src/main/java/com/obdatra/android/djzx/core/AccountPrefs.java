/*
 * Saves the login name, password and login type of one account in the private "account"
 * SharedPreferences file. The file handle is taken from DJZXApplication.getInstance() when this
 * class first loads, so the Application must already have run onCreate. Writes use commit, and an
 * exception is logged rather than thrown. After clearAccount, or before any save, the getters
 * return "" and -1.
 */
package com.obdatra.android.djzx.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

/**
 * 账号存储
 */
public class AccountPrefs
{
    private static final SharedPreferences  prefs = DJZXApplication.getInstance()
            .getSharedPreferences("account",Context.MODE_PRIVATE);
    //清空账号信息
    public static void clearAccount()
    {
        try
        {   final Editor edit = prefs.edit();
            // clear drops every key in the file, not just the three written by saveAccount.
            edit.clear();
            edit.commit();
        }
        catch (Exception e)
        {
            Log.e("error", e.getMessage());
        }

    }
    //保存账号信息
    public static void saveAccount(String loginname,String password,int loginType )
    {
        try
        {
            final Editor edit = prefs.edit();
            edit.putString("loginName",loginname);
            edit.putString("password",password);
            edit.putInt("loginType",loginType);
            // commit writes synchronously, so the name, password and type reach storage together
            // before the method returns.
            edit.commit();

        }
        catch (Exception e)
        {
            Log.e("error", e.getMessage());
        }

    }
    //登录名字
    public static String getLoginName()
    {
        return prefs.getString("loginName","");
    }
    //登录密码
    public static String getPassword()
    {
        return prefs.getString("password","");
    }
    //登录类型
    public static int getLoginType()
    {
        // -1 is the value for "no type saved", and saved types are expected to differ from it.
        return prefs.getInt("loginType",-1);
    }


}
