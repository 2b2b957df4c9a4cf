/*
 * Puts the activity requests behind one object: the constructor builds one request object per
 * operation from the same Context. Each public method boxes its int or boolean arguments into a
 * HashMap under fixed string keys, lists every one of those keys as required, and passes both to
 * its own request object. Methods return nothing, so any reply has to come through the request
 * objects. Every method dereferences a field that is set only in the constructor.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.obdatra.android.djzx.core.network.ActivitysCollectionRequest;
import com.obdatra.android.djzx.core.network.ActivitysDetailImageRequest;
import com.obdatra.android.djzx.core.network.ActivitysDetailRequest;
import com.obdatra.android.djzx.core.network.ActivitysImageRequest;
import com.obdatra.android.djzx.core.network.ActivitysIsCollectedRequest;
import com.obdatra.android.djzx.core.network.ActivitysRequest;
import com.obdatra.android.djzx.core.network.CollectActivitysRequest;
import com.obdatra.android.djzx.core.network.EnrollActivitysRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 与活动服务相关的所有网络请求该服务统一管理
 */
public class ActivitysService {

	/**
	 * Each field is assigned once in the constructor and is then reused by exactly one public
	 * method on every call.
	 */
	private ActivitysRequest activitysRequest;
	private ActivitysImageRequest activitysImageRequest;
	private ActivitysDetailRequest activitysDetailRequest;
	private EnrollActivitysRequest enrollActivitysRequest;
	private CollectActivitysRequest collectActivitysRequest;
	private ActivitysIsCollectedRequest activitysIsCollectedRequest;
	private ActivitysCollectionRequest activitysCollectionRequest;
	private ActivitysDetailImageRequest activitysDetailImageRequest;

	public ActivitysService(Context context) {
		activitysRequest = new ActivitysRequest(context);// 获取活动列表
		activitysImageRequest = new ActivitysImageRequest(context);// 获取活动中的图片列表
		activitysDetailRequest = new ActivitysDetailRequest(context);// 获取活动详情
		enrollActivitysRequest = new EnrollActivitysRequest(context);// 报名活动
		collectActivitysRequest = new CollectActivitysRequest(context);// 收藏活动
		activitysIsCollectedRequest = new ActivitysIsCollectedRequest(context);// 活动是否已经被收藏
		activitysCollectionRequest = new ActivitysCollectionRequest(context);// 获取已经收藏的活动列表
		activitysDetailImageRequest = new ActivitysDetailImageRequest(context);// 请求活动详情中的图片集
	}

	/**
	 * 获取活动列表
	 * 
	 * @param activitysType
	 *            活动类型值
	 * @param pageSize
	 *            :一页加载的记录数
	 * @param lastActivitysId
	 *            ：上一页最后一条活动标识号
	 * @param pageNo
	 *            ：加载页的页数
	 * 
	 */
	public void getActivitys(int activitysType, int pageSize,
			int lastActivitysId, int pageNo) {

		// HashMap keeps no insertion order, so only the key names and values matter, and the ints
		// are autoboxed to Integer. Example: getActivitys(2, 10, 0, 1) passes activitysType=2,
		// pageSize=10, lastActivitysId=0, pageNo=1.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("activitysType", activitysType);
		parms.put("pageSize", pageSize);
		parms.put("lastActivitysId", lastActivitysId);
		parms.put("pageNo", pageNo);

		// requiredKeys names the same four keys in put order, so every entry of parms is marked
		// required; keep the two collections in step when adding a parameter.
		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("activitysType");
		requiredKeys.add("pageSize");
		requiredKeys.add("lastActivitysId");
		requiredKeys.add("pageNo");
		
		activitysRequest.requestActivitys(parms, requiredKeys);
	}

