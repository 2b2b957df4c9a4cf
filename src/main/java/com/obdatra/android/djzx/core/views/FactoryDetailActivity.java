/*
 * Shows one factory's detail page. It reads the factory id from the launching Intent and asks
 * FactoryService for a goods preview, the factory details, the image carousel and, for a logged-in
 * user, the favourite state. It then fills the screen from the EventBus events those requests
 * produce, with each onEventMainThread handler updating one part of the view. The collected flag
 * is the state that the collection handlers read and flip. Events reach this screen only between
 * onResume, which registers it, and onPause, which unregisters it.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.GoodsAdapter;
import com.obdatra.android.djzx.core.adapter.ImageAdapter;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.autoscrollview.indicator.CirclePageIndicator;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.entity.Goods;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.FactoryEvent;
import com.obdatra.android.djzx.core.event.GoodsListEvent;
import com.obdatra.android.djzx.core.event.HintEvent;
import com.obdatra.android.djzx.core.event.ImageListEvent;
import com.obdatra.android.djzx.core.event.CollectEvent;
import com.obdatra.android.djzx.core.event.StringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.FactoryService;
import com.obdatra.android.djzx.core.tools.ListViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 厂家详细信息Activity
 * 
 */
public class FactoryDetailActivity extends Activity {

	/**
	 * Only a single page of this many goods is requested, in initViews, as a preview.
	 */
	private final int goodsPageSize = 3;// 默认请求厂家商品列表长度
	private Button submitButton;// 提交评论
	FactoryService factoryService;// 厂家服务类
	private ImageButton toggleButton;// 进入评论界面
	private TopBar topBar;// 顶部bar
	private TextView nameText;// 名字TextView
	private TextView introText;// 简介TextView
	private TextView addressText;// 地址TextView
	private TextView emailText;// email TextView
	private TextView phoneText;// 电话 TextView
	private Button commentButton;// 评论
	private Button viewCommentsButton;// 查看评论
	private View commentPanel;// 评论框
	EditText commentInput;// 评论输入框
	private TextView goodsMoreText;// 更多商品
	private ListView goodsListView;// 商品列表
	private AutoScrollViewPager imagePager;// 广告轮播
	private CirclePageIndicator pageIndicator;// 广告索引

	User currentUser;// 当前用户
	int factoryId;// 厂家Id
	/**
	 * Mirrors the server's favourite state. The StringEvent handler sets it, and each successful
	 * CollectEvent flips it, so it decides whether the next success means added or removed.
	 */
	boolean collected = false;// 是否收藏
	boolean collectFlag = true;
	boolean cancelFlag = false;
	boolean commentShown = false;
	private TextView shopLinkText;// 关联商铺

