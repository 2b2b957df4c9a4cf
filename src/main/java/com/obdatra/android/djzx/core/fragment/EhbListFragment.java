/*
 * Shows a paged XListView of Ehb rows fetched through ExhibitionService.getEhbOldInfo, pageSize at
 * a time. onCreateView asks for page 1 with cursor 0. Each EhbListEvent reply creates or extends
 * the EhbAdapter and advances page and lastEhbId. EhbListRefreshListener reads those fields for
 * load-more and resets them for refresh. Replies and message events are handled only while the
 * fragment is registered, from onResume to onPause.
 */
package com.obdatra.android.djzx.core.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.EhbAdapter;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Ehb;
import com.obdatra.android.djzx.core.event.EhbListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ExhibitionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class EhbListFragment extends Fragment {
	
	XListView listView;
	
	private EhbAdapter adapter;
	
	ExhibitionService service;
	int page;
	/**
	 * Rows per request. A later page with fewer rows than this is treated as short.
	 */
	int pageSize=10;
	/**
	 * ehbId of the adapter's last row, used as the cursor for the next request.
	 */
	int lastEhbId;
	
	/**
	 * Only ehbId and ehbName are copied. ehbId must be an Integer for the cursor cast later.
	 */
	private List<Map<String, Object>> toEhbMaps(List<Ehb> ls) {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (Ehb data : ls) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("ehbId", data.getEhbId());
			map.put("ehbName", data.getEhbName());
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
		listView.setXListViewListener(new EhbListRefreshListener(this));
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ehb_list, container,false);
		service = new ExhibitionService(getActivity());

		listView=(XListView)view.findViewById(R.id.ehb_list);		
		lastEhbId=0;
		page=1;		
		// The argument order here is page size, cursor, page, which differs from ActivitysService,
		// where page comes before cursor.
		service.getEhbOldInfo(pageSize, lastEhbId, page);
		initListView();
		return view;
	} 
	
	/**
	 * Shows the event's text and calls setNoMore(false).
	 */
	public void onEventMainThread(ShortStringEvent event) {
		String s = event.getValue();
		Toast.makeText(getActivity().getApplicationContext(), s, Toast.LENGTH_SHORT).show();
		listView.setNoMore(false);
	}
	
	   /**
	    * An empty first page hides the list. Otherwise the list is shown again, page 1 replaces the
	    * adapter and later pages append; a short later page then calls setNoMore(false).
	    */
	   public void onEventMainThread(EhbListEvent event) {
	       List<Ehb> ehbList = event.getValue();
	       if (ehbList.size() == 0&&page==1) {
				listView.setVisibility(View.GONE);
			} else {
				listView.setVisibility(View.VISIBLE);
				if(this.page==1){
					adapter = new EhbAdapter(getActivity(), toEhbMaps(ehbList));
					listView.setAdapter(adapter);
				}else{
					adapter.addItems(toEhbMaps(ehbList));
				}
				
				// With pageSize 10, a first reply of 10 rows sets lastEhbId to the tenth row's
				// ehbId and page to 2. A second reply of 4 rows then appends, moves the cursor to
				// the fourteenth row and calls setNoMore(false).
				int lastPosition=adapter.getCount()-1;
				lastEhbId=(Integer)((Map<String, Object>) adapter.getItem(lastPosition)).get("ehbId");
				if(ehbList.size() < pageSize&&page!=1){
					listView.setNoMore(false);
				}
				
				page++;

				// Stops both the refresh and the load-more indicators, whichever one is active.
				listView.stopRefresh();
				listView.stopLoadMore();
			}
	   }

	   
	   public void onEventMainThread(StringMessageEvent event) {
		   String s = event.getValue();
		   Toast.makeText(getActivity().getApplicationContext(), s, Toast.LENGTH_SHORT).show();
	   }
	   
	   @Override
		public void onPause() {
			super.onPause();
			// While unregistered, replies posted during the pause are not delivered to this
			// fragment.
			EventBus.getDefault().unregister(this);
		}

		@Override
		public void onResume() {
			super.onResume();
			EventBus.getDefault().register(this);
		}   
}
