/*
 * Searches goods by keyword, category and sort order, ten per page, in an XListView with
 * pull-to-refresh and load-more. onCreate reads the keyword and category from the Intent and sets
 * paging to page 1 with last id 0, then initViews sends the first query. Each GoodsListEvent
 * builds or extends the adapter and advances lastGoodsId and pageIndex. New keywords or categories
 * come back through onActivityResult, which resets paging and queries again.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.GoodsAdapter;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Goods;
import com.obdatra.android.djzx.core.event.GoodsListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.GoodsService;
import com.obdatra.android.djzx.core.tools.StringValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class GoodsActivity extends Activity {

	private View indicatorView;// 指针View
	private RadioGroup tabGroup;// Tab组
	/**
	 * These views and paging fields are package-private, so other classes in the same package can
	 * reach them.
	 */
	View tabSalesView;// 销量排序tab
	View tabAllView;// 综合排序tab
	View tabPriceView;// 价格排序tab
	private TextView searchText;// 查询文字
	private ImageView backButton;// 返回按钮
	XListView goodsListView;// 商品列表
	private ImageButton categoryButton;// 分类按钮
	private GoodsAdapter goodsAdapter;// 默认排序
	private GoodsService goodsService;
	int lastGoodsId;// 最后商品id
	String searchWords;// 查询关键字
	int pageIndex;// 页码
	String goodsType;// 商品分类
	/**
	 * initViews sets this to 2 before the first query.
	 */
	int sortType = 0;// 排序关键字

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
		// 绑定所有变量
		tabAllView = findViewById(R.id.tab_view_all);
		tabSalesView = findViewById(R.id.tab_view_sales);
		tabPriceView = findViewById(R.id.tab_view_price);
		goodsListView = (XListView) findViewById(R.id.goodslist_view);
		backButton = (ImageView) findViewById(R.id.search_goods_button);
		searchText = (TextView) findViewById(R.id.search_goods_text);
		indicatorView = findViewById(R.id.indicator_view);
		tabGroup = (RadioGroup) findViewById(R.id.radio_tabs);
		categoryButton = (ImageButton) findViewById(R.id.goods_back_button);

		// 如果数据为空则设置为空字符串，否则设置为查询到的字符串
		if (!StringValidator.isValid(searchWords)) {
			// The keyword from the Intent may be null; it becomes an empty string so the query
			// never carries null. Only a valid keyword is shown in the search box.
			searchWords = "";
		} else {
			searchText.setText(searchWords);
		}

		// The loadGoods call below needs goodsService, pageIndex and lastGoodsId, which onCreate
		// sets before calling initViews.
		sortType = 2;

		// 加载GoodsList图像表格内容
		loadGoods(searchWords, goodsType, sortType, lastGoodsId, pageIndex);

	}

	/**
	 * Moves the indicator under the chosen tab by setting its left margin to a third of the screen
	 * width per tab. On a 1080-pixel-wide display the three tabs give margins 0, 360 and 720;
	 * integer division drops any remainder. Any other id leaves the indicator where it is.
	 */
	void moveIndicator(int tabId) {
		int window_width = this.getWindowManager().getDefaultDisplay()
				.getWidth();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				indicatorView.getLayoutParams());
		Log.i("xyz", "" + window_width);
		switch (tabId) {
		case R.id.radioButtonHighestFirst:
			params.setMargins(0, 0, 0, 0);
			indicatorView.setLayoutParams(params);
			break;
		case R.id.radioButtonLowestFirst:
			params.setMargins(window_width / 3, 0, 0, 0);
			indicatorView.setLayoutParams(params);
			break;
		case R.id.radioButtonLots:
			params.setMargins((window_width / 3) * 2, 0, 0, 0);
			indicatorView.setLayoutParams(params);
			break;

		}

	}

	/**
	 * binding listeners
	 */

	private void bindListeners() {
		backButton.setOnClickListener(new GoodsBackClickListener(this));
		searchText.setOnClickListener(new GoodsSearchClickListener(this));
		categoryButton.setOnClickListener(new GoodsCategoryClickListener(this));
		tabGroup.setOnCheckedChangeListener(new GoodsTabChangeListener(this));
		goodsListView.setPullRefreshEnable(true);
		goodsListView.setPullLoadEnable(true);
		goodsListView
				.setXListViewListener(new GoodsListLoadListener(this));

	}

	/**
	 * 加载商品
	 */

	protected void loadGoods(String searchWords, String goodsType,
			int sortType, int lastGoodsId, int pageIndex) {
		// The page size of 10 is fixed here and matches the < 10 test in the GoodsListEvent
		// handler.
		goodsService.getSearchGoods(searchWords, goodsType, sortType, 10,
				lastGoodsId, pageIndex);
	}

	/**
	 * onactivityresult
	 */

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 1 brings new search words and code 2 a new category. Both restart at page 1 with
		// last id 0 and re-enable load-more before querying, so the next GoodsListEvent replaces
		// the adapter. A null Intent leaves everything as it was.
		switch (requestCode) {
		case 1:
			if (data != null) {
				lastGoodsId = 0;// 查询结果的类型修改之后初始化lastGoodsId和pageIndex
				pageIndex = 1;// 修改时页面应该修改到第一页
				searchWords = data.getStringExtra("searchWords");
				searchText.setText(searchWords);
				goodsListView.setPullLoadEnable(true);// 重新允许上拉加载更多
				this.loadGoods(searchWords, goodsType, sortType, lastGoodsId,
						pageIndex);
			}
			break;
		case 2:
			if (data != null) {
				lastGoodsId = 0;// 查询结果的类型修改之后初始化lastGoodsId和pageIndex
				pageIndex = 1;// 修改时页面应该修改到第一页
				goodsType = data.getStringExtra("goodsType");
				goodsListView.setPullLoadEnable(true);// 重新允许上拉加载更多
				this.loadGoods(searchWords, goodsType, sortType, lastGoodsId,
						pageIndex);
			}
			break;
		}
	}

	/**
	 * onCreate
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 显示布局
		setContentView(R.layout.activity_goods_list);

		// 服务初始化
		goodsService = new GoodsService(this);

		// 从Intent中获取数据
		Intent intent = getIntent();
		// goodsType may be null and is passed on to the query as it is.
		goodsType = intent.getStringExtra("goodsType");// 商品类型
		pageIndex = 1;// 页面从第一页开始
		lastGoodsId = 0;// 从0开始获取GoodsId
		searchWords = intent.getStringExtra("searchWords");// 查询关键字

		initViews();
		bindListeners();
	}

	/**
	 * 加载未完成，接受UI线程消息
	 */
	public void onEventMainThread(ShortStringEvent searchResultEvent) {
		// Leaves pageIndex and lastGoodsId unchanged.
		goodsListView.setNoMore(false);
		String message = searchResultEvent.getValue();
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * 提示消息接收UI线程返回
	 */

	public void onEventMainThread(StringMessageEvent stringMessageEvent) {
		String message = stringMessageEvent.getValue();
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * 加载商品监听
	 */
	public void onEventMainThread(GoodsListEvent goodsListEvent) {
		List<Goods> items = goodsListEvent.getValue();
		// An empty first page hides the list, a first page creates the adapter, and later pages
		// append. lastGoodsId is then read from the adapter's last row. Example: page 1 returns 10
		// goods ending with id 31, so lastGoodsId is 31 and pageIndex becomes 2. A second page of
		// 6 is appended, setNoMore(false) runs, and pageIndex becomes 3.
		if (items.size() == 0 && pageIndex == 1) {// 第一次获取得到没有商品信息
			goodsListView.setVisibility(View.GONE);
		} else {
			goodsListView.setVisibility(View.VISIBLE);
			if (pageIndex == 1) {
				goodsAdapter = new GoodsAdapter(this, toGoodsMaps(items));
				goodsListView.setAdapter(goodsAdapter);
			} else {
				goodsAdapter.addItems(toGoodsMaps(items));
			}
			int index = goodsAdapter.getCount() - 1;
			Map<String, Object> map = (Map<String, Object>) goodsAdapter
					.getItem(index);
			lastGoodsId = (Integer) map.get("goodsId");
			if (items.size() < 10 && pageIndex != 1) {// 不足一页，没有更多
				goodsListView.setNoMore(false);
			}
			pageIndex++;
			goodsListView.stopRefresh();
			goodsListView.stopLoadMore();

		}
	}

	/**
	 *  onpause
	 */

	@Override
	protected void onPause() {
		super.onPause();
		// Events posted while paused, including results of a query sent just before, are not
		// delivered here.
		EventBus.getDefault().unregister(this);// 注销事件
	}

	/**
	 * onResume
	 */

	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);// 注册事件
	}

}
