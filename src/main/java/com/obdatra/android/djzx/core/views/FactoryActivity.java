/*
 * Lists factories page by page, with pull-to-refresh and load-more, under a two-tab bar with a
 * moving underline. initViews sets the paging state (pageNo 1, lastFactoryId 0, queryMode 1),
 * reads an optional factoryType extra and asks FactoryService for the first page of 10. The reply
 * comes back as a FactoryListEvent, which builds or extends the FactoryAdapter and advances the
 * cursor. Tab changes, the menu button, the top bar and list gestures go to listener classes that
 * are given this activity. loadFactories is public and takes the paging values as arguments, and
 * events are received only between onResume and onPause.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.obdatra.android.djzx.core.adapter.FactoryAdapter;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.event.FactoryListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.FactoryService;
import com.obdatra.android.djzx.core.tools.StringValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class FactoryActivity extends Activity {
    private View moveLine;//下划线
    private RadioGroup tabGroup;
    private FactoryService factoryService;
    private FactoryAdapter adapter;
    private TopBar topBar;
    private ImageButton menuButton;

    XListView listView;
    /**
     * Package-private paging state; the event handler advances pageNo and lastFactoryId after each
     * reply.
     */
    int pageNo;
    int queryMode;
    int lastFactoryId;
    String factoryType;
    //转换为map类型
    private List<Map<String, Object>> toMapList(List<Factory> factoryList) {
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (Factory factory : factoryList) {
            Map<String, Object> temp = new HashMap<String, Object>();
            temp.put("factoryId", factory.getFactoryId());
            temp.put("factoryName", factory.getFactoryName());
            temp.put("factoryIcon", factory.getFactoryIcon());

            result.add(temp);
        }
        return result;
    }
    //界面组件
    View tabOne;
    View tabTwo;
    private void initViews() {
        //控制加载
        pageNo = 1;
        lastFactoryId = 0;
        queryMode = 1;
        factoryService = new FactoryService(this);
        tabOne = findViewById(R.id.tab_view_0);
        tabTwo = findViewById(R.id.tab_view_1);
        topBar = (TopBar) findViewById(R.id.my_topbar);
        tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);
        moveLine = findViewById(R.id.factory_moveline);
        menuButton = (ImageButton) this.findViewById(R.id.factory_category_menu);
        listView = (XListView) this.findViewById(R.id.factory_list_img_wrapper);
        Intent intent = getIntent();
        // The extra is kept only if StringValidator.isValid accepts it. Otherwise factoryType is
        // set to an empty string, so it is never null when passed to loadFactories.
        if (StringValidator.isValid(intent.getStringExtra("factoryType"))) {
            factoryType = intent.getStringExtra("factoryType");
        } else {
            factoryType = "";
        }
        // Only the first page is requested during creation; later requests rely on the values the
        // event handler leaves in the fields.
        loadFactories(factoryType, queryMode, lastFactoryId, pageNo);
    }

    //实现下划线的移动
    private void moveLineTo(int checkedId) {
        // With two tabs the underline moves by half the screen width, for example to a left margin
        // of 540 on a 1080-pixel screen.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Copying the current params keeps the line's size; only the margins are replaced.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(moveLine.getLayoutParams());
        Log.i("xyz", "" + screenWidth);
        switch (checkedId) {
            case R.id.activity_factory_group_tab1:
                params.setMargins(0, 0, 0, 0);
                moveLine.setLayoutParams(params);
                break;
            case R.id.activity_factory_group_tab2:
                params.setMargins(screenWidth / 2, 0, 0, 0);
                moveLine.setLayoutParams(params);
                break;
            // An unlisted id leaves the underline where it is.
            default:
                break;
        }
    }

    //供选项卡监听器移动下划线
    static void moveLine(FactoryActivity activity, int checkedId) {
        activity.moveLineTo(checkedId);
    }

    //注册事件监听器
    private void bindListeners() {
        topBar.setOnTopBarClickListener(new FactoryTopBarListener(this));
        //底部类别导航栏点击监听
        menuButton.setOnClickListener(new FactoryCategoryClickListener(this));

        tabGroup.setOnCheckedChangeListener(new FactoryCheckedChangeListener(this));
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new FactoryListViewListener(this));
    }
    //请求服务器呈现厂商列表
    public void loadFactories(String factoryType, int queryMode, int lastFactoryId, int pageNo) {
        // The page size is fixed at 10 here, and the event handler's "fewer than 10" test has to
        // use the same number to detect the last page.
        factoryService.getFactoryInfo(factoryType, queryMode, 10, lastFactoryId, pageNo);
    }
//生命周期方法：初始化Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_factory);
        initViews();
        bindListeners();
    }

    //显示信息
    public void onEventMainThread(ShortStringEvent shortEvent) {
        String message = shortEvent.getValue();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        // Besides the toast, setNoMore(false) is called on the list, as it is for a short later
        // page.
        listView.setNoMore(false);
    }
    //显示服务端返回的错误信息
    public void onEventMainThread(StringMessageEvent messageEvent) {
        String msg = messageEvent.getValue();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    //消息接收函数
    public void onEventMainThread(FactoryListEvent factoryEvent) {
        List<Factory> factoryList = factoryEvent.getValue();
        //如果无厂商,关闭显示
        if (factoryList.size() == 0 && pageNo == 1) {
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);

            // A first page replaces the adapter and drops rows from any earlier listing; later
            // pages append. pageNo passes 1 only after an adapter has been set here, so addItems
            // never sees a null adapter. An empty first page leaves pageNo at 1.
            if (pageNo == 1) {
                adapter = new FactoryAdapter(FactoryActivity.this, toMapList(factoryList));
                listView.setAdapter(adapter);
            } else {
                adapter.addItems(toMapList(factoryList));
            }
            // Example: if page 1 returns 10 factories and the last id is 37, lastFactoryId becomes
            // 37 and pageNo 2. If page 2 then returns 4, they are appended, 4 < 10 calls
            // setNoMore(false), and pageNo becomes 3.
            int pos = adapter.getCount() - 1;
            Map<String, Object> lastItem = (Map<String, Object>) adapter.getItem(pos);
            lastFactoryId = (Integer) lastItem.get("factoryId");
            if (factoryList.size() < 10 && pageNo != 1) {
                //少于一页，不足以满足加载则无需加载
                listView.setNoMore(false);
            }
            pageNo++;

            listView.stopRefresh();
            listView.stopLoadMore();
        }

    }

    //生命周期函数：踢出事件总线系统
    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the register in onResume; EventBus rejects a second
        // register of the same subscriber.
        EventBus.getDefault().unregister(this);
    }
    //生命周期函数：充进事件总线系统
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
