/*
 * Shows one goods item as two tabs, a detail fragment and an image-list fragment, with an
 * indicator line under the selected tab and a collect toggle in the top bar. The goods id comes
 * from the intent as a string. When the app state is 1, the activity asks GoodsService whether the
 * current user has collected the item. Replies arrive as EventBus events while the activity is
 * registered, between onResume and onPause. StringEvent sets the initial collect state, and
 * CollectEvent flips it after a collect or a cancel succeeds.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import de.greenrobot.event.EventBus;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.CollectEvent;
import com.obdatra.android.djzx.core.event.StringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.fragment.DetailImageListFragment;
import com.obdatra.android.djzx.core.fragment.GoodsDetailFragment;
import com.obdatra.android.djzx.core.service.GoodsService;

/**
 * Actiivty for goods details
 */
public class GoodsDetailActivity extends FragmentActivity {
	private TopBar topBar;
	private View indicatorLine;
	private RadioGroup tabGroup;

	View tabView1;
	View tabView2;
	
	private Fragment detailFragment;
	private Fragment commentFragment;
	
	/**
	 * Mirrors the collect icon in the top bar; every handler that changes one of them changes the
	 * other to match.
	 */
	boolean collected = false;
	boolean collectFlag = true;
	boolean cancelFlag = false;
	
	// ************** 以下为数据相关的成员变量声明 ******************

	// 当前登录成功后的用户信息
	User user;
	// 货物的ID
	int goodsId;
	// 服务层对象
	GoodsService goodsService;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_detail);
		
		initViews();
		setListeners();
	}
	
	private void initViews() {
		// The extra is read as a String and parsed, so a missing or non-numeric "goodsId" throws
		// NumberFormatException.
		setGoodsId(Integer.parseInt(getIntent().getStringExtra("goodsId")));
		goodsService = new GoodsService(this);
		topBar = (TopBar) findViewById(R.id.top_bar_goods_detail);
		indicatorLine = findViewById(R.id.img_tab_line_goods_detail);
		tabView1 = findViewById(R.id.tab_view_one);
		tabView2 = findViewById(R.id.tab_view_two);
		tabGroup = (RadioGroup) findViewById(R.id.rg_tab_goods_detail);
		
		//默认显示详情页
		showFragment(0);
		
		// State 1 is the value set when a user, not a factory, logs in, so only then is there a
		// user id to query with. onResume sends the same query, so on first start it goes out
		// twice.
		if ( DJZXApplication.getState() == 1 ) {
			user = DJZXApplication.getCurrentUser();
			goodsService.getGoodsIsCollectedInfo(user.getUsersId(), goodsId);
		}
	}
	
	/**
	 * 将指示线移动到被选中的标签下
	 */
	final void moveIndicator(int moveId) {
		Log.i("xyz", "moveline");
		Display display = getWindowManager().getDefaultDisplay();
		// Display.getWidth gives the screen width in pixels. It is used as if each of the two tabs
		// took half the screen.
		int scrWidth = display.getWidth();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				indicatorLine.getLayoutParams());
		Log.i("xyz", scrWidth + "");
		switch (moveId) {
		case R.id.radioButtonGoodsMenu:
			lp.setMargins(0, 0, 0, 0);
			indicatorLine.setLayoutParams(lp);
			break;
		case R.id.radioButtonGoodsComment:
			// Example: on a screen 1080 pixels wide, the line's left margin becomes 540, the start
			// of the second half.
			lp.setMargins(scrWidth / 2, 0, 0, 0);
			indicatorLine.setLayoutParams(lp);
			break;
		}
	}
	
	private void setListeners() {
		topBar.setOnTopBarClickListener(new GoodsDetailTopBarListener(this));
		tabGroup.setOnCheckedChangeListener(new GoodsDetailTabListener(this));
		
	}
	
	/**
	 * 显示指定序号的Fragment
	 */
	final void showFragment(int index) {
		// 开始Fragment事务
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		// 先将所有的Fragment隐藏，以避免混乱
		hideFragments(transaction); 
		
		switch (index) {
		case 0:
			// Fragments are created on first selection and afterwards only shown or hidden, so
			// each tab keeps its fragment instance while switching.
			if (detailFragment == null) {
				detailFragment = new GoodsDetailFragment();
				transaction.add(R.id.ll_tab_content_goods_detail, detailFragment);
			} else {
				transaction.show(detailFragment);
			}
			break;
		case 1:
			if (commentFragment == null) {
				// The second tab is backed by a DetailImageListFragment, which is held in the
				// field commentFragment.
				commentFragment = new DetailImageListFragment();
				transaction.add(R.id.ll_tab_content_goods_detail, commentFragment);
			} else {
				transaction.show(commentFragment);
			}
			break;
		}

		transaction.commit();
	}
	
	private void hideFragments(FragmentTransaction transaction) {
		// The null checks skip tabs that have never been opened, because their fragments do not
		// exist yet.
		if(detailFragment != null) {
			transaction.hide(detailFragment);
		}
		if(commentFragment != null) {
			transaction.hide(commentFragment);
		}
	}
	
	
	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	/**
	 * The positive button passes the confirmation to GoodsDetailCollectConfirmListener and the
	 * negative one to GoodsDetailDismissListener; both listeners receive this activity.
	 */
	protected void showCancelCollectDialog() {
		Dialog dialog = new AlertDialog.Builder(this)
				.setTitle("提示...")
				// 设置标题
				.setMessage("确定取消收藏吗...?")
				.setIcon(2130903041)
				.setPositiveButton("确定",
						new GoodsDetailCollectConfirmListener(this))
				.setNegativeButton("取消", new GoodsDetailDismissListener(this))
				.create();
		dialog.show();
	}

	public void onEventMainThread(StringEvent event) {
		// This is the reply to the is-collected query: exactly "success" means collected, and any
		// other value clears the icon.
		if (event.getValue().equals("success")) {
			topBar.setCollection(true);
			collected = true;
		} else {
			topBar.setCollection(false);
			collected = false;
		}
	}

	public void onEventMainThread(CollectEvent event) {
		// A value other than "success" is ignored, leaving both icon and flag unchanged. On
		// success, the current flag gives the meaning: false means the item was just collected,
		// and true means the collection was just cancelled.
		if(event.getValue().equals("success")) {
			if(!collected) {
				topBar.setCollection(true);
				Toast.makeText(getApplicationContext(), "收藏成功！", Toast.LENGTH_SHORT).show();
				collected = true;
			} else {
				topBar.setCollection(false);
				Toast.makeText(getApplicationContext(), "取消成功！", Toast.LENGTH_SHORT).show();
				collected = false;
			}
			
		}
	}

	public void onEventMainThread(StringMessageEvent event) {
		String msg = event.getValue();
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
		
		// 若处于登录状态，则查询该产品是否为收藏商品
		if (DJZXApplication.getState() == 1) {
			user = DJZXApplication.getCurrentUser();
			goodsService.getGoodsIsCollectedInfo(user.getUsersId(), goodsId);	
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}
}
