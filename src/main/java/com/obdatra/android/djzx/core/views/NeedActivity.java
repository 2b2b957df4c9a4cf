/*
 * Paged list of needs with pull-to-refresh and load-more. Each NeedMapEvent carries parallel need
 * and user lists; the first page builds the adapter and later pages are appended to it. pageIndex
 * and lastNeedId form the paging cursor that initViews sends with a page size of 10, and each
 * non-empty handled page advances it. Pulling and loading are handled by NeedListLoadListener, and
 * publishing by NeedPublishClickListener.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.NeedAdapter;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Need;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.event.NeedMapEvent;
import com.obdatra.android.djzx.core.service.NeedService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class NeedActivity extends Activity {
	private TopBar topBar;
	XListView needListView;
	private NeedAdapter needAdapter;
	NeedService needService;
	int pageIndex;
	// 最近一次需求
	int lastNeedId;
	private TextView publishButton;

	/**
	 * Pairs the i-th need with the i-th user under the keys need and user; userList must be at
	 * least as long as needList or get throws, and each user's icon path is printed to standard
	 * output.
	 */
	private List<Map<String, Object>> toNeedMaps(List<Need> jsonNeeds,
			List<User> jsonUsers) {
		List<Map<String, Object>> needMaps = new ArrayList<Map<String, Object>>();
		int i = 0;
		for (Need n : jsonNeeds) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("need", n);
			map.put("user", jsonUsers.get(i));
			System.out.println("头像地址是:"+jsonUsers.get(i).getUsersIcon());
			needMaps.add(map);
			i++;
		}
		return needMaps;
	}

	private void initViews() {
		topBar = (TopBar) findViewById(R.id.needTopBar);
		needListView = (XListView) findViewById(R.id.needListView);
		publishButton = (TextView) findViewById(R.id.publishNeedButton);
		// 每页大小--------最近的一次需求的id--------pageIndex
		needService.getNeedInfo(10, lastNeedId, pageIndex);
	}

	private void bindListeners() {
		publishButton.setOnClickListener(new NeedPublishClickListener(this));
		topBar.setOnTopBarClickListener(new NeedTopBarListener(this));
		// 初始化listView的监听器
		needListView.setPullRefreshEnable(true);
		needListView.setPullLoadEnable(true);
		needListView.setXListViewListener(new NeedListLoadListener(this));
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_need);
		// needService and the cursor must be set before initViews, which sends the first request
		// with page size 10, last id 0 and page 1.
		needService = new NeedService(this);
		lastNeedId = 0;
		pageIndex = 1;
		initViews();
		bindListeners();
	}

	@SuppressWarnings("unchecked")
	public void onEventMainThread(NeedMapEvent event) {
		// An empty first page hides the list and leaves the cursor and refresh state untouched;
		// otherwise page 1 rebuilds the adapter and later pages append to it.
		Map<String, Object> map = event.getValue();
		// 取得需求
		List<Need> needList = (List<Need>) map.get("needList");
		// 取得用户
		List<User> userList = (List<User>) map.get("userList");
		// 如果列表长度为0 而且页数为1
		if (needList.size() == 0 && pageIndex == 1) {
			// 需求列表不显示
			needListView.setVisibility(View.GONE);
		} else {
			needListView.setVisibility(View.VISIBLE);
			// 更新列表
			if (pageIndex == 1) {
				// 初始化ListView
				needAdapter = new NeedAdapter(this, toNeedMaps(needList,
						userList));
				needListView.setAdapter(needAdapter);
			} else {
				needAdapter.addItems(toNeedMaps(needList, userList));
			}
			// 列表的最后一个
			int i = needAdapter.getCount() - 1;
			// 取得最后一个的 id
			Need last = (Need) ((Map<?, ?>) needAdapter.getItem(i)).get("need");
			// lastNeedId comes from the adapter's final row, not from this page, so an empty later
			// page keeps the previous id. For example, 10 needs on page 1 give the id of row 10
			// and pageIndex 2; 4 more on page 2 make 14 rows, give the id of row 14, call
			// setNoMore(false) because 4 < 10, and set pageIndex to 3.
			lastNeedId = last.getNeedId();
			if (needList.size() < 10 && pageIndex != 1) {
				// 加载项少于一页
				needListView.setNoMore(false);
			}
			pageIndex = pageIndex + 1;
			// 停止刷新
			needListView.stopRefresh();
			needListView.stopLoadMore();
		}
	}

	public void onEventMainThread(ShortStringEvent event) {
		String msg = event.getValue();
		// This message also calls setNoMore(false) before the toast, as a short later page does.
		needListView.setNoMore(false);
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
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
