/*
 * Lists the user's needs ten at a time in a pull-to-refresh list. initViews resets paging to page
 * 1 and requests the first page. A NeedListEvent either installs a new adapter (page 1) or appends
 * to the existing one, then records the id of the last row and advances page. The refresh listener
 * receives this activity, and the EventBus handlers run only between onResume and onPause.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.NeedAdapter;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Need;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.NeedListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.NeedService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 我的需求信息活动
 */
public class UserNeedActivity extends Activity {

    private TopBar topBar;
    XListView needListView;
    private NeedAdapter needAdapter;
    NeedService needService;
    User user;
    /**
     * Id of the last need held by the adapter, updated after each load that reaches the adapter
     * branch; it is 0 until the first such load.
     */
    int lastNeedId;
    /**
     * Next page to request; starts at 1 and rises by one after each load that reaches the adapter
     * branch.
     */
    int page ;

    /**
     * Pairs each need with the current user under the keys need and user; the cast used when
     * reading lastNeedId relies on the need key.
     */
    private List<Map<String,Object>> toMapList(List<Need> needs){
        List<Map<String,Object>> mapList = new ArrayList<>();
        for (Need need :needs){
            Map<String,Object> map = new HashMap<>();
            map.put("need",need);
            map.put("user",user);
            mapList.add(map);
        }
        return mapList;
    }

    private void initViews(){
        lastNeedId = 0;
        page = 1;
        topBar = (TopBar)findViewById(R.id.user_need_topbar);
        needListView = (XListView)findViewById(R.id.user_need_list);
        needService = new NeedService(this);

        user = DJZXApplication.getCurrentUser();
        //获取用户需求最新数据，最多获取10条
        needService.getUserNeedInfo(user.getUsersId(),10, page);

    }
    private void initListeners(){
        //标题点击监听器
        topBar.setOnTopBarClickListener(new UserNeedTopBarListener(this));
        needListView.setPullRefreshEnable(true);
        needListView.setPullLoadEnable(true);
        needListView.setXListViewListener(new UserNeedRefreshListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_need);
        initViews();
        initListeners();
    }

    public void onEventMainThread(ShortStringEvent event){
        String message = event.getValue();
        needListView.setNoMore(false);
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void onEventMainThread(NeedListEvent event){
        List<Need> needs = event.getValue();
        // An empty first page hides the list and leaves page at 1, and neither stopRefresh nor
        // stopLoadMore is called.
        if(needs.size()==0&&page==1) {//刚进来时没有一条需求信息时，隐藏列表
            needListView.setVisibility(View.GONE);
        }else {
                needListView.setVisibility(View.VISIBLE);
                if (page==1){
                    needAdapter = new NeedAdapter(this,toMapList(needs));
                    needListView.setAdapter(needAdapter);
                }else{
                    needAdapter.addItems(toMapList(needs));
                }
                // Traced: a first load of 10 needs builds 10 rows and page becomes 2. A second
                // load of 4 appends to make 14 rows, lastNeedId comes from row 14, the short page
                // triggers setNoMore(false), and page becomes 3.
                int last = needAdapter.getCount()-1;
                Need need = (Need)((Map<String,Object>)needAdapter.getItem(last)).get("need");
                lastNeedId = need.getNeedId();
                if(needs.size()<10&&page!=1){
                    needListView.setNoMore(false);
                }

                page++;
                needListView.stopRefresh();
                needListView.stopLoadMore();
        }
    }

    public void onEventMainThread(StringMessageEvent event){
        String message=event.getValue();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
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
