/*
 * Shows one activity's details, an image slideshow and an enroll button. onCreateView reads the
 * activity id from the hosting ActivitysDetailActivity and sends an image request and a detail
 * request through ActivitysService. Their replies arrive over EventBus as ImageListEvent and
 * ActivitysEvent, in either order. The button's EnrollClickListener sends an enroll request, and
 * its reply, an EnrollEvent, fills the result text. Auto-scroll and EventBus registration both
 * follow onResume and onPause.
 */
package com.obdatra.android.djzx.core.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.ImageAdapter;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.autoscrollview.indicator.CirclePageIndicator;
import com.obdatra.android.djzx.core.entity.Activitys;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.event.ActivitysEvent;
import com.obdatra.android.djzx.core.event.ImageListEvent;
import com.obdatra.android.djzx.core.event.EnrollEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ActivitysService;
import com.obdatra.android.djzx.core.views.ActivitysDetailActivity;

import java.util.List;

import de.greenrobot.event.EventBus;

public class ActivitysDetailFragment extends Fragment {
	
	/**
	 * service and activitysId are package-private so EnrollClickListener can send the enroll
	 * request through this fragment.
	 */
	ActivitysService service;
	
	int activitysId;	
	
	private TextView nameText;
	private TextView contentText;
	private TextView orgText;
	private TextView timeText;
	private TextView phoneText;
	private TextView enrollResultText;
	private TextView picText;
	private TextView addressText;
	private Button enrollButton;
	
	private AutoScrollViewPager autoScrollPager;
	private CirclePageIndicator indicator;
	
	private void bindEnrollClick() {
		enrollButton.setOnClickListener(new EnrollClickListener(this));
	}

	/**
	 * Builds a new ImageAdapter on every image reply and rebinds the indicator to the pager. With
	 * cycling enabled, the pager auto-advances every 5000 ms.
	 */
	private void showImages(List<Image> ls) {
		ImageAdapter imageAdapter = new ImageAdapter(getActivity(), ls,new ImageClickListener(this));
		autoScrollPager.setAdapter(imageAdapter);
		indicator.setViewPager(autoScrollPager);
		indicator.setOrientation(LinearLayout.HORIZONTAL);
		indicator.setSnap(true);
		autoScrollPager.setInterval(5000L);
		autoScrollPager.setSlideBorderMode(0);
		autoScrollPager.setCycle(true);
		autoScrollPager.setBorderAnimation(true);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_activitys_detail, container,false);
		service = new ActivitysService(getActivity());
		// The cast requires the host to be ActivitysDetailActivity. Any other host throws
		// ClassCastException here.
		activitysId = ((ActivitysDetailActivity)getActivity()).getActivitysId();
		// The requests go out before the views are looked up. This works because replies are
		// delivered only once onResume registers the fragment, and by then onCreateView has
		// assigned every view.
		service.getActivitysImage(activitysId);
		service.getActivitysDetailInfo(activitysId);

		nameText = (TextView)view.findViewById(R.id.activitys_detail_name);
		contentText = (TextView)view.findViewById(R.id.activitys_detail_content);
		orgText = (TextView)view.findViewById(R.id.activitys_detail_org);
		timeText = (TextView)view.findViewById(R.id.activitys_detail_time);
		phoneText = (TextView)view.findViewById(R.id.activitys_detail_phone);
		enrollResultText = (TextView)view.findViewById(R.id.activitys_detail_enroll_result);
		picText = (TextView)view.findViewById(R.id.activitys_detail_pic);
		addressText = (TextView)view.findViewById(R.id.activitys_detail_address);
		enrollButton = (Button)view.findViewById(R.id.activitys_detail_enroll_button);
		
		autoScrollPager = (AutoScrollViewPager)view.findViewById(R.id.viewPager);
		indicator = (CirclePageIndicator)view.findViewById(R.id.indicator);
		
		// Must come after enrollButton is looked up, since it sets that button's listener.
		bindEnrollClick();
		
		return view;
	} 

	/**
	 * Fills every text field except enrollResultText, which only EnrollEvent sets.
	 */
	public void onEventMainThread(ActivitysEvent event) {
		Activitys activityDetail = event.getValue();
		nameText.setText(activityDetail.getActivitysName());
		contentText.setText(activityDetail.getActivitysContent());
		orgText.setText(activityDetail.getActivitysOrg());
		phoneText.setText(activityDetail.getActivitysPhone());
		timeText.setText(activityDetail.getActivitysTime());
		picText.setText(activityDetail.getActivitysPic());
		addressText.setText(activityDetail.getActivitysAddress());
	}
	
	/**
	 * Each image reply replaces the slideshow's adapter instead of adding to it.
	 */
	public void onEventMainThread(ImageListEvent event) {
		List<Image> images = event.getValue();
		showImages(images);
	}
	
	/**
	 * An EnrollEvent always counts as a successful enroll. Its value is shown as the result.
	 */
	public void onEventMainThread(EnrollEvent event) {
		Toast.makeText(getActivity().getApplicationContext(), "报名成功！", Toast.LENGTH_SHORT).show();
		String enrollID=event.getValue();
		enrollResultText.setText(enrollID);

	}
	
	/**
	 * Shows the service's message text as a toast. It runs for every StringMessageEvent posted
	 * while the fragment is registered.
	 */
	public void onEventMainThread(StringMessageEvent event) {
		   String s = event.getValue();
		   Toast.makeText(getActivity().getApplicationContext(), s, Toast.LENGTH_SHORT).show();
	   }
	
	@Override
	public void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
		// Stops auto-scroll while the fragment is paused. onResume starts it again.
		autoScrollPager.stopAutoScroll();

	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
		autoScrollPager.startAutoScroll();

	}
}
