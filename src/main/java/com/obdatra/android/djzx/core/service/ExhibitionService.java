/*
 * Groups eleven request objects for three content kinds: dynamic items, news and Ehb entries. Each
 * is created in the constructor from one Context and used by exactly one public method. Every
 * method except getEhbNewInfo boxes its int arguments into a HashMap under fixed key names, lists
 * the same keys as required, and hands both to its request object. getEhbNewInfo calls its request
 * with no arguments. Methods return void, so results only come back through the request objects.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.obdatra.android.djzx.core.network.DynamicDetailRequest;
import com.obdatra.android.djzx.core.network.DynamicImageRequest;
import com.obdatra.android.djzx.core.network.DynamicRequest;
import com.obdatra.android.djzx.core.network.EhbDetailImageRequest;
import com.obdatra.android.djzx.core.network.EhbImageRequest;
import com.obdatra.android.djzx.core.network.EhbNewRequest;
import com.obdatra.android.djzx.core.network.EhbOldDetailRequest;
import com.obdatra.android.djzx.core.network.EhbOldRequest;
import com.obdatra.android.djzx.core.network.NewsDetailRequest;
import com.obdatra.android.djzx.core.network.NewsImageRequest;
import com.obdatra.android.djzx.core.network.NewsRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExhibitionService {

	/**
	 * The fields are grouped by content kind and set only in the constructor; each is reused on
	 * every call of its single method.
	 */
	private DynamicRequest dynamicRequest;// 动态网络请求
	private DynamicDetailRequest dynamicDetailRequest;// 动态详情网络请求
	private DynamicImageRequest dynamicImageRequest;// 动态图片网络请求

	private NewsRequest newsRequest;// 新闻的网络请求
	private NewsDetailRequest newsDetailRequest;// 新闻详情的网络请求
	private NewsImageRequest newsImageRequest;// 新闻图片的网络请求

	private EhbNewRequest ehbNewRequest;// 博览会最新内容网络请求
	private EhbOldRequest ehbOldRequest;// 博览会旧内容网络请求
	private EhbOldDetailRequest ehbOldDetailRequest;// 博览会旧内容详情网络请求
	private EhbImageRequest ehbImageRequest;// 博览会图片网络请求
	private EhbDetailImageRequest ehbDetailImageRequest;// 博览会详情图片网络请求

	public ExhibitionService(Context context) {
		// 动态
		dynamicRequest = new DynamicRequest(context);
		dynamicDetailRequest = new DynamicDetailRequest(context);
		dynamicImageRequest = new DynamicImageRequest(context);
		// 新闻
		newsRequest = new NewsRequest(context);
		newsDetailRequest = new NewsDetailRequest(context);
		newsImageRequest = new NewsImageRequest(context);
		// 博览会
		ehbNewRequest = new EhbNewRequest(context);
		ehbOldRequest = new EhbOldRequest(context);
		ehbOldDetailRequest = new EhbOldDetailRequest(context);
		ehbImageRequest = new EhbImageRequest(context);
		ehbDetailImageRequest = new EhbDetailImageRequest(context);
	}

	/**
	 * 请求动态详情
	 * 
	 * @param dynamicId
	 *            动态标识号
	 */
	public void getDynamicDetailInfo(int dynamicId) {
		// The id is the only entry, and it is also the only required key.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("dynamicId", dynamicId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("dynamicId");
		dynamicDetailRequest.requestDynamicDetailInfo(parms, requiredKeys);
	}

	/**
	 * 请求动态中图片列表
	 * 
	 * @param dynamicId
	 *            动态标识号
	 */
	public void getDynamicImage(int dynamicId) {
		// This is the same dynamicId key as the detail call, routed to the image request instead.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("dynamicId", dynamicId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("dynamicId");
		dynamicImageRequest.requestDynamicImage(parms, requiredKeys);
	}

	/**
	 * 请求动态列表
	 * 
	 * @param pageSize
	 *            :一页加载的记录数
	 * @param lastEhbInfoId
	 *            ：上一页最后一条动态标识号
	 * @param pageNo
	 *            ：加载页的页数
	 */
	public void getDynamicInfo(int pageSize, int lastEhbInfoId, int pageNo) {
		// The cursor key is the string lastEhbInfoId even for dynamic items, the same key the Ehb
		// and news list methods use, so renaming it changes what the request object receives.
		// Example: getDynamicInfo(20, 0, 1) gives pageSize=20, lastEhbInfoId=0, pageNo=1.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("pageSize", pageSize);
		parms.put("lastEhbInfoId", lastEhbInfoId);
		parms.put("pageNo", pageNo);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("pageSize");
		requiredKeys.add("lastEhbInfoId");
		requiredKeys.add("pageNo");
		dynamicRequest.requestDynamicInfo(parms, requiredKeys);
	}

	/**
	 * 请求博览会详情中图片列表
	 * 
	 * @param ehbId
	 *            博览会标识号
	 * @param pageSize
	 *            :一页加载的记录数
	 * @param pageNo
	 *            :加载页的页数
	 * @param lastEhbImageId
	 *            ：上一页最后一张博览会图片标识号
	 */
	public void getEhbDetailImage(int ehbId, int pageSize, int pageNo,
			int lastEhbImageId) {
		// Parameters arrive as (ehbId, pageSize, pageNo, lastEhbImageId) while the puts run
		// pageSize, cursor, pageNo; map order is irrelevant, and requiredKeys follows the put
		// order.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("ehbId", ehbId);
		parms.put("pageSize", pageSize);
		parms.put("lastEhbImageId", lastEhbImageId);
		parms.put("pageNo", pageNo);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("ehbId");
		requiredKeys.add("pageSize");
		requiredKeys.add("lastEhbImageId");
		requiredKeys.add("pageNo");
		ehbDetailImageRequest.requestEhbDetailImage(parms, requiredKeys);
	}

	/**
	 * 获取博览会图片列表
	 * 
	 * @param ehbId
	 *            博览会标识号
	 */
	public void getEhbImage(int ehbId) {
		// Only ehbId is sent; unlike getEhbDetailImage, there are no paging keys.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("ehbId", ehbId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("ehbId");
		ehbImageRequest.requestEhbImage(parms, requiredKeys);
	}

	/**
	 * 请求博览会最新内容
	 */
	public void getEhbNewInfo() {
		// No map or required list is built, since this is the only method here whose request takes
		// no arguments.
		ehbNewRequest.requestEhbNewInfo();
	}

	/**
	 * 获取博览会历史详情
	 * 
	 * @param ehbId
	 *            博览会标识号
	 */
	public void getEhbOldDetailInfo(int ehbId) {
		// This is keyed by ehbId like the image calls, but routed to the old-detail request.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("ehbId", ehbId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("ehbId");
		ehbOldDetailRequest.requestEhbOldDetailInfo(parms, requiredKeys);
	}

	/**
	 * 请求博览会往期内容
	 * 
	 * @param pageSize
	 *            :一页加载的记录数
	 * @param lastEhbInfoId
	 *            ：上一页最后一条博览会标识号
	 * @param pageNo
	 *            ：加载页的页数
	 */
	public void getEhbOldInfo(int pageSize, int lastEhbInfoId, int pageNo) {
		// These are the same three paging keys as getDynamicInfo and getNewsInfo, in the same
		// order; only the receiving request object differs.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("pageSize", pageSize);
		parms.put("lastEhbInfoId", lastEhbInfoId);
		parms.put("pageNo", pageNo);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("pageSize");
		requiredKeys.add("lastEhbInfoId");
		requiredKeys.add("pageNo");
		ehbOldRequest.requestEhbOldInfo(parms, requiredKeys);
	}

	/**
	 * 请求新闻详情
	 * 
	 * @param newsId
	 *            新闻标识号
	 */
	public void getNewsDetailInfo(int newsId) {
		// newsId is both the single entry and the single required key.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("newsId", newsId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("newsId");
		newsDetailRequest.requestNewsDetailInfo(parms, requiredKeys);
	}

	/**
	 * 请求新闻中图片列表
	 * 
	 * @param newsId
	 *            新闻标识号
	 */
	public void getNewsImage(int newsId) {
		// This is the same newsId key as getNewsDetailInfo, sent to the image request.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("newsId", newsId);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("newsId");
		newsImageRequest.requestNewsImage(parms, requiredKeys);

	}

	/**
	 * 请求新闻列表
	 * 
	 * @param pageSize
	 *            :一页加载的记录数
	 * @param lastEhbInfoId
	 *            ：上一页最后一条新闻标识号
	 * @param pageNo
	 *            ：加载页的页数
	 */
	public void getNewsInfo(int pageSize, int lastEhbInfoId, int pageNo) {
		// For news, the last news id travels under the lastEhbInfoId key, matching the parameter
		// name.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("pageSize", pageSize);
		parms.put("lastEhbInfoId", lastEhbInfoId);
		parms.put("pageNo", pageNo);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("pageSize");
		requiredKeys.add("lastEhbInfoId");
		requiredKeys.add("pageNo");
		newsRequest.requestNewsInfo(parms, requiredKeys);
	}

}
