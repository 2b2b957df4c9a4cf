/*
 * Wraps the three hotel requests: list, detail and image. Each method boxes its int arguments into
 * a HashMap, names the same keys in an ArrayList, and passes both to the matching request object
 * made in the constructor; nothing is returned.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.obdatra.android.djzx.core.network.HotelDetailRequest;
import com.obdatra.android.djzx.core.network.HotelImageRequest;
import com.obdatra.android.djzx.core.network.HotelRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 旅游数据访问服务，将酒店的数据请求进行封装，通过调用这个类的方法实现请求
 */
public class GuideService {

    private HotelRequest hotelRequest;
    private HotelDetailRequest hotelDetailRequest;
    private HotelImageRequest hotelImageRequest;

    public GuideService(Context context) {
        hotelRequest = new HotelRequest(context);
        hotelDetailRequest = new HotelDetailRequest(context);
        hotelImageRequest = new HotelImageRequest(context);
    }

    //用户请求酒店的详情
    public void getHotelDetailInfo(int hotelId) {
        // hotelId is put as an Integer, unlike the String factoryId that FactoryService sends for
        // its detail and image calls.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("hotelId", hotelId);
        List<String> key = new ArrayList<String>();
        key.add("hotelId");
        hotelDetailRequest.requestHotelDetailInfo(map, key);
    }

    //酒店列表图片
    public void getHotelImage(int hotelId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("hotelId", hotelId);
        List<String> key = new ArrayList<String>();
        key.add("hotelId");
        hotelImageRequest.requestHotelImage(map, key);
    }

    //用户搜索酒店列表的方法
    public void getHotelInfo(int pageSize, int lastHotelId, int pageNo) {
        // The signature order is pageSize, lastHotelId, pageNo, and the map and key list follow
        // that same order.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageSize", pageSize);
        map.put("lastHotelId", lastHotelId);
        map.put("pageNo", pageNo);
        List<String> key = new ArrayList<String>();
        key.add("pageSize");
        key.add("lastHotelId");
        key.add("pageNo");
        hotelRequest.requestHotelInfo(map, key);
    }
}
