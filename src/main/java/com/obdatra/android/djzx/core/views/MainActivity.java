/*
 * Home screen that requests a version check, the advertisement carousel and two five-item goods
 * lists, then renders whatever comes back as EventBus events on the main thread. Goods arrive in
 * two stages through one handler: the first GoodsListEvent is kept as the new-goods list and
 * triggers a hot-goods request, and the second fills both lists at once, with waitingHotGoods
 * telling the stages apart. Every tile and navigation button goes through a single onClick that
 * picks a target activity by view id and, for some targets, by the login state held in
 * DJZXApplication. Events reach this activity only between onResume and onPause.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.a.appinfo.b_2;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.MainGoodsAdapter;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.autoscrollview.adapter.ImagePagerAdapter;
import com.obdatra.android.djzx.core.autoscrollview.indicator.CirclePageIndicator;
import com.obdatra.android.djzx.core.entity.Advertisement;
import com.obdatra.android.djzx.core.entity.Goods;
import com.obdatra.android.djzx.core.event.AdvertisementListEvent;
import com.obdatra.android.djzx.core.event.GoodsListEvent;
import com.obdatra.android.djzx.core.event.VersionEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.AdvertisementService;
import com.obdatra.android.djzx.core.service.GoodsService;
import com.obdatra.android.djzx.core.service.SystemService;
import com.obdatra.android.djzx.core.tools.ListViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class MainActivity extends Activity implements View.OnClickListener {
	ImageButton loginButton;
	private ImageButton goodsButton;
	private ImageButton categoryButton;
	private ImageButton factoryButton;
	private ImageButton buyTicketButton;
	private ImageButton ehbInfoButton;
	private ImageButton activitiesButton;
	private ImageButton needButton;
	private ImageButton guideButton;
	private ImageButton autoBookButton;
	ImageButton logoutButton;
	private Intent intent;
	private AutoScrollViewPager adPager;
	private CirclePageIndicator pageIndicator;
	private TextView searchView;
	/**
	 * Holds the new-goods result from the first stage until the hot-goods result arrives, so both
	 * adapters can be built together.
	 */
	private List<Goods> newGoods;
	private ListView newGoodsList;
	private ListView hotGoodsList;
	private GoodsService goodsService;
	/**
	 * False while a new-goods response is expected and true while a hot-goods response is
	 * expected; the next GoodsListEvent is read according to this flag.
	 */
	private boolean waitingHotGoods;
	private RadioButton userRadio;
	private RadioButton newGoodsRadio;
	private RadioButton messageRadio;
	private RadioButton settingRadio;
	private ImageView hotOrderButton;
	private ImageView newOrderButton;
	Handler handler;
	/**
	 * Static, so the flag belongs to the class rather than to one activity instance; while it is
	 * true, the next back press finishes the activity.
	 */
	static boolean exitPressed = false;

	/**
	 * 显示广告列表
	 */
	private void showAdvertisements(List<Advertisement> ads) {
		// A fresh adapter is built on every call, so each AdvertisementListEvent replaces the
		// whole carousel; page clicks go to a MainActivityClickCallback built with this activity.
		ImagePagerAdapter adAdapter = new ImagePagerAdapter(this, ads,
				new MainActivityClickCallback(this));
		adPager.setAdapter(adAdapter);

		pageIndicator.setViewPager(adPager);
		pageIndicator.setOrientation(LinearLayout.HORIZONTAL);
		pageIndicator.setSnap(true);

		// Pages advance every 5000 ms and wrap from the last page back to the first because
		// cycling is on; scrolling only starts in onResume and stops in onPause.
		adPager.setInterval(5000);
		adPager.setSlideBorderMode(0);
		adPager.setCycle(true);
		adPager.setBorderAnimation(true);
	}

	/**
	 * Flattens each Goods into a map keyed goodsId, goodsName and goodsIcon, the form
	 * MainGoodsAdapter is given; order is kept, and an empty list yields an empty result.
	 */
	private List<Map<String, Object>> toGoodsMaps(List<Goods> goodsList) {
		List<Map<String, Object>> goodsMaps = new ArrayList<Map<String, Object>>();
		for (Goods g : goodsList) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("goodsId", g.getGoodsId());
			map.put("goodsName", g.getGoodsName());
			map.put("goodsIcon", g.getGoodsIcon());
			goodsMaps.add(map);
		}
		return goodsMaps;
	}

	private void initViews() {
		// None of the three requests started here returns a value; their results come back later
		// as VersionEvent, GoodsListEvent and AdvertisementListEvent.
		SystemService ss = new SystemService(this);
		ss.getVersionInfo(DJZXApplication.getVersionName());
		goodsService = new GoodsService(this);
		// Only new goods are requested now; the hot-goods request is sent from the GoodsListEvent
		// handler once this result is in, which is why onCreate sets waitingHotGoods to false
		// first.
		goodsService.getNewGoods(5);

		AdvertisementService as = new AdvertisementService(this);
		as.getAdvertisement(5);

		newGoodsList = (ListView) findViewById(R.id.mainNewGoodsList);
		hotGoodsList = (ListView) findViewById(R.id.mainHotGoodsList);

		newOrderButton = (ImageView) findViewById(R.id.mainNewOrderButton);
		hotOrderButton = (ImageView) findViewById(R.id.mainHotOrderButton);

		// 设置下面列表的点击事件
		newGoodsList.setItemsCanFocus(false);
		newGoodsList.setFocusable(false);
		hotGoodsList.setItemsCanFocus(false);
		hotGoodsList.setFocusable(false);

		// 自定义首页按钮
		loginButton = (ImageButton) findViewById(R.id.login);
		goodsButton = (ImageButton) findViewById(R.id.goodsButton);
		categoryButton = (ImageButton) findViewById(R.id.categoryButton);
		factoryButton = (ImageButton) findViewById(R.id.factoryButton);
		buyTicketButton = (ImageButton) findViewById(R.id.buyTicketButton);
		ehbInfoButton = (ImageButton) findViewById(R.id.ehbInfoButton);
		activitiesButton = (ImageButton) findViewById(R.id.activitiesButton);
		needButton = (ImageButton) findViewById(R.id.needButton);
		guideButton = (ImageButton) findViewById(R.id.guideButton);
		autoBookButton = (ImageButton) findViewById(R.id.autoBookButton);
		adPager = (AutoScrollViewPager) findViewById(R.id.ad_pager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		searchView = (TextView) findViewById(R.id.searchView);
		// 自定义导航栏按钮

		userRadio = (RadioButton) findViewById(R.id.nav_user);
		logoutButton = (ImageButton) findViewById(R.id.logout);
		newGoodsRadio = (RadioButton) findViewById(R.id.nav_newGoods);
		messageRadio = (RadioButton) findViewById(R.id.nav_message);
		settingRadio = (RadioButton) findViewById(R.id.nav_setting);

		// 统一设置按钮监听器
		loginButton.setOnClickListener(this);
		userRadio.setOnClickListener(this);
		goodsButton.setOnClickListener(this);
		categoryButton.setOnClickListener(this);
		factoryButton.setOnClickListener(this);
		buyTicketButton.setOnClickListener(this);
		ehbInfoButton.setOnClickListener(this);
		activitiesButton.setOnClickListener(this);
		needButton.setOnClickListener(this);
		guideButton.setOnClickListener(this);
		autoBookButton.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		searchView.setOnClickListener(this);
		newGoodsRadio.setOnClickListener(this);
		hotOrderButton.setOnClickListener(this);
		newOrderButton.setOnClickListener(this);
		messageRadio.setOnClickListener(this);
		settingRadio.setOnClickListener(this);
		// Must come after the lookups above, since it changes the visibility of loginButton and
		// logoutButton.
		this.updateLoginButtons();

		// 设置延迟回调
		handler = new MainActivityHandler(this);
	}

	/**
	 * 更新注销、登录按钮
	 */
	private void updateLoginButtons() {
		// State 0 means not logged in, and any other value shows only logout; visibility and
		// clickability are both switched so the hidden button cannot fire.
		if (DJZXApplication.getState() != 0) {
			// 登陆之后隐藏登陆按钮
			logoutButton.setVisibility(View.VISIBLE);
			loginButton.setVisibility(View.GONE);
			// 不可以点击
			loginButton.setClickable(false);
			logoutButton.setClickable(true);
		} else {
			// 未登陆时隐藏注销按钮
			loginButton.setVisibility(View.VISIBLE);
			logoutButton.setVisibility(View.GONE);
			// 不可以点击
			logoutButton.setClickable(false);
			loginButton.setClickable(true);
		}
	}

	/**
	 * 按下返回键
	 */
	private void handleBackPress() {
		// The first press sets the flag, shows a toast and schedules message 0 on the handler
		// after 2000 ms; a press while the flag is still true finishes the activity.
		if (!exitPressed) {
			exitPressed = true; // 改变标志量
			Toast.makeText(getApplicationContext(), "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			handler.sendEmptyMessageDelayed(0,
					2000);
		} else {
			finish();
		}
	}

	protected void showLogoutDialog() {
		// Only a positive button is set, so cancelling the dialog runs no code of this activity;
		// confirming runs MainLogoutConfirmListener.
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		builder.setTitle("提示").setMessage("确定注销吗...?")
				.setIcon(R.mipmap.about_us)
                .setPositiveButton("确定", new MainLogoutConfirmListener(this)).create().show();
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; each branch overwrites the shared intent field
		// before starting the activity, and ids not listed here do nothing.
		switch (v.getId()) {
		case R.id.searchView:
			// 跳转到搜索
			intent = new Intent(this, SearchActivity.class);
			intent.putExtra("activity", "MainActivity");
			startActivity(intent);
			break;
		case R.id.login:
			// 跳转到登陆
			intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			break;
		case R.id.logout:
			this.showLogoutDialog();
			break;
		case R.id.goodsButton:
			// 跳转到物品
			intent = new Intent(this, GoodsActivity.class);
			intent.putExtra("goodsType", "");
			startActivity(intent);
			break;
		case R.id.categoryButton:
			// 跳转到类别
			intent = new Intent(this, CategoryActivity.class);
			intent.putExtra("activity", "MainActivity");
			startActivity(intent);
			break;
		case R.id.factoryButton:
			// 跳转到工坊
			intent = new Intent(this, FactoryActivity.class);
			startActivity(intent);
			break;
		case R.id.buyTicketButton:
			// Ticket purchase is gated on login: state 0 goes to LoginActivity and any other state
			// goes to BuyTicketActivity.
			if (DJZXApplication.getState() == 0) {
				// 跳转到登陆
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				// 跳转到购票
				intent = new Intent(this, BuyTicketActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.ehbInfoButton:
			// 跳转到资讯
			intent = new Intent(this, EhbInfoActivity.class);
			startActivity(intent);
			break;
		case R.id.activitiesButton:
			// 跳转到活动
			intent = new Intent(this, ActivitysActivity.class);
			startActivity(intent);
			break;
		case R.id.needButton:
			// 跳转到需求
			intent = new Intent(this, NeedActivity.class);
			startActivity(intent);
			break;
		case R.id.guideButton:
			// 跳转到指南
			intent = new Intent(this, GuideActivity.class);
			startActivity(intent);
			break;
		case R.id.autoBookButton:
			// 订展位只对参展商开放, 其他先登录
			if (DJZXApplication.getState() != 2) {
				// Only state 2 opens AutoBookActivity; state 0, state 1 and any other value are
				// sent to LoginActivity instead.
				intent = new Intent(this, LoginActivity.class);
			} else {
				intent = new Intent(this, AutoBookActivity.class);
			}
			startActivity(intent);
			break;
		case R.id.nav_newGoods:
			// Requests new goods again; the next GoodsListEvent is taken as new or hot goods
			// according to waitingHotGoods at that moment.
			goodsService.getNewGoods(5);
			break;
		case R.id.mainHotOrderButton:
			intent = new Intent(this, GoodsActivity.class);
			intent.putExtra("orderType", "hotOrderType");
			startActivity(intent);
			break;
		case R.id.mainNewOrderButton:
			intent = new Intent(this, GoodsActivity.class);
			intent.putExtra("orderType", "newOrderType");
			startActivity(intent);
			break;
		// Three separate checks on state: 0 opens login, 1 opens UserActivity, 2 opens
		// MineFactoryActivity, and any other value starts nothing.
		case R.id.nav_user:
			// 跳转到个人中心
			if (DJZXApplication.getState() == 0) {
				// 未登陆
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			}
			if (DJZXApplication.getState() == 1) {
				// 普通用户
				intent = new Intent(this, UserActivity.class);
				startActivity(intent);
			}
			if (DJZXApplication.getState() == 2) {
				// 工坊模式
				intent = new Intent(this, MineFactoryActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.nav_message:
			// 跳转到极光推送界面
			intent = new Intent(this, JPushActivity.class);
			intent.putExtra("flag", "1");
			startActivity(intent);
			break;
		case R.id.nav_setting:
			// 跳转到基本设置
			intent = new Intent(this, SettingActivity.class);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up views, and waitingHotGoods is reset
		// first so the first goods response is read as new goods.
		this.setContentView(R.layout.activity_main);
		waitingHotGoods = false;
		this.initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// System.exit(0) ends the whole process when this activity is destroyed, so other
		// activities and background work stop with it.
		System.exit(0);
	}

	public void onEventMainThread(VersionEvent event) {
		String value = event.getValue();
		// Only the exact value "success" shows the new-version toast; any other value is ignored,
		// and a null value throws here.
		if (value.equals("success")) {
			Toast.makeText(getApplicationContext(), "有新版本发布啦！请前往设置更新...",
					Toast.LENGTH_SHORT).show();
		}
	}

	public void onEventMainThread(AdvertisementListEvent event) {
		this.showAdvertisements(event.getValue());
	}

	public void onEventMainThread(StringMessageEvent event) {
		String msg = event.getValue();
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * When waitingHotGoods is false, the list is stored as newGoods and hot goods are requested.
	 * When it is true, both lists get fresh adapters and the flag returns to false. For example, a
	 * first event with 5 items stores them, and a second event with 5 items fills both lists.
	 */
	public void onEventMainThread(GoodsListEvent event) {
		List<Goods> goodsList = event.getValue();
		if (waitingHotGoods) {// 如果等待热销商品
			MainGoodsAdapter newGoodsAdapter = new MainGoodsAdapter(this,
					toGoodsMaps(newGoods));
			MainGoodsAdapter hotGoodsAdapter = new MainGoodsAdapter(this,
					toGoodsMaps(goodsList));
			newGoodsList.setAdapter(newGoodsAdapter);
			// The height is set from the children so every row shows in full on the page instead
			// of scrolling inside its own list.
			ListViewUtils.setListViewHeightBasedOnChildren(newGoodsList);

			hotGoodsList.setAdapter(hotGoodsAdapter);
			ListViewUtils.setListViewHeightBasedOnChildren(hotGoodsList);
			waitingHotGoods = false;
		} else {// 如果等待最新商品
			newGoods = goodsList;
			goodsService.getHotGoods(5);
			waitingHotGoods = true;
		}

	}

	/**
	 * 按下返回键，实现双击退出程序
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here and never passed to super.onKeyDown, so the double-press
		// logic alone decides whether the activity finishes; other keys keep the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.handleBackPress();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// After unregistering, events posted while the activity is paused are not delivered to it;
		// the carousel also stops until onResume.
		EventBus.getDefault().unregister(this);
		b_2.a(this);
		adPager.stopAutoScroll();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The login buttons are refreshed on every resume because the login state can change while
		// another activity is in front.
		this.updateLoginButtons();
		EventBus.getDefault().register(this);
		b_2.b(this);
		adPager.startAutoScroll();
	}
}
