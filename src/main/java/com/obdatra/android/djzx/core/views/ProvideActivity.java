/*
 * Lists the offers made for one need, page by page. initViews reads the need id and asks
 * NeedService for the first page of 10 with page 1 and last id 0. Each ProvideMapEvent then builds
 * rows, creates the adapter on page 1 or appends on later pages, records the last row's provideId
 * and advances page. The page and lastProvideId fields carry this state between requests, and the
 * list's refresh and load-more states are ended after every response except an empty first page.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.ProvideAdapter;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Provide;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.ProvideMapEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.NeedService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class ProvideActivity extends Activity {

	private TopBar topBar;
	XListView listView;
	private ProvideAdapter adapter;
	NeedService needService;
	int page;
	int needId;
	int lastProvideId;
	
	/**
	 * Turns each Provide into a row map keyed provideContent, provideTime, provideId and user; the
	 * user comes from userList at the provide's index, so userList must be at least as long as
	 * provideList or get throws IndexOutOfBoundsException.
	 */
	private List<Map<String,Object>> buildProvideItems(List<Provide> provideList, List<User> userList){
		List<Map<String, Object>> provideItems = new ArrayList<Map<String, Object>>();
		for (Provide provide : provideList) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("provideContent", provide.getProvideContent());
			map.put("provideTime", provide.getProvideTime());
			map.put("provideId", provide.getProvideId());
			// 每条提供配对同序号的用户
			map.put("user", userList.get(provideList.indexOf(provide)));
			provideItems.add(map);
		}
		return provideItems;
	}
	
	/**
	 * 初始化
	 */
	private void initViews(){
		needService = new NeedService(this);
		listView = (XListView)findViewById(R.id.xListView);
		topBar = (TopBar)findViewById(R.id.top_bar);
		// Defaults to 0 when the intent has no needId extra.
		needId = getIntent().getIntExtra("needId", 0);
		page = 1;
		lastProvideId = 0;
		needService.getNeedProvideInfo(needId, 10, page, lastProvideId);
	}
	
	/**
	 * 初始化监听器
	 */
	private void initListeners(){
		topBar.setOnTopBarClickListener(new ProvideTopBarListener(this));
		listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new ProvideListLoadListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_provide);
		initViews();
		initListeners();
	}

	public void onEventMainThread(ProvideMapEvent event){
		Map<String, Object> map = event.getValue();
		List<Provide> provideList = (List<Provide>)map.get("provideList");
		List<User> userList = (List<User>)map.get("userList");
		// An empty first page hides the list and leaves page at 1, so adapter stays unset and the
		// next response is again treated as page 1.
		if(provideList.size()==0&&page==1){
			listView.setVisibility(View.GONE);
        }else{
        		listView.setVisibility(View.VISIBLE);
        		if(page==1){
        			adapter = new ProvideAdapter(this, buildProvideItems(provideList,userList));
                    listView.setAdapter(adapter);
        		}else{
        			adapter.addItems(buildProvideItems(provideList, userList));
        		}
        		// After adding, the adapter's last row is the newest one, so its provideId becomes
        		// the cursor for the next request; for example page 2 adding 4 rows to the first
        		// 10 gives pos 13.
        		int pos = adapter.getCount()-1;
    			Map<String, Object> lastItem = (Map<String,Object>)adapter.getItem(pos);
    			lastProvideId = (Integer)lastItem.get("provideId");
        		// Only later pages that come back short, such as page 2 with 4 items, call
        		// setNoMore(false); a short first page does not.
        		if(provideList.size()<10&&page!=1){
        			listView.setNoMore(false);
        		}
        		page++;
        		listView.stopRefresh();
        		listView.stopLoadMore();
        }
	}

	/**
	 * Calls setNoMore(false) before showing the message as a toast.
	 */
	public void onEventMainThread(ShortStringEvent stringEvent){
		String value = stringEvent.getValue();
		listView.setNoMore(false);
		Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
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
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}
}
