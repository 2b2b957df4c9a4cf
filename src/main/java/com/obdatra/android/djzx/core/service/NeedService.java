/*
 * Wraps the demand-board requests: need lists, one need's detail, the provides under a need,
 * releasing a need, sending a provide, and a user's own needs. Each method builds a HashMap of
 * arguments plus an ArrayList naming the same keys, then passes both to one of six request objects
 * made in the constructor. User-entered text is always run through TextEncoder.encode, with no
 * StringValidator check. Nothing is returned to the caller.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.obdatra.android.djzx.core.network.NeedDetailRequest;
import com.obdatra.android.djzx.core.network.NeedProvideRequest;
import com.obdatra.android.djzx.core.network.NeedReleaseRequest;
import com.obdatra.android.djzx.core.network.NeedRequest;
import com.obdatra.android.djzx.core.network.ProvideRequest;
import com.obdatra.android.djzx.core.network.UserNeedRequest;
import com.obdatra.android.djzx.core.tools.TextEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 需求数据访问服务，将需求的数据请求进行封装，通过调用这个类的方法实现请求
 */
public class NeedService {

    private NeedRequest needRequest;
    private NeedDetailRequest needDetailRequest;
    private NeedProvideRequest needProvideRequest;
    private ProvideRequest provideRequest;
    private NeedReleaseRequest needReleaseRequest;
    private UserNeedRequest userNeedRequest;

    public NeedService(Context context) {
        needRequest = new NeedRequest(context);
        needDetailRequest = new NeedDetailRequest(context);
        needProvideRequest = new NeedProvideRequest(context);
        provideRequest = new ProvideRequest(context);
        needReleaseRequest = new NeedReleaseRequest(context);
        userNeedRequest = new UserNeedRequest(context);
    }

    /**
     * Sends only needId, as an Integer.
     */
    public void getNeedDetailInfo(int needId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("needId", needId);
        List<String> key = new ArrayList<String>();
        key.add("needId");
        needDetailRequest.requestNeedDetailInfo(map, key);
    }

    /**
     * pageNo is inserted into the map first, but the key list puts pageSize first. Because a
     * HashMap keeps no insertion order, only the list's order reaches the request.
     */
    public void getNeedInfo(int pageSize, int lastNeedId, int pageNo) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("lastNeedId", lastNeedId);
        List<String> key = new ArrayList<String>();
        key.add("pageSize");
        key.add("lastNeedId");
        key.add("pageNo");
        needRequest.requestNeedInfo(map, key);
    }

    /**
     * Paged by pageSize and pageNo, with lastProvideId as the cursor for this need's provides.
     */
    public void getNeedProvideInfo(int needId, int pageSize, int pageNo, int lastProvideId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("needId", needId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        map.put("lastProvideId", lastProvideId);
        List<String> key = new ArrayList<String>();
        key.add("needId");
        key.add("pageSize");
        key.add("pageNo");
        key.add("lastProvideId");
        needProvideRequest.requestNeedProvideInfo(map, key);
    }


    /**
     * Both title and intro are encoded unconditionally, so every value passes through
     * TextEncoder.encode before sending.
     */
    public void getNeedReleaseInfo(int usersId, String needTitle, String needIntro) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("usersId", usersId);
        map.put("needTitle", TextEncoder.encode(needTitle));
        map.put("needIntro", TextEncoder.encode(needIntro));
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("needTitle");
        key.add("needIntro");
        needReleaseRequest.requestNeedReleaseInfo(map, key);
        return;
    }

    /**
     * Keys are listed as needId then usersId, the reverse of the signature; provideContent is
     * always encoded.
     */
    public void getProvideInfo(int usersId, int needId, String provideContent) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("needId", needId);
        map.put("usersId", usersId);
        map.put("provideContent", TextEncoder.encode(provideContent));
        List<String> key = new ArrayList<String>();
        key.add("needId");
        key.add("usersId");
        key.add("provideContent");
        provideRequest.requestProvideInfo(map, key);
        return;
    }

    /**
     * Paged by pageSize and pageNo only, with no last-id cursor, unlike the other list methods in
     * this class.
     */
    public void getUserNeedInfo(int usersId, int pageSize, int pageNo) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("usersId", usersId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("pageSize");
        key.add("pageNo");
        userNeedRequest.requestUserNeedInfo(map, key);
        return;
    }
}