	/**
	 * 隐藏键盘输入法
	 */
	private void hideKeyboard(EditText editText) {
		// Focus is cleared before the keyboard is hidden, so the input stops holding focus once
		// the panel is gone.
		editText.clearFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * 显示图片
	 */
	private void showImages(List<Image> images) {
		for (Image image : images) {
			System.out.println(image.getImagePath());
		}

		// Each ImageListEvent builds a new adapter that replaces any previous one. The indicator
		// is bound to the pager only after the adapter is set.
		ImageAdapter adapter = new ImageAdapter(this, images,
				new FactoryDetailAutoScrollClickListener(this));
		imagePager.setAdapter(adapter);
		pageIndicator.setViewPager(imagePager);
		pageIndicator.setOrientation(LinearLayout.HORIZONTAL);
		pageIndicator.setSnap(true);// 滚动到下一页
		// The pager advances every 5000 milliseconds, that is every five seconds, once
		// startAutoScroll has run in onResume.
		imagePager.setInterval(5000L);
		imagePager.setSlideBorderMode(0);
		imagePager.setCycle(true);
		imagePager.setBorderAnimation(true);
	}

	/**
	 * 建立list map
	 */
	private List<Map<String, Object>> toGoodsMaps(List<Goods> goodsList) {
		// Turns each Goods into a map with the keys goodsId, goodsName, goodsPrice and goodsIcon,
		// the form handed to GoodsAdapter. Order is kept, and an empty list gives an empty result.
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
		Intent intent = getIntent();
		// The extra must hold the id as a decimal string. A missing extra or non-numeric text
		// makes Integer.parseInt throw, and the activity fails to start.
		factoryId = Integer.parseInt(intent.getStringExtra("factoryId"));
		factoryService = new FactoryService(this);
		// These requests use the same argument order as FactoryGoodsListActivity: page size
		// goodsPageSize, page 1, last goods id 0. All three results arrive later as events, and
		// only once onResume has registered the activity.
		factoryService.getFactoryGoodsListInfo(factoryId, goodsPageSize, 1, 0);
		factoryService.getFactoryDetailInfo(factoryId);
		factoryService.getFactoryImage(factoryId);

		// 绑定布局
		topBar = (TopBar) findViewById(R.id.dd_top_bar);
		addressText = (TextView) findViewById(R.id.dd_address_text);
		emailText = (TextView) findViewById(R.id.dd_email_text);
		phoneText = (TextView) findViewById(R.id.dd_telephone_text);
		introText = (TextView) findViewById(R.id.dd_intro_text);
		nameText = (TextView) findViewById(R.id.dd_name_text);
		commentButton = (Button) findViewById(R.id.dd_comment_button);
		viewCommentsButton = (Button) findViewById(R.id.dd_collect_button);
		submitButton = (Button) findViewById(R.id.commentsubmit);
		commentPanel = findViewById(R.id.dd_comment_panel);
		// The comment panel starts hidden until showCommentPanel is called.
		commentPanel.setVisibility(View.INVISIBLE);
		goodsMoreText = (TextView) findViewById(R.id.dd_goods_more_text);
		toggleButton = (ImageButton) findViewById(R.id.dd_toggle_button);
		commentInput = (EditText) findViewById(R.id.commentinput);
		shopLinkText = (TextView) findViewById(R.id.dd_link_shop_text);
		goodsListView = (ListView) findViewById(R.id.dd_goods_list_view);
		goodsListView.setItemsCanFocus(false);
		goodsListView.setFocusable(false);

		imagePager = (AutoScrollViewPager) findViewById(R.id.home_page_vp);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.home_page_pi);

		// 判断是否已经收藏
		int userType = DJZXApplication.getState();
		// When getState() returns 1, the current user is read and the favourite check is sent.
		// getCurrentUser must then return a non-null user, or getUsersId throws. onResume repeats
		// the same check.
		if (userType == 1) {
			currentUser = DJZXApplication.getCurrentUser();
			factoryService.getFactoryIsCollectedInfo(currentUser.getUsersId(),
					factoryId);
		}
	}

