/*
 * Profile screen for the factory account stored in DJZXApplication. It shows the factory's icon,
 * asks FactoryService for recommended users, and lists them when a UserListEvent arrives,
 * alongside a one-item settings list and navigation buttons. Views are looked up in initViews, and
 * listeners are attached afterwards in bindListeners, which relies on those fields. Events are
 * received only while the screen is resumed.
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
import com.obdatra.android.djzx.core.adapter.MineFactoryAdapter;
import com.obdatra.android.djzx.core.adapter.UserAdapter;
import com.obdatra.android.djzx.core.cache.ImageCache;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.event.UserListEvent;
import com.obdatra.android.djzx.core.service.FactoryService;
import com.obdatra.android.djzx.core.tools.ListViewUtils;
import com.obdatra.android.djzx.core.tools.StringValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class MineFactoryActivity extends Activity {
	
	/**
	 * The prefix that relative icon paths from the server are appended to before loading.
	 */
	private String baseUrl=DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");
	private Factory factory;
	private TopBar topBar;
	private List<User> users;
	private ListView userListView;
	private UserAdapter userAdapter;
	private FactoryService factoryService;
	private NetworkImageView factoryIcon;
	private ImageLoader imageLoader;
	
	private RadioButton navNewRadio;
	private RadioButton navMessageRadio;
	private RadioButton navSettingRadio;
	
	private ListView settingListView;
	private MineFactoryAdapter settingAdapter;
	
	/**
	 * Converts users to maps keyed usersId, usersNickname, usersPhone and usersIcon for
	 * UserAdapter; the usersPhone entry is filled from getUsersName.
	 */
	private List<Map<String, Object>> toUserMaps(List<User> users){
		List<Map<String, Object>> userMap=new ArrayList<Map<String,Object>>();
		for(User u:users){
			Map<String, Object> map=new HashMap<String, Object>();
			map.put("usersId",u.getUsersId());
			map.put("usersNickname", u.getUsersNickname());
			map.put("usersPhone", u.getUsersName());
			map.put("usersIcon", u.getUsersIcon());
			userMap.add(map);
		}
		return userMap;
	}
	
	private void initViews(){
		// getCurrentFactory must return a factory here, since its id and icon are read below
		// without a null check.
		factory=DJZXApplication.getCurrentFactory();
		users=new ArrayList<User>();
		userListView=(ListView) findViewById(R.id.userListView);
		factoryService=new FactoryService(this);
		topBar=(TopBar) findViewById(R.id.mineFactoryTopBar);
		//加载图片，构造方法的参数需为图片的请求队列和缓存对象
		ImageCache imageCache=ImageCache.getInstance();
		// Volley's ImageLoader pairs the shared request queue with the image cache, so an icon URL
		// already fetched can be served from the cache.
		imageLoader=new ImageLoader(DJZXApplication.requestQueue, imageCache);
		
		//进入此activity时就调用web service获取用户信息
		factoryService.getRecommendUserInfo(factory.getFactoryId());
		// The user request above returns nothing directly; its result is handled when a
		// UserListEvent arrives.
		factoryIcon=(NetworkImageView) findViewById(R.id.factoryIcon);
		// With a valid icon path, the full URL is loaded and the error drawable covers a failed
		// load; otherwise no URL is set and only the loading drawable shows.
		if(StringValidator.isValid(factory.getFactoryIcon())){//有无工坊头像
			factoryIcon.setImageUrl(baseUrl+factory.getFactoryIcon(), imageLoader);
			factoryIcon.setErrorImageResId(R.drawable.error);
		}else{
			factoryIcon.setDefaultImageResId(R.drawable.loading);
		}
		
		//导航栏按钮
		navNewRadio = (RadioButton) findViewById(R.id.nav_newGoods);
		navMessageRadio=(RadioButton) findViewById(R.id.nav_message);
		navSettingRadio=(RadioButton) findViewById(R.id.nav_setting);
	
		settingListView=(ListView) findViewById(R.id.settingListView);
		settingAdapter=new MineFactoryAdapter(this, buildSettingItems());
		settingListView.setAdapter(settingAdapter);
	}
	
	private void bindListeners(){
		topBar.setOnTopBarClickListener(new MineFactoryTopBarListener(this));
		navNewRadio.setOnClickListener(new MineFactoryBackClickListener(this));
		navMessageRadio.setOnClickListener(new MineFactoryJPushClickListener(this));
		navSettingRadio.setOnClickListener(new MineFactorySettingClickListener(this));
	}
	
	//ListView控件适用于选项少的情况，若多了可以改为GridView
	private List<Map<String, Object>> buildSettingItems() {
		// Each item is a map with itemLogo, a drawable id, and itemTitle, the keys
		// MineFactoryAdapter is given; the list holds a single basic-info entry.
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		Map<String, Object> item = new HashMap<String, Object>();
		item.put("itemLogo", R.drawable.mine_factory_info);
		item.put("itemTitle", "基本信息设置");
		items.add(item);
		return items;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_factory);
		// initViews must run before bindListeners, which calls methods on the topBar and radio
		// button fields that initViews assigns.
		this.initViews();
		this.bindListeners();
	}
	
	public void onEventMainThread(UserListEvent event){
		// Each event replaces users and the adapter entirely instead of appending, and the list
		// height is then stretched to fit every row.
		users=event.getValue();
		userAdapter=new UserAdapter(this, toUserMaps(users));
		userListView.setAdapter(userAdapter);
		//显示所有子项
		ListViewUtils.setListViewHeightBasedOnChildren(userListView);
	}
	
	public void onEventMainThread(StringMessageEvent event){
		String msg=event.getValue();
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
		// Registration lasts only while the screen is resumed, so UserListEvent and
		// StringMessageEvent arrive only while it is in front.
		EventBus.getDefault().register(this);
	}
}
