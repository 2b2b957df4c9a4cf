/*
 * Wraps the car-listing server calls. Each method fills a HashMap with its arguments, lists the
 * same names in an ArrayList, and passes both to one of ten request objects built in the
 * constructor. getHotGoods, getNewGoods and getSearchGoods share searchGoodsRequest and differ
 * only in which keys they send and how orderType is set. No method returns data. Search text and
 * goods type are encoded only when StringValidator accepts them, while comment text is encoded
 * unconditionally.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.obdatra.android.djzx.core.network.CollectGoodsRequest;
import com.obdatra.android.djzx.core.network.CommentGoodsRequest;
import com.obdatra.android.djzx.core.network.GoodsCollectionRequest;
import com.obdatra.android.djzx.core.network.GoodsCommentRequest;
import com.obdatra.android.djzx.core.network.GoodsDetailImageRequest;
import com.obdatra.android.djzx.core.network.GoodsDetailRequest;
import com.obdatra.android.djzx.core.network.GoodsImageRequest;
import com.obdatra.android.djzx.core.network.GoodsIsCollectedRequest;
import com.obdatra.android.djzx.core.network.RecommendGoodsRequest;
import com.obdatra.android.djzx.core.network.SearchGoodsRequest;
import com.obdatra.android.djzx.core.tools.StringValidator;
import com.obdatra.android.djzx.core.tools.TextEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 汽车数据访问服务，将汽车的数据请求进行封装，通过调用这个类的方法实现请求
 */
public class GoodsService {

    /**
     * Ten request objects, assigned only in the constructor and reused for every call;
     * searchGoodsRequest serves three methods.
     */
    private SearchGoodsRequest searchGoodsRequest;
    private GoodsImageRequest goodsImageRequest;
    private GoodsCollectionRequest goodsCollectionRequest;
    private GoodsDetailRequest goodsDetailRequest;
    private GoodsCommentRequest goodsCommentRequest;
    private CommentGoodsRequest commentGoodsRequest;
    private GoodsIsCollectedRequest goodsIsCollectedRequest;
    private CollectGoodsRequest collectGoodsRequest;
    private RecommendGoodsRequest recommendGoodsRequest;
    private GoodsDetailImageRequest goodsDetailImageRequest;

    /**
     * Builds every request object eagerly from the same Context.
     */
    public GoodsService(Context context) {
        searchGoodsRequest = new SearchGoodsRequest(context);
        goodsImageRequest = new GoodsImageRequest(context);
        goodsCollectionRequest = new GoodsCollectionRequest(context);
        goodsDetailRequest = new GoodsDetailRequest(context);
        goodsCommentRequest = new GoodsCommentRequest(context);
        commentGoodsRequest = new CommentGoodsRequest(context);
        goodsIsCollectedRequest = new GoodsIsCollectedRequest(context);
        collectGoodsRequest = new CollectGoodsRequest(context);
        recommendGoodsRequest = new RecommendGoodsRequest(context);
        goodsDetailImageRequest = new GoodsDetailImageRequest(context);
    }

    //更新用户对汽车的收藏状态
    public void getCollectGoodsInfo(int usersId, int goodsId, boolean collectionFlag) {
        // collectionFlag is boxed as a Boolean; the same request is used for both true and false.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("usersId", usersId);
        map.put("goodsId", goodsId);
        map.put("collectionFlag", collectionFlag);
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("goodsId");
        key.add("collectionFlag");
        collectGoodsRequest.requestCollectGoodsInfo(map, key);
    }

