/*
 * Shows the comments for one factory, 10 per page, each paired with a User from the same reply.
 * initData reads the int factoryId extra and requests page 1 with lastCommentId 0. The reply
 * arrives as a FactoryCommentMapEvent holding a comment list and a user list. The handler zips the
 * two lists into row maps for a FactoryCommentAdapter, then advances pageNo and the lastCommentId
 * cursor. List gestures go to FactoryCommentListViewListener, and events are received only between
 * onResume and onPause.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.adapter.FactoryCommentAdapter;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.CommentFactory;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.FactoryCommentMapEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.FactoryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class FactoryCommentActivity extends Activity {

    private TopBar topBar;
    //存储
    XListView listView;
    int lastCommentId;
    int factoryId;
    int pageNo;
    //存储
    FactoryService factoryService;
    private FactoryCommentAdapter adapter;

    //获取map类型
    private List<Map<String, Object>> toMapList(List<CommentFactory> commentList, List<User> userList) {
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (CommentFactory commentFactory : commentList) {
            Map<String, Object> temp = new HashMap<String, Object>();
            temp.put("commentFactoryId", commentFactory.getCommentFactoryId());
            temp.put("commentFactoryContent", commentFactory.getCommentFactoryContent());
            temp.put("commentFactoryDate", commentFactory.getCommentFactoryDate());
            temp.put("user", userList.get(result.size()));
            result.add(temp);
        }
        return result;
    }
//初始化变量
    private void initData() {
        //初始化
        factoryService = new FactoryService(this);
        listView = (XListView) findViewById(R.id.factory_comment_lv_list);
        topBar = (TopBar) findViewById(R.id.factory_comment_topbar);

        Intent intent = getIntent();
        // getIntExtra returns 0 when no int extra named factoryId is present.
        factoryId = intent.getIntExtra("factoryId", 0);
        pageNo = 1;
        lastCommentId = 0;
        // The page size of 10 here has to match the "fewer than 10" check in the event handler.
        factoryService.getFactoryComment(factoryId, 10, pageNo, lastCommentId);
    }

    //注册事件监听器
    private void bindListeners() {
        topBar.setOnTopBarClickListener(new FactoryCommentTopBarListener(this));
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new FactoryCommentListViewListener(this));
    }



    //初始化Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_factory_comment);
        initData();
        bindListeners();
    }

    //显示消息
    public void onEventMainThread(ShortStringEvent shortEvent) {
        String message = shortEvent.getValue();
        // The same setNoMore(false) call is made for a short later page in the map event handler.
        listView.setNoMore(false);
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    //显示服务端返回的错误消息
    public void onEventMainThread(StringMessageEvent messageEvent) {
        String msg = messageEvent.getValue();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }


    public void onEventMainThread(FactoryCommentMapEvent event) {
        // The values under "commentList" and "userList" are cast without a check, so both keys
        // have to hold lists of those types.
        Map<?, ?> result = event.getValue();
        List<CommentFactory> commentList = (List<CommentFactory>) result.get("commentList");
        List<User> userList = (List<User>) result.get("userList");
        // An empty first page hides the list. A later page under 10 comments also sets the no-more
        // flag.
        if (commentList.size() == 0 && pageNo == 1) {
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            // A first page creates the adapter and later pages append. pageNo grows only after an
            // adapter exists, so addItems never runs on null, and an empty first page leaves
            // pageNo at 1.
            if (pageNo == 1) {
                adapter = new FactoryCommentAdapter(FactoryCommentActivity.this, toMapList(commentList, userList));
                listView.setAdapter(adapter);
            } else {
                adapter.addItems(toMapList(commentList, userList));
            }
            // Example: if page 1 holds 10 comments and the last id is 88, lastCommentId becomes 88
            // and pageNo 2. If page 2 then holds 6 comments, setNoMore(false) is called and pageNo
            // becomes 3.
            int pos = adapter.getCount() - 1;
            Map<String, Object> lastItem = (Map<String, Object>) adapter.getItem(pos);
            lastCommentId =(Integer) lastItem.get("commentFactoryId");
            if (commentList.size() < 10 && pageNo != 1) {
                listView.setNoMore(false);
            }
            pageNo++;

            listView.stopRefresh();
            listView.stopLoadMore();
        }

    }

    //踢出事件总线
    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    //充进事件总线
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
