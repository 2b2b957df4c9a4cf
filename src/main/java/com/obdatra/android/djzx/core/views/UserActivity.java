/*
 * Shows the user's home screen: initViews reads the current user, asks the goods service for
 * recommended goods, loads the avatar and fills a four-row menu, and initListeners wires the title
 * bar, three tab buttons and the avatar. Results come back through EventBus, and the handlers run
 * only while the activity is registered, between onResume and onPause. A GoodsListEvent replaces
 * the recommended list, converts it to maps and hands it to a new GoodsAdapter.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.GoodsAdapter;
import com.obdatra.android.djzx.core.adapter.MineAdapter;
import com.obdatra.android.djzx.core.cache.ImageCache;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Goods;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.GoodsListEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.GoodsService;
import com.obdatra.android.djzx.core.tools.ListViewUtils;
import com.obdatra.android.djzx.core.tools.StringValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 用户主界面活动
 */
public class UserActivity extends Activity {

    private User user ;//用户对象
    private GoodsService goodsService;//商品服务
    private ImageLoader imageLoader;//网络图片加载器
    private TopBar topBar;//标题栏

    /**
     * Base that is prefixed to the user's relative icon path when the avatar URL is built.
     */
    private String serverUrl = DJZXApplication.server("http://203.0.113.1:8080/DJZXS/");//服务器地址

    private NetworkImageView avatarImage; //定义用户头像
    private ListView goodsListView;//推荐商品的列表
    private List<Goods> goodsList;//推荐商品列表
    private GoodsAdapter goodsAdapter;
    private final int pageSize = 5; //定义每页商品数为5件
    private RadioButton tabButton1 ;
    private RadioButton tabButton2 ;
    private RadioButton tabButton3 ;
    private ListView menuListView;  //定义菜单
    private MineAdapter mineAdapter;



    /**
     * Flattens each Goods into a map under the keys goodsId, goodsName, goodsPrice and goodsIcon,
     * keeping list order; an empty input gives an empty list.
     */
    private List<Map<String,Object>> toMapList(List<Goods> goodsList){
        List<Map<String,Object>> list = new ArrayList<>();
        for(Goods goods:goodsList){
            Map<String,Object> item = new HashMap<>();
            item.put("goodsId",goods.getGoodsId());
            item.put("goodsName",goods.getGoodsName());
            item.put("goodsPrice",goods.getGoodsPrice());
            item.put("goodsIcon",goods.getGoodsIcon());
            list.add(item);
        }
        return list;
    }
    private void initViews(){
        //获取用户中心信息,加载Application中的缓存
        DJZXApplication.getInstance();
        // user must be non-null here, since its id and icon are read below without a check.
        user = DJZXApplication.getCurrentUser();

        goodsList = new ArrayList<>();
        goodsListView = (ListView)findViewById(R.id.user_goods);
        goodsService = new GoodsService(this);
        topBar = (TopBar)findViewById(R.id.topbar);

        ImageCache imageCache = ImageCache.getInstance();
        // The loader shares the application's request queue and the singleton image cache, so
        // avatar requests go through the app-wide queue.
        imageLoader = new ImageLoader(DJZXApplication.requestQueue,imageCache);

        // Nothing is read back from this call; the goods list is filled only when a GoodsListEvent
        // reaches onEventMainThread.
        goodsService.getRecommendGoods(user.getUsersId(), pageSize);

        //显示用户头像
        avatarImage =(NetworkImageView) findViewById(R.id.avatar_network_image);
        // With a valid icon path the URL is serverUrl plus that path, so an icon of "a.png" loads
        // serverUrl + "a.png", with the launcher icon shown on error. Otherwise only the default
        // avatar is set and no URL is requested.
        if(StringValidator.isValid(user.getUsersIcon())){
            avatarImage.setImageUrl(serverUrl+user.getUsersIcon(),imageLoader);
            avatarImage.setErrorImageResId(R.mipmap.ic_launcher);
        }else {
            //设置默认头像
            avatarImage.setDefaultImageResId(R.mipmap.default_avatar);
        }

        tabButton1 = (RadioButton)findViewById(R.id.user_tab_rbtn_1);
        tabButton2 = (RadioButton)findViewById(R.id.user_tab_rbtn_2);
        tabButton3 = (RadioButton)findViewById(R.id.user_tab_rbtn_3);

        menuListView = (ListView)findViewById(R.id.menu_lv);
        mineAdapter = new MineAdapter(this,buildMineItems());
        menuListView.setAdapter(mineAdapter);
        // Runs after setAdapter, so the menu already holds its four rows when its height is set.
        ListViewUtils.setListViewHeightBasedOnChildren(menuListView);
    }
    private void initListeners(){
        //标题栏点击监听器
        topBar.setOnTopBarClickListener(new UserTopBarListener(this));
        tabButton1.setOnClickListener(new UserBackListener(this));
        tabButton2.setOnClickListener(new UserToJPushListener(this));
        tabButton3.setOnClickListener(new UserToSettingListener(this));
        avatarImage.setOnClickListener(new UserEmptyClickListener(this));
    }

    /**
     * Builds the menu rows in display order (basic settings, interests, collection, needs), each
     * map holding an icon resource under itemLogo and a title under itemTitle.
     */
    private List<Map<String,Object>> buildMineItems(){
        List<Map<String,Object>> buildList = new ArrayList<>();
        //基本信息设置
        Map<String,Object> map1 = new HashMap<>();
        map1.put("itemLogo",R.mipmap.ic_menu_setting);
        map1.put("itemTitle", "基本信息设置");
        buildList.add(map1);
        //我感兴趣的
        Map<String,Object> map2 = new HashMap<>();
        map2.put("itemLogo",R.mipmap.ic_menu_usertag);
        map2.put("itemTitle", "我感兴趣的");
        buildList.add(map2);
        //我的收藏
        Map<String,Object> map3 = new HashMap<>();
        map3.put("itemLogo",R.mipmap.ic_menu_collection);
        map3.put("itemTitle", "我的收藏");
        buildList.add(map3);
        //我的需求信息
        Map<String,Object> map4 = new HashMap<>();
        map4.put("itemLogo",R.mipmap.ic_menu_mineneed);
        map4.put("itemTitle", "我的需求信息");
        buildList.add(map4);
        return buildList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        initViews();//初始化界面
        initListeners();//初始化监听器

    }

    /**
     * Shows any string message from the bus as a short toast.
     */
    public void onEventMainThread(StringMessageEvent event){
        String message=event.getValue();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each event replaces the whole list rather than appending: a new adapter is built from the
     * converted maps, and the height is recomputed after it is set.
     */
    public void onEventMainThread(GoodsListEvent event) {
        goodsList = event.getValue();
        goodsAdapter = new GoodsAdapter(this,toMapList(goodsList));
        goodsListView.setAdapter(goodsAdapter);
        ListViewUtils.setListViewHeightBasedOnChildren(goodsListView);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so no bus events reach the activity while it is
        // paused.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册EventBus对象
        EventBus.getDefault().register(this);

    }

}