	/**
	 * 显示键盘输入
	 */
	private void showKeyboard(EditText editText) {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * 绑定OnListener
	 */
	private void bindListeners() {

		// topbar设置
		topBar.setOnTopBarClickListener(new FactoryDetailTopBarListener(this));
		commentButton
				.setOnClickListener(new FactoryDetailActionClickListener(this));
		viewCommentsButton
				.setOnClickListener(new FactoryDetailCommentsClickListener(this));
		toggleButton
				.setOnClickListener(new FactoryDetailCommentDialogListener(this));
		submitButton
				.setOnClickListener(new FactoryDetailSubmitCommentListener(this));
		goodsMoreText
				.setOnClickListener(new FactoryDetailGoodsClickListener(this));
		shopLinkText
				.setOnClickListener(new FactoryDetailGoodsOpenListener(this));

	}

	/**
	 * 隐藏评论框
	 */
	final void hideCommentPanel() {
		// Reverses showCommentPanel: the two page buttons become clickable again and submit does
		// not. So at any moment either submit or the two page buttons take clicks, never both.
		commentPanel.setVisibility(View.INVISIBLE);
		viewCommentsButton.setClickable(true);
		commentButton.setClickable(true);
		submitButton.setClickable(false);
		hideKeyboard(commentInput);
	}

	/**
	 * 显示评论框
	 */

	final void showCommentPanel() {
		// The input is cleared each time the panel opens, so an earlier unsent draft is discarded.
		commentPanel.setVisibility(View.VISIBLE);
		commentInput.setText("");
		showKeyboard(commentInput);
		viewCommentsButton.setClickable(false);
		commentButton.setClickable(false);
		submitButton.setClickable(true);
	}

	/**
	 * 显示取消收藏提示框
	 */
	protected void showCancelCollectDialog() {

		// Confirming hands control to FactoryDetailCollectDialogListener and cancelling to
		// FactoryDetailDismissDialogListener; the dialog itself changes no state.
		new AlertDialog.Builder(this)
				.setTitle("提示...")
				.setMessage("确定取消收藏吗...?")
				.setIcon(R.mipmap.ic_launcher)
				.setPositiveButton("确定", new FactoryDetailCollectDialogListener(this))
				.setNegativeButton("取消",
						new FactoryDetailDismissDialogListener(this)).create().show();
	}

	/**
	 * oncreate
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_factory_detail);
		initViews();
		// bindListeners must run after initViews, because every view it attaches a listener to is
		// looked up there; swapping the calls would reach null views.
		bindListeners();
	}

	/**
	 * 图片加载完成监听，接收UI线程发送的消息
	 */
	public void onEventMainThread(ImageListEvent imageListEvent) {
		showImages(imageListEvent.getValue());
	}

	/**
	 * "查询是否收藏厂商"接收远程返回消息(result)
	 */

	public void onEventMainThread(StringEvent stringEvent) {
		// Answer to the favourite query. Exactly "success" marks the factory as collected and sets
		// the top bar's collection mark; any other text clears both. getValue must not return
		// null.
		if (stringEvent.getValue().equals("success")) {
			topBar.setCollection(true);
			collected = true;
		} else {
			topBar.setCollection(false);
			collected = false;
		}
	}

	/**
	 * 收藏厂商监听，接收UI线程返回的消息
	 */
	public void onEventMainThread(CollectEvent collectEvent) {

		// Example: with collected false, a success shows "收藏成功！" and sets it true; with collected
		// true, a success shows "取消成功！" and sets it false. A value other than "success" leaves
		// both the state and the top bar unchanged.
		if (collectEvent.getValue().equals("success")) {
			if (!collected) {
				topBar.setCollection(true);
				Toast.makeText(getApplicationContext(), "收藏成功！",
						Toast.LENGTH_SHORT).show();
				collected = true;
			} else {
				topBar.setCollection(false);
				Toast.makeText(getApplicationContext(), "取消成功！",
						Toast.LENGTH_SHORT).show();
				collected = false;
			}
		}
	}

	public void onEventMainThread(HintEvent hintEvent) {
		// After a successful comment, opens FactoryCommentActivity, putting the factory id in as
		// an int extra.
		if (hintEvent.getValue().equals("success")) {

			Toast.makeText(getApplicationContext(), "评论成功！",
					Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(FactoryDetailActivity.this,
					FactoryCommentActivity.class);
			intent.putExtra("factoryId", factoryId);
			startActivity(intent);
		}
	}

	/**
	 * 提示消息监听，接收UI线程返回的消息
	 */
	public void onEventMainThread(StringMessageEvent stringMessageEvent) {
		String message = stringMessageEvent.getValue();
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * 厂家详细信息信息监听
	 */
	public void onEventMainThread(FactoryEvent factoryEvent) {
		// Copies five text fields of the received Factory into their TextViews; the Factory must
		// not be null.
		Factory factory = factoryEvent.getValue();
		addressText.setText(factory.getFactoryAddress());
		emailText.setText(factory.getFactoryEmail());
		phoneText.setText(factory.getFactoryPhone());
		introText.setText(factory.getFactoryIntro());
		nameText.setText(factory.getFactoryName());
	}

	/**
	 * 厂家商品列表监听
	 */
	public void onEventMainThread(GoodsListEvent goodsListEvent) {
		List<Goods> items = goodsListEvent.getValue();
		// Each event replaces the adapter rather than appending to it. ListViewUtils then resets
		// the list height to fit the new rows.
		GoodsAdapter adapter = new GoodsAdapter(this, toGoodsMaps(items));
		goodsListView.setAdapter(adapter);
		ListViewUtils.setListViewHeightBasedOnChildren(goodsListView);// 重置高度
	}

	/**
	 *  onpause
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Once unregistered, events posted while the screen is paused are not delivered to it; the
		// carousel stops at the same point.
		EventBus.getDefault().unregister(this);
		imagePager.stopAutoScroll();
	}

	/**
	 * onResume
	 */

	@Override
	protected void onResume() {
		super.onResume();
		// Registering first lets the StringEvent answer to the favourite query reach this
		// activity. Each return to the screen queries the favourite state again, so a change made
		// on another screen is picked up.
		EventBus.getDefault().register(this);
		imagePager.startAutoScroll();
		int userType = DJZXApplication.getState();
		if (userType == 1) {
			currentUser = DJZXApplication.getCurrentUser();
			factoryService.getFactoryIsCollectedInfo(currentUser.getUsersId(),
					factoryId);
		}

	}

}
