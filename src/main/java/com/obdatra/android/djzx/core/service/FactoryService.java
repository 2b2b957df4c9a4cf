/*
 * Wraps every merchant-related server call behind one method per operation. Each public method
 * copies its arguments into a HashMap keyed by parameter name and builds an ArrayList naming the
 * same keys in a fixed order. It then hands both to one of the fifteen request objects created in
 * the constructor. Those request objects are the only state the service keeps, and each is reused
 * across calls. No method returns data; a call only starts the request, and the results stay with
 * the request object. Some free-text fields go through TextEncoder, one login path hashes the
 * password with Md5Utils, and loginSuccess writes the logged-in merchant's name and password to
 * AccountPrefs.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.network.AutoBookRequest;
import com.obdatra.android.djzx.core.network.CollectFactoryRequest;
import com.obdatra.android.djzx.core.network.CommentFactoryRequest;
import com.obdatra.android.djzx.core.network.FactoryCollectionRequest;
import com.obdatra.android.djzx.core.network.FactoryCommentRequest;
import com.obdatra.android.djzx.core.network.FactoryDetailRequest;
import com.obdatra.android.djzx.core.network.FactoryGoodsListRequest;
import com.obdatra.android.djzx.core.network.FactoryImageRequest;
import com.obdatra.android.djzx.core.network.FactoryIsCollectedRequest;
import com.obdatra.android.djzx.core.network.FactoryLoginRequest;
import com.obdatra.android.djzx.core.network.FactorySettingRequest;
import com.obdatra.android.djzx.core.network.GetFactoryByGoodsRequest;
import com.obdatra.android.djzx.core.network.RecommendUserRequest;
import com.obdatra.android.djzx.core.network.SearchFactoryRequest;
import com.obdatra.android.djzx.core.network.ShowBookRequest;
import com.obdatra.android.djzx.core.tools.Md5Utils;
import com.obdatra.android.djzx.core.tools.StringValidator;
import com.obdatra.android.djzx.core.tools.TextEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家数据访问服务，将商家的数据请求进行封装，通过调用这个类的方法实现请求
 */
public class FactoryService {

    /**
     * One request object per server operation, assigned only in the constructor and never
     * replaced, so every call to a given service method reuses the same instance;
     * factoryLoginRequest is shared by two methods.
     */
    private SearchFactoryRequest searchFactoryRequest;
    private FactoryDetailRequest factoryDetailRequest;
    private FactoryImageRequest factoryImageRequest;
    private CommentFactoryRequest commentFactoryRequest;
    private FactoryCommentRequest factoryCommentRequest;
    private FactoryIsCollectedRequest factoryIsCollectedRequest;
    private FactoryCollectionRequest factoryCollectionRequest;
    private CollectFactoryRequest collectFactoryRequest;
    private FactoryGoodsListRequest factoryGoodsListRequest;
    private FactoryLoginRequest factoryLoginRequest;
    private AutoBookRequest autoBookRequest;
    private RecommendUserRequest recommendUserRequest;
    private FactorySettingRequest factorySettingRequest;
    private ShowBookRequest showBookRequest;
    private GetFactoryByGoodsRequest getFactoryByGoodsRequest;

    /**
     * Creates all fifteen request objects up front from the one Context, so any method can be
     * called right after construction without further setup.
     */
    public FactoryService(Context context) {
        searchFactoryRequest = new SearchFactoryRequest(context);
        factoryDetailRequest = new FactoryDetailRequest(context);
        factoryImageRequest = new FactoryImageRequest(context);
        commentFactoryRequest = new CommentFactoryRequest(context);
        factoryCommentRequest = new FactoryCommentRequest(context);
        factoryIsCollectedRequest = new FactoryIsCollectedRequest(context);
        factoryCollectionRequest = new FactoryCollectionRequest(context);
        collectFactoryRequest = new CollectFactoryRequest(context);
        factoryGoodsListRequest = new FactoryGoodsListRequest(context);
        factoryLoginRequest = new FactoryLoginRequest(context);
        autoBookRequest = new AutoBookRequest(context);
        recommendUserRequest = new RecommendUserRequest(context);
        factorySettingRequest = new FactorySettingRequest(context);
        showBookRequest = new ShowBookRequest(context);
        getFactoryByGoodsRequest = new GetFactoryByGoodsRequest(context);
    }


    //后台用户确定车位
    public void getAutoBookInfo(int factoryId, String ehbHallName, String positionName) {
        // The key list repeats the map's names because a HashMap keeps no insertion order, so this
        // list is the only ordering the request receives; every method here keeps map keys and
        // list entries matched by name.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("factoryId", factoryId);
        map.put("ehbHallName", ehbHallName);
        map.put("positionName", positionName);
        List<String> key = new ArrayList<String>();
        key.add("factoryId");
        key.add("ehbHallName");
        key.add("positionName");
        autoBookRequest.requestAutoBookInfo(map, key);
    }

