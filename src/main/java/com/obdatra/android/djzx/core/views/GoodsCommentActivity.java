/*
 * Shows the comments for one goods item in a pull-to-refresh list, loaded ten at a time. onCreate
 * reads the goods id from the intent and asks GoodsService for the first page. The reply comes
 * back as a GoodsCommentMapEvent, which is delivered only while the activity is registered with
 * EventBus, between onResume and onPause. Each reply does one of three things: an empty first page
 * hides the list, a first page builds a new adapter, and a later page is appended to that adapter.
 * Then the id of the last shown comment is recorded and the page counter moves on.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.adapter.GoodsCommentAdapter;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.CommentGoods;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.GoodsCommentMapEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.GoodsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity for a goods comment list
 */
public class GoodsCommentActivity extends Activity {

	/**
	 * Created on the first non-empty page and reused for every later page, whose rows are appended
	 * to it.
	 */
	private GoodsCommentAdapter adapter;
	XListView listView;
	GoodsService goodsService;
	private TopBar topBar;

	int goodsId;
	int page;
	/**
	 * Read back from the adapter's last item after every non-empty reply; it is 0 before any data
	 * has arrived.
	 */
	int lastCommentId;	// 最后一条数据的Id号，目的是为了分页的查询
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_comment);
		loadData();
		setListeners();
	}

	private void loadData() {
		goodsService = new GoodsService(this);
		listView = (XListView) findViewById(R.id.lv_goods_comment_list);
		topBar = (TopBar) findViewById(R.id.top_bar_na_title);
		goodsId = getIntent().getIntExtra("goodsId", 0);
		page = 1;
		lastCommentId = 0;
		// The page size of 10 matches the threshold the GoodsCommentMapEvent handler uses to
		// decide that a short page is the last one.
		goodsService.getGoodsComment(goodsId, 10, page, lastCommentId);
	}

	/**
	 * 为标题栏和数据加载设置事件监听器
	 */
	private void setListeners() {
		topBar.setOnTopBarClickListener( new GoodsCommentTopBarListener(this) );
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new GoodsCommentListLoadListener(this));
	}
	
	/**
	 * 将评论列表转换为适配器使用的数据，每条评论都带上用户列表中同一位置的用户
	 */
	private List<Map<String, Object>> buildCommentMaps(
			List<CommentGoods> commentList, List<User> userList) {
		
		List<Map<String, Object>> commentMaps = new ArrayList<Map<String, Object>>();
		
		for(CommentGoods c : commentList) {
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put("commentGoodsId", c.getCommentGoodsId());
			map.put("commentGoodsConnent", c.getCommentGoodsConnent());
			map.put("commentGoodsDate", c.getCommentGoodsDate());
			// Comments and users are paired by position: the n-th comment gets userList.get(n).
			// userList must therefore hold at least as many entries as commentList, or get throws
			// IndexOutOfBoundsException.
			map.put("user", userList.get(commentMaps.size()));
			commentMaps.add(map);
		}
		
		return commentMaps;
	}
	
	
	public void onEventMainThread(ShortStringEvent event) {
		String result = event.getValue();
		listView.setNoMore(false);
		Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
	}
	
	public void onEventMainThread(StringMessageEvent event) {
		String msg = event.getValue();
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 *  获取map,在map中提取评论列表和用户列表
	 */
	public void onEventMainThread(GoodsCommentMapEvent event) {
		Map<String, Object> map = event.getValue();
		List<CommentGoods> commentList = (List<CommentGoods>) map.get("commentList");
		List<User> userList = (List<User>) map.get("userList");
		// An empty reply to the first page hides the whole list. page stays 1, so the next reply
		// is again treated as a first page.
		if (commentList.size() == 0 && page == 1) {
			listView.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.VISIBLE);
			if(page == 1) {
				List<Map<String, Object>> commentMaps = buildCommentMaps(commentList, userList);
				adapter = new GoodsCommentAdapter(this, commentMaps); 
				listView.setAdapter(adapter);
			} else {
				adapter.addItems(buildCommentMaps(commentList, userList));
			}
			
			// 得到最后一条信息的ID
			int lastIndex = adapter.getCount() - 1;
			// Example: after a first page of 10 comments the adapter holds 10 items, lastIndex is
			// 9 and lastCommentId becomes that item's commentGoodsId; page then moves from 1 to 2.
			lastCommentId = (Integer)((Map<String, Object>)adapter.getItem(lastIndex)).get("commentGoodsId");
			
			if(commentList.size() < 10 && page != 1) {// 不足一页，没有更多
				listView.setNoMore(false);
			}
			page++;
			// Both are called after every non-empty reply, whether the load was a pull-down
			// refresh or a load-more.
			listView.stopRefresh();
			listView.stopLoadMore();
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}
}
