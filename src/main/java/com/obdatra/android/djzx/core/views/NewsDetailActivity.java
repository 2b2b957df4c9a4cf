/*
 * Shows one news item: onCreate builds the service, binds the views and requests both the article
 * and its images by the id from the launching intent. The text and the image carousel are filled
 * only when NewsEvent and ImageListEvent reach the onEventMainThread handlers, which EventBus
 * calls on the main thread while the activity is registered, between onResume and onPause. The
 * same pair of lifecycle callbacks also starts and stops the pager's auto scroll.
 * StringMessageEvent strings are shown as short toasts.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.ImageAdapter;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.autoscrollview.indicator.CirclePageIndicator;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.entity.News;
import com.obdatra.android.djzx.core.event.ImageListEvent;
import com.obdatra.android.djzx.core.event.NewsEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ExhibitionService;

import java.util.List;

import de.greenrobot.event.EventBus;

public class NewsDetailActivity extends Activity{
	
	private TopBar topBar;
	private TextView titleView,dateView,contentView;
	private int newsId;
	private ExhibitionService exhibitionService;
	private AutoScrollViewPager imagePager;

	private CirclePageIndicator pageIndicator;
	/**
	 * 初始化
	 */
	private void initViews(){
		// The id arrives as a string extra; a missing or non-numeric value makes parseInt throw
		// NumberFormatException, so the screen fails to open.
		newsId = Integer.parseInt(getIntent().getStringExtra("newsId"));
		topBar = (TopBar)findViewById(R.id.top_bar);
		titleView = (TextView)findViewById(R.id.news_title);
		contentView = (TextView)findViewById(R.id.news_content);
		dateView = (TextView)findViewById(R.id.news_date);
		// Both requests go out before imagePager is looked up; that order works because showImages
		// only runs later, from the image event handler.
		exhibitionService.getNewsDetailInfo(newsId);
		exhibitionService.getNewsImage(newsId);
		imagePager = (AutoScrollViewPager) findViewById(R.id.image_viewpager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.image_indicator);
	}

	/**
	 * 显示图片
	 */
	private void showImages(List<Image> images) {
		// A new adapter replaces any earlier one each time an image list event arrives; taps on
		// images go to NewsDetailClickCallback.
		ImageAdapter adapter = new ImageAdapter(this, images, new NewsDetailClickCallback(this));
		imagePager.setAdapter(adapter);
		// Bound after setAdapter, so the indicator is attached to a pager that already has its
		// pages.
		pageIndicator.setViewPager(imagePager);
		pageIndicator.setOrientation(LinearLayout.HORIZONTAL);
		pageIndicator.setSnap(true);
		/*时间间隔，切换模式，循环模式*/
		imagePager.setInterval(5000L);
		imagePager.setSlideBorderMode(0);
		imagePager.setCycle(true);
		/*边界切换动画*/
		imagePager.setBorderAnimation(true);
	}

	/**
	 * 初始化监听器
	 */
	private void initListeners(){
		topBar.setOnTopBarClickListener(new NewsDetailTopBarListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);
		exhibitionService  = new ExhibitionService(this);
		initViews();
		initListeners();
	}

	/**
	 * 显示新闻详情
	 * @param newsEvent
	 */
	public void onEventMainThread(NewsEvent newsEvent) {
		// Assumes the event carries a non-null News; its title, content and date go straight into
		// the three text views.
		News news = newsEvent.getValue();
		titleView.setText(news.getNewsTitle());
		contentView.setText(news.getNewsContent());
		dateView.setText(news.getNewsDate());
	}

	public void onEventMainThread(ImageListEvent imageListEvent) {
		List<Image> imageList = imageListEvent.getValue();
		showImages(imageList);
	}

	/**
	 * 接收简单字符串事件消息
	 * @param stringEvent
	 */
	public void onEventMainThread(StringMessageEvent stringEvent) {
		String value = stringEvent.getValue();
		Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Once unregistered, this activity gets no events posted while it is paused.
		EventBus.getDefault().unregister(this);
        //结束时停止翻页
        imagePager.stopAutoScroll();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
        //开始翻页
        imagePager.startAutoScroll();
	}
}