    //用户展示预定厅
    public void getBookInfo(int factoryId) {
        // Sends only factoryId, boxed as an Integer.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("factoryId", factoryId);
        List<String> key = new ArrayList<String>();
        key.add("factoryId");
        showBookRequest.requestShowBookInfo(map, key);
    }



    //更新用户对车行的收藏状态
    public void getCollectFactoryInfo(int usersId, int factoryId, boolean collectionFlag) {
        // collectionFlag is boxed as a Boolean, and the same request and keys are used whether it
        // is true or false; only the value differs.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("usersId", usersId);
        map.put("factoryId", factoryId);
        map.put("collectionFlag", collectionFlag);
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("factoryId");
        key.add("collectionFlag");
        collectFactoryRequest.requestCollectFactoryInfo(map, key);
    }

    //用户对车行进行评价
    public void getCommentFactory(int usersId, int factoryId, String commentFactoryContent, int commentFactoryScore) {
        // The comment text is encoded unconditionally, unlike getFactoryInfo and
        // getSettingFactoryInfo, which check StringValidator first, so commentFactoryContent goes
        // through TextEncoder.encode whatever it holds.
        Map<String, Object> map = new HashMap<String, Object>();
        String comment = TextEncoder.encode(commentFactoryContent);
        map.put("usersId", usersId);
        map.put("factoryId", factoryId);
        map.put("commentFactoryContent", comment);
        map.put("commentFactoryScore", commentFactoryScore);
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("factoryId");
        key.add("commentFactoryContent");
        key.add("commentFactoryScore");
        commentFactoryRequest.requestCommentFactoryInfo(map, key);
    }

