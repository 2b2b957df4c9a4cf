/*
 * Lists the goods a factory has published, ten per page, in an XListView with pull-to-refresh and
 * pull-to-load-more. initViews requests page 1 with last goods id 0. Each GoodsListEvent then
 * either creates the adapter or appends to it, records the last row's goods id and advances
 * pageNo; those two fields are the paging state for the next request. Results arrive through
 * EventBus only while the activity is resumed.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.GoodsAdapter;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Goods;
import com.obdatra.android.djzx.core.event.GoodsListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.FactoryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 厂商发布的商品列表Activity
 * 
 */
public class FactoryGoodsListActivity extends Activity {

	FactoryService factoryService;
	private TopBar topBar; // 顶部Bar
	XListView goodsListView;// 商品列表视图
	private GoodsAdapter goodsAdapter; // 商品列表适配器
	int factoryId;// 厂商Id
	/**
	 * Goods id of the last row currently in the adapter; 0 before any page has loaded.
	 */
	int lastGoodsId;// 上次商品编号
	/**
	 * Number of the next page to request. Starts at 1 and increases after every result except an
	 * empty first page.
	 */
	int pageNo;// 请求页面号

	/**
	 * 建立ListMap
	 */
	private List<Map<String, Object>> toGoodsMaps(List<Goods> goodsList) {
		List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
		for (Goods item : goodsList) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("goodsId", item.getGoodsId());
			map.put("goodsName", item.getGoodsName());
			map.put("goodsPrice", item.getGoodsPrice());
			map.put("goodsIcon", item.getGoodsIcon());
			datas.add(map);
		}
		return datas;
	}

	/**
	 * 初始化
	 */
	private void initViews() {

		// 初始化服务
		factoryService = new FactoryService(this);
		// 绑定布局
		goodsListView = (XListView) findViewById(R.id.favorite_list_view);
		topBar = (TopBar) findViewById(R.id.f_topbar);
		// 获取商品信息
		Intent intent = getIntent();
		// The id is read as an int extra here, and defaults to 0 when absent.
		factoryId = intent.getIntExtra("factoryId", 0);
		pageNo = 1;
		lastGoodsId = 0;
		factoryService.getFactoryGoodsListInfo(factoryId, 10, pageNo,
				lastGoodsId);

	}

	/**
	 * 绑定listeners
	 */
	private void bindListeners() {
		topBar.setOnTopBarClickListener(new FactoryGoodsListTopBarListener(
				this));
		// Both pull gestures are handled by FactoryGoodsListListViewListener.
		goodsListView.setPullRefreshEnable(true);
		goodsListView.setPullLoadEnable(true);
		goodsListView
				.setXListViewListener(new FactoryGoodsListListViewListener(this));

	}

	/**
	 * oncreate
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_factory_goodslist);
		initViews();
		bindListeners();
	}

	/**
	 * 加载未完成，接收UI线程发送的消息
	 */
	public void onEventMainThread(ShortStringEvent stringEvent) {
		// Calls setNoMore(false) and shows the text, but leaves pageNo and lastGoodsId unchanged.
		String message = stringEvent.getValue();
		goodsListView.setNoMore(false);
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * 提示消息
	 */
	public void onEventMainThread(StringMessageEvent stringMessageEvent) {
		String message = stringMessageEvent.getValue();
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * 加载厂商发布商品监听
	 */
	public void onEventMainThread(GoodsListEvent goodsListEvent) {
		List<Goods> items = goodsListEvent.getValue();
		// Only an empty first page hides the list. An empty later page takes the else branch,
		// appends nothing and reads the same last id again.
		if (items.size() == 0 && pageNo == 1) {// 第一次获取得到没有商品信息
			goodsListView.setVisibility(View.GONE);
		} else {
			goodsListView.setVisibility(View.VISIBLE);
			if (pageNo == 1) {
				goodsAdapter = new GoodsAdapter(this, toGoodsMaps(items));
				goodsListView.setAdapter(goodsAdapter);
			} else {
				goodsAdapter.addItems(toGoodsMaps(items));
			}
			// Example: page 1 returns 10 goods ending with id 57, so lastGoodsId becomes 57 and
			// pageNo becomes 2. Page 2 returns 4 goods: the adapter grows to 14 rows, lastGoodsId
			// takes the 14th row's id, setNoMore(false) runs because 4 < 10, and pageNo becomes 3.
			int index = goodsAdapter.getCount() - 1;
			Map<String, Object> map = (Map<String, Object>) goodsAdapter
					.getItem(index);
			lastGoodsId = (Integer) map.get("goodsId");
			if (items.size() < 10 && pageNo != 1) {// 不足一页，没有更多
				goodsListView.setNoMore(false);
			}
			pageNo++;
			goodsListView.stopRefresh();
			// Both indicators are stopped, whichever gesture started the load.
			goodsListView.stopLoadMore();

		}
	}

	/**
	 * onpause
	 */
	@Override
	protected void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * onResume
	 */
	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}

}
