/*
 * Booth booking screen: three spinners offer fixed hall, area and position choices, a ViewPager
 * pages through pictures read from assets, and listener classes built with this activity handle
 * the top bar, the order button and the picture taps. Answers come through greenrobot EventBus,
 * and the activity is subscribed only between onResume and onPause, so events posted while it is
 * paused do not reach it. When a CommitteEvent arrives, the member's name and phone join the
 * extras bundle, and the whole bundle goes to OrderActivity.
 */
package com.obdatra.android.djzx.core.views;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Committe;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.event.CommitteEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.FactoryService;

import java.io.IOException;
import java.io.InputStream;

/**
 * 自助订展位
 * The exhibitor picks hall, area and position; the booked committee member comes back as a
 * CommitteEvent and OrderActivity shows the order.
 */
public class AutoBookActivity extends Activity {

	// 展位图片: assets 里的 0.jpg, 1.jpg, 2.jpg
	private static final int BOOTH_PICTURES = 3;
	/**
	 * Fixed spinner choices, shown in array order: 3 halls, 4 areas and positions 1 to 10 as text.
	 */
	private static final String[] HALLS = {"A", "B", "C"};
	private static final String[] AREAS = {"A", "B", "C", "D"};
	private static final String[] POSITIONS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

	private TopBar topBar;
	private Button orderButton;

	/**
	 * pageViews holds one ImageView per booth picture and is filled completely in initViews before
	 * AutoBookPagerAdapter is created.
	 */
	ViewPager viewPager;
	View[] pageViews;
	/**
	 * Set by AutoBookConfirmListener (povilion, area, position); the committee member is added
	 * when the booking answer arrives.
	 */
	Bundle extras;
	Spinner hallSpinner, areaSpinner, positionSpinner;
	/**
	 * Taken from DJZXApplication.getCurrentFactory() once, in initViews, and not refreshed
	 * afterwards.
	 */
	Factory factory;
	FactoryService autoBookService;

	/**
	 * Must run after setContentView, because findViewById returns null before a layout is set. It
	 * must also run before initListeners, which attaches to topBar, orderButton and every entry of
	 * pageViews.
	 */
	private void initViews() {
		topBar = (TopBar) findViewById(R.id.top_bar);
		hallSpinner = (Spinner) findViewById(R.id.province_spinner);
		areaSpinner = (Spinner) findViewById(R.id.area_spinner);
		positionSpinner = (Spinner) findViewById(R.id.position_spinner);
		viewPager = (ViewPager) findViewById(R.id.auto_book_pager);
		orderButton = (Button) findViewById(R.id.order_button);

		factory = DJZXApplication.getCurrentFactory();
		autoBookService = new FactoryService(this);

		hallSpinner.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, HALLS));
		areaSpinner.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, AREAS));
		positionSpinner.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, POSITIONS));

		// Page i shows asset i + ".jpg", cropped to fill the page.
		pageViews = new View[BOOTH_PICTURES];
		for (int i = 0; i < BOOTH_PICTURES; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			try {
				InputStream is = getAssets().open(i + ".jpg");
				imageView.setImageBitmap(BitmapFactory.decodeStream(is));
				is.close();
			} catch (IOException e) {
				// A missing or unreadable asset only prints the trace. The page keeps an empty
				// ImageView and is still stored, so the pager always has BOOTH_PICTURES pages.
				e.printStackTrace();
			}
			pageViews[i] = imageView;
		}
		viewPager.setAdapter(new AutoBookPagerAdapter(this));
	}

	/**
	 * Each picture page gets its own AutoBookBitmapClickListener, all built with this activity.
	 */
	private void initListeners() {
		topBar.setOnTopBarClickListener(new AutoBookTopBarListener(this));
		orderButton.setOnClickListener(new AutoBookOrderClickListener(this));
		for (View pageView : pageViews) {
			pageView.setOnClickListener(new AutoBookBitmapClickListener(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auto_book);
		// This order is required: the listeners set in initListeners are attached to views and
		// pages that initViews creates.
		initViews();
		initListeners();
	}

	/**
	 * 预定成功, 显示订单
	 */
	public void onEventMainThread(CommitteEvent event) {
		// EventBus finds this method by the name onEventMainThread and by its parameter type, and
		// calls it on the main thread, so renaming it stops delivery.
		Committe committe = event.getValue();
		// These values go into the bundle that already holds the booking choice, so OrderActivity
		// gets the choice and the member's contact in one Bundle.
		extras.putString("comRealName", committe.getComRealName());
		extras.putString("comPhone", committe.getComPhone());
		Intent intent = new Intent(this, OrderActivity.class);
		intent.putExtras(extras);
		startActivity(intent);
	}

	/**
	 * Every StringMessageEvent posted while this screen is registered appears here as a short
	 * toast, whichever request posted it.
	 */
	public void onEventMainThread(StringMessageEvent event) {
		String msg = event.getValue();
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the register call in onResume. Registering again without this unregister
		// would make greenrobot EventBus throw.
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}

}