    //用户对汽车进行评价
    public void getCommentGoods(int usersId, int goodsId, String commentGoodsContent, int commentGoodsScore) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("usersId", usersId);
        map.put("goodsId", goodsId);
        // The comment is encoded unconditionally with no StringValidator check. The map key is
        // spelled commentGoodsConnent, and the key list below uses the same spelling, so the two
        // stay matched; changing one without the other leaves a map entry with no listed key.
        String comment = TextEncoder.encode(commentGoodsContent);
        map.put("commentGoodsConnent", comment);
        map.put("commentGoodsScore", commentGoodsScore);
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("goodsId");
        key.add("commentGoodsConnent");
        key.add("commentGoodsScore");
        commentGoodsRequest.requestCommentGoodsInfo(map, key);
    }

    //查找用户收藏的汽车
    public void getGoodsCollection(int usersId, int pageSize, int lastCollectionId, int pageNo) {
        // Parameter order differs from the other paged methods, since lastCollectionId comes
        // before pageNo. pageNo is sent as a String, so 3 becomes "3", while pageSize and
        // lastCollectionId stay Integers.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("usersId", usersId);
        map.put("pageSize", pageSize);
        map.put("lastCollectionId", lastCollectionId);
        map.put("pageNo", pageNo + "");
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("pageSize");
        key.add("lastCollectionId");
        key.add("pageNo");
        goodsCollectionRequest.requestCollectionInfo(map, key);
    }

    //查找汽车的评价
    public void getGoodsComment(int goodsId, int pageSize, int pageNo, int lastGoodsCommentId) {
        // Paged by pageSize and pageNo, with lastGoodsCommentId as the cursor; all values are
        // Integers.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        map.put("lastGoodsCommentId", lastGoodsCommentId);
        List<String> key = new ArrayList<String>();
        key.add("goodsId");
        key.add("pageSize");
        key.add("pageNo");
        key.add("lastGoodsCommentId");
        goodsCommentRequest.requestGoodsCommentInfo(map, key);
    }

    //用户请求汽车的详情
    public void getGoodsDetail(int goodsId) {
        // Sends only goodsId, as an Integer.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);
        List<String> key = new ArrayList<String>();
        key.add("goodsId");
        goodsDetailRequest.requestGoodsDetailInfo(map, key);
    }

    //分页加载汽车的全部图片
    public void getGoodsDetailImage(int goodsId, int pageSize, int pageNo, int lastGoodsImageId) {
        // Same paging shape as getGoodsComment, with lastGoodsImageId as the cursor, but it goes
        // to goodsDetailImageRequest rather than goodsImageRequest.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        map.put("lastGoodsImageId", lastGoodsImageId);
        List<String> key = new ArrayList<String>();
        key.add("goodsId");
        key.add("pageSize");
        key.add("pageNo");
        key.add("lastGoodsImageId");
        goodsDetailImageRequest.requestGoodsDetailImage(map, key);
    }

    //汽车列表图片
    public void getGoodsImage(int goodsId) {
        // Single goodsId request to goodsImageRequest, separate from the paged detail-image call
        // above.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);
        List<String> key = new ArrayList<String>();
        key.add("goodsId");
        goodsImageRequest.requestGoodsImage(map, key);
    }

    //查询用户是否收藏汽车
    public void getGoodsIsCollectedInfo(int usersId, int goodsId) {
        // Sends usersId and goodsId only.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("usersId", usersId);
        map.put("goodsId", goodsId);
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("goodsId");
        goodsIsCollectedRequest.requestGoodsIsCollectedInfo(map, key);
    }

    //用户搜索热门汽车列表的方法
    public void getHotGoods(int pageSize) {
        // Only pageSize and orderType are put, so the request receives a two-entry map with no
        // search, goodsType, pageNo or lastGoodsId keys.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageSize", pageSize);
        map.put("orderType", 1);//热门汽车排序类型为1
        List<String> key = new ArrayList<String>();
        key.add("orderType");
        key.add("pageSize");
        searchGoodsRequest.getGoodsInfo(map, key);
    }

    //用户搜索最新汽车列表的方法
    public void getNewGoods(int pageSize) {
        // Identical to getHotGoods except for the fixed orderType.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageSize", pageSize);
        map.put("orderType", 2);//最新汽车排序类型为2
        List<String> key = new ArrayList<String>();
        key.add("orderType");
        key.add("pageSize");
        searchGoodsRequest.getGoodsInfo(map, key);
    }

    /**
     * Sends usersId and pageSize only, with no page number or last-id cursor, to
     * recommendGoodsRequest.
     */
    public void getRecommendGoods(int usersId, int pageSize) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("usersId", usersId);
        map.put("pageSize", pageSize);
        List<String> key = new ArrayList<String>();
        key.add("usersId");
        key.add("pageSize");
        recommendGoodsRequest.requestRecmdGoods(map, key);
    }

    //用户搜索汽车列表的方法
    public void getSearchGoods(String search, String goodsType, int orderType, int pageSize, int lastGoodsId, int pageNo) {
        // Each text argument is put raw when StringValidator.isValid returns false and is encoded
        // only when it returns true; search and goodsType are checked separately.
        Map<String, Object> map = new HashMap<String, Object>();
        if (!StringValidator.isValid(search)){
            map.put("search", search);
        } else {
            map.put("search", TextEncoder.encode(search));
        }
        if (!StringValidator.isValid(goodsType)){
            map.put("goodsType", goodsType);
        } else{
            map.put("goodsType", TextEncoder.encode(goodsType));
        }
        // orderType comes from the caller here, whereas getHotGoods and getNewGoods fix it at 1
        // and 2.
        map.put("orderType", orderType);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("lastGoodsId", lastGoodsId);
        List<String> key = new ArrayList<String>();
        key.add("search");
        key.add("goodsType");
        key.add("orderType");
        key.add("pageNo");
        key.add("pageSize");
        key.add("lastGoodsId");

        // Shares searchGoodsRequest with the hot and new lists; this is the only one of the three
        // that sends a six-key map.
        searchGoodsRequest.getGoodsInfo(map, key);
    }
}