    //查找汽车的商家
    public void getFactoryByGoods(int goodsId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);
        List<String> key = new ArrayList<String>();
        key.add("goodsId");
        getFactoryByGoodsRequest.requestFactoryByGoods(map, key);
    }

    //查找用户收藏的车行
    public void getFactoryCollectionInfo(int usersId, int pageSize, int pageNo, int lastFactoryId) {
        // Paging sends three values together: for pageSize 10, pageNo 2 and lastFactoryId 57, the
        // map holds the Integers 10, 2 and 57 under those names alongside usersId.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("usersId", usersId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        map.put("lastFactoryId", lastFactoryId);
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("pageSize");
        key.add("pageNo");
        key.add("lastFactoryId");
        factoryCollectionRequest.requestFactoryCollectionInfo(map, key);
    }

    //查找车行的评论
    public void getFactoryComment(int factoryId, int pageSize, int pageNo, int lastFactoryCommentId) {
        // Same paging shape as the collection list, with lastFactoryCommentId as the cursor key
        // instead of lastFactoryId.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("factoryId", factoryId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        map.put("lastFactoryCommentId", lastFactoryCommentId);
        List<String> key = new ArrayList<String>();
        key.add("factoryId");
        key.add("pageSize");
        key.add("pageNo");
        key.add("lastFactoryCommentId");
        factoryCommentRequest.requestFactoryCommentRequest(map, key);
    }

    //用户请求车行的详情
    public void getFactoryDetailInfo(int factoryId) {
        // factoryId is sent as a String here: for 42, "" + factoryId puts "42", whereas most other
        // methods put a boxed Integer. getFactoryImage does the same, so a change to the key's
        // type must be made in both places.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("factoryId", "" + factoryId);
        List<String> key = new ArrayList<String>();
        key.add("factoryId");
        factoryDetailRequest.requestFactoryDetailInfo(map, key);
    }

    //获取车行的汽车列表
    public void getFactoryGoodsListInfo(int factoryId, int pageSize, int pageNo, int lastGoodsId) {
        // Paged with lastGoodsId as the cursor; all four values stay Integers.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("factoryId", factoryId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        map.put("lastGoodsId", lastGoodsId);
        List<String> key = new ArrayList<String>();
        key.add("factoryId");
        key.add("pageSize");
        key.add("pageNo");
        key.add("lastGoodsId");
        factoryGoodsListRequest.requestFactoryGoodsListInfo(map, key);
    }

    //请求车行图片
    public void getFactoryImage(int factoryId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("factoryId", "" + factoryId);
        List<String> key = new ArrayList<String>();
        key.add("factoryId");
        factoryImageRequest.requestFactoryImage(map, key);
    }

    //用户搜索商家列表的方法
    public void getFactoryInfo(String factoryType, int orderType, int pageSize, int lastFactoryId, int pageNo) {
        // When StringValidator.isValid returns false, factoryType is put unchanged, and only
        // values it accepts are run through TextEncoder.encode. The signature takes lastFactoryId
        // before pageNo, an order that callers must match.
        Map<String, Object> map = new HashMap<String, Object>();
        if (!StringValidator.isValid(factoryType)){
            map.put("factoryType", factoryType);
        } else{
            map.put("factoryType", TextEncoder.encode(factoryType));
        }
        // orderType is passed through as given; this method sets no default for it.
        map.put("orderType", orderType);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("lastFactoryId", lastFactoryId);
        List<String> key = new ArrayList<String>();
        key.add("factoryType");
        key.add("orderType");
        key.add("pageNo");
        key.add("pageSize");
        key.add("lastFactoryId");

        searchFactoryRequest.requestFactoryInfo(map, key);
    }

    //登陆车行，传入车行名称和密码的方法
    public void getFactoryInfoBySP(String facName, String facPassword) {
        // The password goes into the map exactly as passed, with no Md5Utils step. It is still
        // sent through the same getFactoryByLogin call and under the same facPassword key as in
        // getFactoryLoginInfo.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("facName", facName);
        map.put("facPassword", facPassword);
        List<String> key = new ArrayList<String>();
        key.add("facName");
        key.add("facPassword");
        factoryLoginRequest.getFactoryByLogin(map, key);
    }

    //查询用户是否收藏车行
    public void getFactoryIsCollectedInfo(int usersId, int factoryId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("usersId", usersId);
        map.put("factoryId", factoryId);
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("factoryId");
        factoryIsCollectedRequest.requestFactoryIsCollectedInfo(map, key);
    }

    //登陆车行时车行登陆的方法
    public void getFactoryLoginInfo(String name, String password) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The parameter is overwritten with Md5Utils.md5 of itself before it reaches the map, so
        // the request carries the digest and not the text the caller supplied.
        password = Md5Utils.md5(password);
        map.put("facName", name);
        map.put("facPassword", password);
        List<String> key = new ArrayList<String>();
        key.add("facName");
        key.add("facPassword");
        factoryLoginRequest.getFactoryByLogin(map, key);
    }

    //获取系统推荐用户
    public void getRecommendUserInfo(int factoryId) {
        // Sends only factoryId to recommendUserRequest.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("factoryId", factoryId);
        List<String> key = new ArrayList<String>();
        key.add("factoryId");
        recommendUserRequest.requestRecommendUser(map, key);
    }

    //车行修改信息
    public void getSettingFactoryInfo(int factoryId, String factoryName, String facPassword,
                                      String factoryIcon, String factoryAddress, String factoryEmail, String factoryPhone) {
        // Of the six text fields, name, address, email and phone pass through the isValid check
        // before encoding. facPassword and factoryIcon are put as given, and the password is not
        // hashed here.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("factoryId", factoryId);
        if (!StringValidator.isValid(factoryName)){
            map.put("factoryName", factoryName);
        } else {
            map.put("factoryName", TextEncoder.encode(factoryName));
        }
        map.put("facPassword", facPassword);
        map.put("factoryIcon", factoryIcon);
        if (!StringValidator.isValid(factoryAddress)){
            map.put("factoryAddress", factoryAddress);
        } else {
            map.put("factoryAddress", TextEncoder.encode(factoryAddress));
        }
        // Same rule as the if/else blocks above, written as a conditional expression: encode only
        // when isValid accepts the value.
        map.put("factoryEmail", StringValidator.isValid(factoryEmail) ? TextEncoder.encode(factoryEmail) : factoryEmail);
        map.put("factoryPhone", StringValidator.isValid(factoryPhone) ? TextEncoder.encode(factoryPhone) : factoryPhone);
        List<String> key = new ArrayList<String>();
        key.add("factoryId");
        key.add("factoryName");
        key.add("facPassword");
        key.add("factoryIcon");
        key.add("factoryAddress");
        key.add("factoryEmail");
        key.add("factoryPhone");
        factorySettingRequest.requestFactorySetting(map, key);
    }

    /**
     * Passed as the third argument of AccountPrefs.saveAccount, so every account saved by
     * loginSuccess carries this fixed value.
     */
    private static final int LOGIN_TYPE = 2;

    //登陆成功调用
    public void loginSuccess(Factory factory) {
        // Reads the name and password from the Factory object, so a null factory throws
        // NullPointerException here. What gets stored is whatever getFacPassword returns.
        AccountPrefs.saveAccount(factory.getFacName(), factory.getFacPassword(), LOGIN_TYPE);
    }
}
