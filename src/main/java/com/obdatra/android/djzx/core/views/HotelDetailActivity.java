/*
 * Shows one hotel's details and an auto-scrolling banner of its images. initViews parses the hotel
 * id from the intent and sends two GuideService requests, one for the details and one for the
 * images. The replies come back as HotelEvent and ImageListEvent and fill the text fields and the
 * banner. They are delivered only while the activity is registered with EventBus, between onResume
 * and onPause, which also start and stop the banner's auto-scroll.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.core.adapter.ImageAdapter;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.autoscrollview.indicator.CirclePageIndicator;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Hotel;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.event.HotelEvent;
import com.obdatra.android.djzx.core.event.ImageListEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.GuideService;

import java.util.List;

/**
 * 酒店详情展示
 */
public class HotelDetailActivity extends Activity {
	private TopBar topBar;
	// 酒店详情的实例
	private TextView hotelName;
	private TextView hotelIntro;
	private TextView priceFrom;
	private TextView priceTo;
	private TextView hotelAddress;
	private TextView hotelPhone;
	
	// 图片的自动切换ViewPager
	private AutoScrollViewPager imagePager;
	private CirclePageIndicator pageIndicator;

	private int hotelId;

	// 数据层封装的服务类对象
	private GuideService guideService;
	
	private void initViews() {
		// Read as a String and parsed, so a missing or non-numeric "hotelId" extra throws
		// NumberFormatException before any request is sent.
		hotelId = Integer.parseInt(getIntent().getStringExtra("hotelId"));
		guideService = new GuideService(this);
		// The requests go out before the views are looked up. The reply handlers can only run once
		// the activity registers in onResume, by which time every view field is set.
		guideService.getHotelDetailInfo(hotelId);
		guideService.getHotelImage(hotelId);
		// 注意id的繁多
		topBar = (TopBar) findViewById(R.id.top_bar_hotel_detail);
		hotelName = (TextView) findViewById(R.id.tv_hotel_name);
		hotelIntro = (TextView) findViewById(R.id.tv_hotel_intro);
		priceFrom = (TextView) findViewById(R.id.tv_price_from);
		priceTo = (TextView) findViewById(R.id.tv_price_to);
		hotelPhone = (TextView) findViewById(R.id.tv_hotel_phone);
		hotelAddress = (TextView) findViewById(R.id.tv_hotel_address);

		imagePager = (AutoScrollViewPager) findViewById(R.id.vp_top_banner_img);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.banner_img_indicator);
	}

	private void showImages(List<Image> images) {
		// A new adapter is built for every ImageListEvent, together with a
		// HotelDetailClickCallback that holds this activity.
		ImageAdapter imageAdapter = new ImageAdapter(this, images,
				new HotelDetailClickCallback(this));
		imagePager.setAdapter(imageAdapter); //设置图片滚动类
		pageIndicator.setViewPager(imagePager);
		pageIndicator.setOrientation(LinearLayout.HORIZONTAL);
		pageIndicator.setSnap(true);
		//自动切换的间隔，值越大停顿时间越长
		imagePager.setInterval(5000L);  
		imagePager.setSlideBorderMode(0);
		//设置是否自动切换
		imagePager.setCycle(true); 
		imagePager.setBorderAnimation(true); 
	}

	private void setListeners() {
		topBar.setOnTopBarClickListener(new HotelDetailTopBarListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_detail);
		initViews();
		setListeners();
	}
	
	/**
	 * 当Event为ImageListEvent时候触发
	 */
	public void onEventMainThread(ImageListEvent event) {
		List<Image> images = event.getValue();
		showImages(images);
	}
	
	/**
	 * 当GuideService返回消息时被调用
	 */
	public void onEventMainThread(StringMessageEvent event) {
		String msg = event.getValue();
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 当GuideService返回酒店详情时被调用
	 */
	public void onEventMainThread(HotelEvent event) {
		Hotel hotel = event.getValue();	
		hotelName.setText(hotel.getHotelName());		
		hotelIntro.setText(hotel.getHotelIntro());
		// Example: a getHotelBefMoney of 200 is shown as " ￥200 起"; priceTo uses the same format
		// with getHotelAftMoney.
		priceFrom.setText(" ￥" + hotel.getHotelBefMoney() + " 起");		
		priceTo.setText(" ￥" + hotel.getHotelAftMoney() + " 起");
		hotelPhone.setText(hotel.getHotelPhone());
		hotelAddress.setText(hotel.getHotelAddress());
	}
	

	/**
	 * 告诉EventBus已经启动该活动，想要接受活动执行的反馈消息
	 */
	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
		// Auto-scroll runs only while the screen is in the foreground; onPause stops it again.
		imagePager.startAutoScroll();  //启动自动滚动
	}

	/**
	 * 告诉EventBus已经暂停该活动，不再接受活动执行的反馈消息
	 */
	@Override
	protected void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
		imagePager.stopAutoScroll();
	}
}
