/*
 * Shows a paged list of activities that ActivitysService fetches and sends back as EventBus
 * events. onCreate creates the service, then initViews requests page 1 for tab 5 with id 0. Each
 * ActivitysListEvent either builds the adapter (page 1) or adds to it, records the last item's id
 * and moves page forward. Pull-to-refresh, load-more and the tab RadioGroup are handled by
 * listener objects that receive this activity. The handlers get events only between onResume and
 * onPause, while the activity is registered on the default bus.
 */
package com.obdatra.android.djzx.core.views;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.ActivitysAdapter;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Activitys;
import com.obdatra.android.djzx.core.event.ActivitysListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ActivitysService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Show a list of activities
 *
 */
public class ActivitysActivity extends Activity {
	private ActivitysService activitysService;
	private TopBar topBar;
	private RadioGroup radioGroup;
	private View moveLine;
	/**
	 * Number of items asked for per request; the list handler also uses it to tell when a later
	 * page is the last one.
	 */
	private int pageSize=10;

	View tabView1;
	View tabView2;
	View tabView3;
	XListView listView;
	ActivitysAdapter adapter;
	/**
	 * Id of the last item currently in the adapter, read back from its item map after each load;
	 * it starts at 0 before anything has loaded.
	 */
	int lastActivitysId;
	/**
	 * 1-based page that the next ActivitysListEvent is handled as; page 1 rebuilds the adapter,
	 * and any larger value adds to it.
	 */
	int page;
	int selectedTab=5;
	
	/**
	 * Turns entities into maps keyed "activitysId", "activitysName", "activitysIcon" and
	 * "activitysTime"; the list handler casts the "activitysId" value of the last map to Integer,
	 * so that key must keep holding one.
	 */
	private List<Map<String,Object>> toItemMaps(List<Activitys> activitysList){
		List<Map<String,Object>> items=new ArrayList<Map<String,Object>>();
		for(Activitys s:activitysList){
			Map<String,Object> item=new HashMap<String,Object>();
			item.put("activitysId", s.getActivitysId());
			item.put("activitysName", s.getActivitysName());
			item.put("activitysIcon", s.getActivitysIcon());
			item.put("activitysTime", s.getActivitysTime());
			items.add(item);
		}
		return items;
	}
	
	private void initViews() {
		listView = (XListView) findViewById(R.id.activitys_listview);
		radioGroup = (RadioGroup)findViewById(R.id.activitys_tab_view);
		topBar = (TopBar) findViewById(R.id.activitys_topbar);
		
		tabView1 = findViewById(R.id.tab1);
		tabView2 = findViewById(R.id.tab2);
		tabView3 = findViewById(R.id.tab3);
		
		moveLine=findViewById(R.id.move_line);
		
		// Reset paging so that the first response counts as page 1 and builds a new adapter.
		page=1;
		lastActivitysId=0 ;
		loadActivitys(5,lastActivitysId,page);
		
	}
	
	void setLineOffset(int id){
		LinearLayout.LayoutParams layoutParams;
		int disWidth=getWindowManager().getDefaultDisplay().getWidth();//得到屏幕宽度
		layoutParams=new LinearLayout.LayoutParams(moveLine.getLayoutParams());
		Log.i("xyz",""+disWidth);
		// Each tab gets an equal third of the screen width: on a 1080-pixel display the line's
		// left margin becomes 0, 360 or 720. The division runs first, so a 1000-pixel width gives
		// 333 and 666.
		switch (id) {
		case R.id.activity_group_tab1:
			//将addr_line移动到最左边（0）
			layoutParams.setMargins(0, 0, 0, 0);
			moveLine.setLayoutParams(layoutParams);
			break;
		case R.id.activity_group_tab2:
			//将addr_line移到屏幕的1/3处
			layoutParams.setMargins(disWidth/3, 0, 0, 0);
			moveLine.setLayoutParams(layoutParams);
			break;
		case R.id.activity_group_tab3:
			//将addr_line移到屏幕的2/3处

			layoutParams.setMargins(disWidth/3*2, 0, 0, 0);
			moveLine.setLayoutParams(layoutParams);
			break;
		default:break;
		}
	}
	
	final void loadActivitys(int tabIndex, int id, int page) {
		activitysService.getActivitys(tabIndex, pageSize, id, page);
	}
	
	
	
	private void initListeners() {
		topBar.setOnTopBarClickListener(new ActivitysTopBarListener(this));
		radioGroup.setOnCheckedChangeListener(new ActivitysCheckedChangeListener(this));

		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new ActivitysListLoadListener(this));
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_list);
		// The service must exist before initViews, because initViews calls loadActivitys right
		// away.
		activitysService = new ActivitysService(this);

		initViews();
		initListeners();

	}


	public void onEventMainThread(ShortStringEvent event) {
		listView.setNoMore(false);
		String msg = event.getValue();
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Load data when the activity notifications list is returned
	 */
	public void onEventMainThread(ActivitysListEvent event) {
		List<Activitys> activitysList = event.getValue();
		/* 没有活动 */
		if (activitysList.size() == 0 && page==1) {
			// An empty first page hides the list and returns before the adapter is touched, so no
			// adapter is created in that case.
			listView.setVisibility(View.GONE);
			return;
		}
		listView.setVisibility(View.VISIBLE);
		/* 首次加载 */
		if (page == 1) {
			/* 构造ListView */
			adapter = new ActivitysAdapter(this, toItemMaps(activitysList));

			listView.setAdapter(adapter);
		} else {
			/* 继续加载 */
			adapter.addItems(toItemMaps(activitysList));
		}
		/* 获得最后加载的活动的ID */
		int lastIndex = adapter.getCount() - 1;
		// The id for the next request comes from the last item in the adapter, not the last item
		// of this page: after a first page of 10 items the index is 9, and after a second page of
		// 4 it is 13.
		Map<Object, Object> lastActivitys = (Map<Object, Object>) adapter.getItem(lastIndex);
		lastActivitysId = (Integer) lastActivitys.get("activitysId");
		// A later page shorter than pageSize is the last one.
		if(activitysList.size() < pageSize && page!=1){
			listView.setNoMore(false);
		}
		// Moved forward only after a response has been handled, so the next load-more asks for the
		// page that follows.
		page += 1;
		listView.stopRefresh();
		listView.stopLoadMore();
		
	}
	
	public void onEventMainThread(StringMessageEvent event) {
		String msg = event.getValue();
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}


}
