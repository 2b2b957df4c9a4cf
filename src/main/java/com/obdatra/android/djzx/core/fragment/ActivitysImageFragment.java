/*
 * Lists the images of one activity in a paged XListView, pageSize rows at a time. The activity id
 * comes from the hosting ActivitysDetailActivity. onCreateView requests page 1 with cursor 0, and
 * each ImageBatchEvent reply creates or extends the DetailImageAdapter and moves page and
 * lastImageId forward. ActivitysImageRefreshListener shares those package-private fields to load
 * more or to restart from page 1.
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
import com.obdatra.android.djzx.core.adapter.DetailImageAdapter;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.event.ImageBatchEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ActivitysService;
import com.obdatra.android.djzx.core.views.ActivitysDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class ActivitysImageFragment extends Fragment {
	
	XListView listView;
	
	private DetailImageAdapter adapter;
	
	ActivitysService service;
	int page;
	/**
	 * Sent with each request, and also the threshold below which a later page counts as short.
	 */
	int pageSize=5;
	int activitysId;	
	/**
	 * imageId of the adapter's last row, passed as the cursor for the next page. It is 0 before
	 * any page.
	 */
	int lastImageId;

	/**
	 * Keys must match what DetailImageAdapter reads. imageId is cast back to Integer for the
	 * cursor.
	 */
	private List<Map<String, Object>> toImageMaps(List<Image> ls) {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (Image data : ls) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("imageId", data.getImageId());
			map.put("imageName", data.getImageName());
			map.put("imagePath", data.getImagePath());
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
		listView.setXListViewListener(new ActivitysImageRefreshListener(this));
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_activitys_image, container,false);
		service = new ActivitysService(getActivity());
		// The cast requires the host to be ActivitysDetailActivity.
		activitysId = ((ActivitysDetailActivity)getActivity()).getActivitysId();

		listView=(XListView)view.findViewById(R.id.activitys_image_list);		
		lastImageId=0;
		page=1;		
		service.getActivitysDetailImage(activitysId, pageSize, page, lastImageId);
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

	public void onEventMainThread(StringMessageEvent event) {
		String s = event.getValue();
		Toast.makeText(getActivity().getApplicationContext(), s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * An empty first page hides the list. Every other reply is shown (the list too, again) and
	 * moves the cursor; a later page with fewer than pageSize rows then calls setNoMore(false).
	 */
	public void onEventMainThread(ImageBatchEvent event) {
		List<Image> images = event.getValue();


		// With pageSize 5, a page 1 reply of 5 rows creates the adapter, sets lastImageId to the
		// fifth row's imageId and sets page to 2. A page 2 reply of 3 rows then appends, moves the
		// cursor to the eighth row and calls setNoMore(false).
		if (images.size() == 0&&page==1) {
			listView.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.VISIBLE);
			if(this.page==1){
				adapter = new DetailImageAdapter(getActivity(), toImageMaps(images));
				listView.setAdapter(adapter);
			}else{
				adapter.addItems(toImageMaps(images));
			}
			int lastPosition=adapter.getCount()-1;
			lastImageId=(Integer)((Map<String, Object>) adapter.getItem(lastPosition)).get("imageId");
			if(images.size() < pageSize&&page!=1){
				listView.setNoMore(false);
			}
			
			// Not advanced for an empty first page, so a refresh or a retry asks for page 1 again.
			page++;

			listView.stopRefresh();
			listView.stopLoadMore();
		}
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
