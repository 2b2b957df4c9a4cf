/*
 * Creates one PushRequest from the given Context and keeps it in a package-visible field; the
 * class defines no request methods.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.obdatra.android.djzx.core.network.PushRequest;

/**
 * 消息推送数据访问服务，将消息的数据请求进行封装，通过调用这个类的方法实现请求
 */
public class PushService {

    PushRequest pushRequest;

    public PushService(Context context) {
        pushRequest = new PushRequest(context);
    }
}