	/**
	 * 请求已收藏的活动列表
	 * 
	 * @param usersId
	 *            用户标识号
	 * @param pageSize
	 *            :一页加载的记录数
	 * @param pageNo
	 *            ：加载页的页数
	 * @param lastActivitysId
	 *            ：上一页最后一条活动标识号
	 * 
	 * 
	 */
	public void getActivitysCollectionInfo(int usersId, int pageSize,
			int pageNo, int lastActivitysId) {
		// The parameter order here is (usersId, pageSize, pageNo, lastActivitysId), unlike
		// getActivitys, where the cursor comes before pageNo; all are ints, so a swapped call
		// still compiles.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("usersId", usersId);
		parms.put("pageSize", pageSize);
		parms.put("pageNo", pageNo);
		parms.put("lastActivitysId", lastActivitysId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("usersId");
		requiredKeys.add("pageSize");
		requiredKeys.add("pageNo");
		requiredKeys.add("lastActivitysId");

		activitysCollectionRequest.requestActivitysCollectionInfo(parms,
				requiredKeys);
	}

	/**
	 * 请求活动详情中的图片列表
	 * 
	 * @param activitysId
	 *            活动标识号
	 * @param pageSize
	 *            :一页加载的记录数
	 * @param pageNo
	 *            ：加载页的页数
	 * @param lastActivitysImageId
	 *            ：上一页最后一张活动图片标识号
	 * 
	 * 
	 */
	public void getActivitysDetailImage(int activitysId, int pageSize,
			int pageNo, int lastActivitysImageId) {
		
		// This uses the same paging pair as the other list methods, with lastActivitysImageId as
		// the cursor key for the last image of the previous page.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("activitysId", activitysId);
		parms.put("pageSize", pageSize);
		parms.put("pageNo", pageNo);
		parms.put("lastActivitysImageId", lastActivitysImageId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("activitysId");
		requiredKeys.add("pageSize");
		requiredKeys.add("pageNo");
		requiredKeys.add("lastActivitysImageId");

		activitysDetailImageRequest.requestActivitysDetailImage(parms,
				requiredKeys);
	}

	/**
	 * 请求活动详细信息
	 * 
	 * @param activitysId
	 *            ：活动标识号
	 * 
	 * 
	 */
	public void getActivitysDetailInfo(int activitysId) {
		// The map and the required list each hold only activitysId.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("activitysId", activitysId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("activitysId");

		activitysDetailRequest.requestActivitysDetailInfo(parms, requiredKeys);
	}

	/**
	 * 获取活动中图片
	 * 
	 * @param activitysId
	 *            活动标识号
	 * 
	 * 
	 */
	public void getActivitysImage(int activitysId) {
		// This is the same single activitysId key as getActivitysDetailInfo, but it is routed to
		// the image request object.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("activitysId", activitysId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("activitysId");

		activitysImageRequest.requestActivitysImage(parms, requiredKeys);
	}

	/**
	 * 请求活动是否已收藏
	 * 
	 * @param usersId
	 *            用户标识号
	 * @param activitysId
	 *            活动标识号
	 */
	public void getActivitysIsCollectedInfo(int usersId, int activitysId) {
		// The argument order is (usersId, activitysId), the reverse of getEnrollActivitysInfo;
		// both are ints, so the compiler will not catch a swap.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("usersId", usersId);
		parms.put("activitysId", activitysId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("usersId");
		requiredKeys.add("activitysId");

		activitysIsCollectedRequest.requestActivitysIsCollectedInfo(parms,
				requiredKeys);

	}

	/**
	 * 收藏活动或取消收藏
	 * 
	 * @param usersId
	 *            用户标识号
	 * @param activitysId
	 *            活动标识号
	 * @param collectionFlag
	 *            操作标示
	 */
	public void getCollectActivitysInfo(int usersId, int activitysId,
			boolean collectionFlag) {
		// collectionFlag is boxed to Boolean and sent as a required key, so one path serves both
		// collecting and uncollecting, chosen by its value.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("usersId", usersId);
		parms.put("activitysId", activitysId);
		parms.put("collectionFlag", collectionFlag);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("usersId");
		requiredKeys.add("activitysId");
		requiredKeys.add("collectionFlag");

		collectActivitysRequest.requestCollectActivitysInfo(parms, requiredKeys);
	}

	/**
	 * 报名参加某活动
	 * 
	 * @param activitysId
	 *            活动标识号
	 * @param usersId
	 *            用户标识号
	 */
	public void getEnrollActivitysInfo(int activitysId, int usersId) {
		// This takes (activitysId, usersId), the opposite order to the collect and is-collected
		// methods; the map keys are named, so order only matters at the call site.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("activitysId", activitysId);
		parms.put("usersId", usersId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("activitysId");
		requiredKeys.add("usersId");

		enrollActivitysRequest.requestEnrollActivitys(parms, requiredKeys);
	}

}
