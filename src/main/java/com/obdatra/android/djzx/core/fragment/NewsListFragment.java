/*
 * Shows a paged XListView of news fetched through ExhibitionService.getNewsInfo, pageSize rows at
 * a time. onCreateView requests page 1 with cursor 0. Each NewsListEvent reply creates or extends
 * the NewsAdapter and advances page and lastNewsId, which NewsListRefreshListener shares for
 * load-more and refresh. Handlers run only between onResume and onPause.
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
import com.obdatra.android.djzx.core.adapter.NewsAdapter;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.News;
import com.obdatra.android.djzx.core.event.NewsListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ExhibitionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class NewsListFragment extends Fragment {

	XListView listView;

	private NewsAdapter adapter;

	ExhibitionService service;
	int page;

	/**
	 * newsId of the adapter's last row, sent as the cursor for the next page. It is 0 before any
	 * page.
	 */
	int lastNewsId;
	/**
	 * Rows per request, and also the threshold for a short later page.
	 */
	int pageSize=10;

	/**
	 * Copies id, icon and title under the keys NewsAdapter reads. newsId must be an Integer for
	 * the cursor cast.
	 */
	private List<Map<String, Object>> toNewsMaps(List<News> ls) {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (News data : ls) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("newsId", data.getNewsId());
			map.put("newsIcon", data.getNewsIcon());
			map.put("newsTitle", data.getNewsTitle());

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
		listView.setXListViewListener(new NewsListRefreshListener(this));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_news_list, container,false);

		service = new ExhibitionService(getActivity());

		listView=(XListView)view.findViewById(R.id.news_list);
		lastNewsId=0;
		page=1;
		// The arguments are page size, cursor, page, in that order.
		service.getNewsInfo(pageSize, lastNewsId, page);
		initListView();
		return view;
	} 

	/**
	 * An empty first page hides the list. Otherwise the list is shown again, page 1 replaces the
	 * adapter and later pages append; a short later page then calls setNoMore(false).
	 */
	public void onEventMainThread(NewsListEvent event) {
		List<News> news = event.getValue();

		if (news.size() == 0&&page==1) {
			listView.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.VISIBLE);
			if(this.page==1){
				adapter = new NewsAdapter(getActivity(), toNewsMaps(news));
				listView.setAdapter(adapter);
			}else{
				adapter.addItems(toNewsMaps(news));
			}
			// With pageSize 10, a first reply of 10 rows sets lastNewsId to the tenth row's newsId
			// and page to 2. A second reply of 6 rows appends, moves the cursor to row sixteen and
			// calls setNoMore(false).
			int lastPosition=adapter.getCount()-1;
			lastNewsId=(Integer)((Map<String, Object>) adapter.getItem(lastPosition)).get("newsId");
			if(news.size() < pageSize&&page!=1){
				listView.setNoMore(false);
			}
			
			// Skipped for an empty first page, so page stays at 1.
			page++;

			listView.stopRefresh();
			listView.stopLoadMore();
		}
	}

	/**
	 * Shows the event's text and calls setNoMore(false). It runs for any ShortStringEvent posted
	 * while this fragment is registered.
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
