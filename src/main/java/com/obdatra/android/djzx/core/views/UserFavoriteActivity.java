/*
 * Lets the user pick interest tags: a fixed set of ten categories and their sub-tags fills an
 * expandable list, and the user's saved tags appear sorted in a grid. onCreate gets the current
 * user and a UserService and creates the handler given to TagsAdapter. It then runs initViews,
 * which requests the user's interests, and initData, which builds the tag data. A
 * GoodsTypeListEvent rewrites the Config preferences with one key per type name and rebuilds the
 * grid from those keys.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.MyTagsAdapter;
import com.obdatra.android.djzx.core.adapter.TagsAdapter;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.GoodsType;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.GoodsTypeListEvent;
import com.obdatra.android.djzx.core.event.MessageEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.UserService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 用户感兴趣活动
 */
public class UserFavoriteActivity extends Activity {


    private ExpandableListView tagsListView;
    private TagsAdapter tagsAdapter;
    private List<String> tagNames;
    /**
     * Maps each category name in tagNames to its sub-tags; the HashMap keeps no order, so tagNames
     * alone fixes the category order.
     */
    private Map<String,List<String>> tagGroups;

    List<String> userTags;
    MyTagsAdapter myTagsAdapter ;

    private TopBar topBar;
    private GridView gridView;
    private ImageButton actionButton;
    /**
     * The Config file holds one key per saved tag, each stored as true; only the keys are read
     * back.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    UserService userService;
    User user;

    private void initListeners(){
        topBar.setOnTopBarClickListener(new UserFavoriteTopBarListener(this));
        actionButton.setOnClickListener(new UserFavoriteSaveClickListener(this));
    }
    /**
     * Every category added to tagNames also gets a list in tagGroups under the same string, so a
     * lookup by category name finds its group. Single-tag categories such as 脚垫 hold just their
     * own name.
     */
    private void initData(){
        tagNames = new ArrayList<>();
        tagNames.add("电子");
        tagNames.add("汽车改装");
        tagNames.add("汽车膜");
        tagNames.add("美容养护");
        tagNames.add("脚垫");
        tagNames.add("坐垫");
        tagNames.add("配件");
        tagNames.add("汽保汽修");
        tagNames.add("精品");
        tagNames.add("房车/户外用品");

        tagGroups = new HashMap<>();

        List<String> tags1 = new ArrayList<>();
        tags1.add("汽车导航");
        tags1.add("汽车电子");
        tags1.add("汽车电器");
        tags1.add("汽车音响");
        tags1.add("车联网");
        tagGroups.put("电子", tags1);

        List<String> tags2 = new ArrayList<>();
        tags2.add("汽车改色");
        tags2.add("内饰改装");
        tags2.add("外饰改装");
        tags2.add("性能改装");
        tags2.add("改装配件");
        tags2.add("轮毂改装");
        tags2.add("越野改装");
        tags2.add("皮卡改装");
        tags2.add("整车改装");
        tagGroups.put("汽车改装", tags2);

        List<String> tags3 = new ArrayList<>();
        tags3.add("隔热膜");
        tags3.add("贴膜工具");
        tags3.add("车漆保护膜");
        tags3.add("玻璃遁甲");
        tagGroups.put("汽车膜", tags3);

        List<String> tags4 = new ArrayList<>();
        tags4.add("美容用品");
        tags4.add("养护用品");
        tagGroups.put("美容养护", tags4);


        List<String> tags5 = new ArrayList<>();
        tags5.add("脚垫");
        tagGroups.put("脚垫", tags5);

        List<String> tags6 = new ArrayList<>();
        tags6.add("坐垫");
        tagGroups.put("坐垫", tags6);

        List<String> tags7 = new ArrayList<>();
        tags7.add("易损物");
        tags7.add("轮胎");
        tags7.add("润滑油");
        tagGroups.put("配件", tags7);

        List<String> tags8 = new ArrayList<>();
        tags8.add("保养设备");
        tags8.add("维修设备");
        tags8.add("检测设备");
        tags8.add("美容养护设备");
        tagGroups.put("汽保汽修", tags8);

        List<String> tags9 = new ArrayList<>();
        tags9.add("儿童座椅");
        tags9.add("香水");
        tags9.add("把套");
        tags9.add("布艺");
        tags9.add("挂件");
        tags9.add("摆件");
        tags9.add("整理箱");
        tags9.add("空气净化");
        tagGroups.put("精品",tags9);

        List<String> tags10 = new ArrayList<>();
        tags10.add("房车");
        tags10.add("房车配件");
        tags10.add("户外用品");
        tagGroups.put("房车/户外用品",tags10);

    }
    /**
     * Needs user and userService set first, since it calls getUserInterestInfo with the user's id.
     * The preferences and editor must also exist before any GoodsTypeListEvent is handled.
     */
    public void initViews(){
        tagsListView = (ExpandableListView)findViewById(R.id.elv_tags);
        actionButton = (ImageButton) findViewById(R.id.action_button);
        topBar = (TopBar) findViewById(R.id.topbar);
        preferences = getSharedPreferences("Config", MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        userService.getUserInterestInfo(user.getUsersId());
        gridView = (GridView)findViewById(R.id.user_tags_gv);
        // Must be non-null before loadTags runs, because loadTags clears it in place.
        userTags = new ArrayList<>();
    }
    public void refreshGridView(){
        userTags = loadTags();
        myTagsAdapter = new MyTagsAdapter(this,userTags);
        gridView.setAdapter(myTagsAdapter);
    }
    /**
     * Refills the shared userTags list in place with every key in the Config preferences, whatever
     * its value, sorts it in natural String order and returns that same list object.
     */
    public List<String> loadTags(){
        userTags.clear();
        for (String key: preferences.getAll().keySet()){
            userTags.add(key);
        }
        Collections.sort(userTags);
        return userTags;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_favorite);
        //获取用户中心信息,加载Application中的缓存
        user = DJZXApplication.getCurrentUser();
        //初始化服务
        userService = new UserService(this);
        //初始化UserFavoriteHandler对象
        UserFavoriteHandler handler = new UserFavoriteHandler(this);
        initViews();
        // Must run before the TagsAdapter is built below, since it creates tagNames and tagGroups.
        initData();
        //初始化adapter
        tagsAdapter = new TagsAdapter(this,tagNames,tagGroups,handler);
        tagsListView.setAdapter(tagsAdapter);
        initListeners();

    }
    /**
     * Only a value equal to "success" produces the saved toast; any other value is ignored.
     */
    public void onEventMainThread(MessageEvent event){
        if (event.getValue().equals("success")){
            Toast.makeText(getApplicationContext(),"保存成功!", Toast.LENGTH_SHORT).show();
        }
    }
    public void onEventMainThread(StringMessageEvent event){
        String message=event.getValue();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
    public void onEventMainThread(GoodsTypeListEvent event){
        // Clearing first makes the preferences mirror the event exactly: tags missing from the new
        // list are dropped, a repeated type name collapses into one key, and an empty list leaves
        // the grid empty.
        preferencesEditor.clear();
        preferencesEditor.commit();
        List<GoodsType> tagList = event.getValue();
        for (GoodsType tag:tagList){
            preferencesEditor.putBoolean(tag.getGoodsTypeName(), true);
            preferencesEditor.commit();
        }
        // The grid is rebuilt only after every name is stored, so it shows the full sorted set.
        refreshGridView();
    }
    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits the bus handlers to the time the
        // activity is in the foreground.
        EventBus.getDefault().register(this);
    }
}
