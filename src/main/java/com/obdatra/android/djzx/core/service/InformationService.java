/*
 * Holds the traffic and sign-ad request objects and forwards two parameterless calls to them; no
 * map or key list is built because neither request method takes arguments.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.obdatra.android.djzx.core.network.SignAdRequest;
import com.obdatra.android.djzx.core.network.TrafficRequest;

/**
 * 资讯数据访问服务，将资讯的数据请求进行封装，通过调用这个类的方法实现请求
 */
public class InformationService {

    private TrafficRequest trafficRequest;
    private SignAdRequest signAdRequest;

    public InformationService(Context context) {
        trafficRequest = new TrafficRequest(context);
        signAdRequest = new SignAdRequest(context);
    }

    public void getSignAdInfo() {
        signAdRequest.requestSignAdInfo();
    }

    //请求交通的方法
    public void getTrafficInfo() {
        trafficRequest.requestTrafficInfo();
    }
}
