/*
 * Shows the current user's collected activitys in a paged XListView. onCreateView requests page 1
 * through ActivitysService, and each reply comes back over EventBus as an ActivitysListEvent,
 * which fills or extends the adapter and advances the page and cursor fields.
 * ActivitysCollectionRefreshListener reads those same package-private fields for load-more and
 * resets them for pull-to-refresh. Events reach the handlers only between onResume and onPause,
 * while the fragment is registered.
 */
package com.obdatra.android.djzx.core.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.ActivitysAdapter;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Activitys;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.ActivitysListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ActivitysService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class ActivitysCollectionFragment extends Fragment {
	
	XListView listView;
	
	private ActivitysAdapter adapter;
	
	/**
	 * service, user, page and lastActivitysId are package-private because the refresh listener
	 * reads them to build its requests.
	 */
	ActivitysService service;
	User user;
	/**
	 * Next page number to request. When it is 1, the next non-empty reply replaces the list
	 * instead of appending to it.
	 */
	int page;

	/**
	 * Id of the last row now in the adapter, sent with each request as a cursor. It is 0 before
	 * the first page.
	 */
	int lastActivitysId;
	
	/**
	 * Copies each Activitys into a map under the keys the adapter reads. activitysId is later cast
	 * back to Integer when the cursor is taken, so it must hold an Integer.
	 */
	private List<Map<String, Object>> toActivitysMaps(List<Activitys> ls) {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (Activitys data : ls) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("activitysId", data.getActivitysId());
			map.put("activitysName", data.getActivitysName());
			map.put("activitysIcon", data.getActivitysIcon());
			map.put("activitysTime", data.getActivitysTime());
			items.add(map);
		}

		return items;
	}
	
	/**
	 * 初始化XListView
	 */
	private void initListView(){
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new ActivitysCollectionRefreshListener(this));
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_activitys_collection, container,false);
		page=1;
		lastActivitysId=0;
		// getCurrentUser is used without a null check, so a current user must exist before this
		// fragment creates its view.
		user = DJZXApplication.getCurrentUser();
		service = new ActivitysService(getActivity());
		listView=(XListView)view.findViewById(R.id.activitys_collection_list);		
		// Page size is fixed at 10 here and in the refresh listener, and the reply handler
		// compares against the same 10.
		service.getActivitysCollectionInfo(user.getUsersId(), 10, page, lastActivitysId);
		initListView();
		
		return view;
	} 

	/**
	 * Shows a fixed toast and calls setNoMore(false). It runs for any ShortStringEvent posted
	 * while this fragment is registered.
	 */
	public void onEventMainThread(ShortStringEvent event) {
		Toast.makeText(getActivity().getApplicationContext(), "没有收藏", Toast.LENGTH_SHORT).show();
		listView.setNoMore(false);
	}

	/**
	 * An empty first page hides the list. Otherwise the list is shown again, page 1 replaces the
	 * adapter and later pages append; a later page with fewer than 10 rows then calls
	 * setNoMore(false).
	 */
	public void onEventMainThread(ActivitysListEvent event) {
		List<Activitys> activitys = event.getValue();


		if (activitys.size() == 0&&page==1) {
			listView.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.VISIBLE);
			if(this.page==1){
				adapter = new ActivitysAdapter(getActivity(), toActivitysMaps(activitys));
				listView.setAdapter(adapter);
			}else{
				adapter.addItems(toActivitysMaps(activitys));
			}
			// The cursor comes from the adapter's last row, not from this reply, so after an
			// append it is the final row across all pages. For example, a page 1 whose tenth row
			// has id 57 sets lastActivitysId to 57 and page to 2.
			int lastPosition=adapter.getCount()-1;
			lastActivitysId=(Integer)((Map<String, Object>) adapter.getItem(lastPosition)).get("activitysId");
			if(activitys.size() < 10&&page!=1){
				listView.setNoMore(false);
			}
			
			// Not reached for an empty first page, so page stays at 1 and the next request asks
			// for page 1 again.
			page++;

			// Both indicators are stopped whichever action, refresh or load-more, started the
			// request.
			listView.stopRefresh();
			listView.stopLoadMore();
		}
	}

	
	/**
	 * Shows the service's message text as a toast.
	 */
	public void onEventMainThread(StringMessageEvent event) {
		   String s = event.getValue();
		   Toast.makeText(getActivity().getApplicationContext(), s, Toast.LENGTH_SHORT).show();
	   }   
	@Override
	public void onPause() {
		super.onPause();
		// While unregistered, replies posted during the pause are not delivered to this fragment.
		EventBus.getDefault().unregister(this);

	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);

	}
}
