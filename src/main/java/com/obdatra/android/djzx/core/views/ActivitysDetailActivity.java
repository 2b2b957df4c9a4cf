/*
 * Shows one activity's details in two tabs and tracks whether the signed-in user has collected it.
 * initViews parses the activity id from the launching intent, creates the service and shows the
 * first fragment; initListeners then attaches the top bar and tab listeners. Each onResume
 * registers on the EventBus and, when the application state is 1, asks the service for the
 * collected status, which comes back as a StringEvent. CollectEvent replies flip the collected
 * flag and the top bar icon.
 */
package com.obdatra.android.djzx.core.views;

import de.greenrobot.event.EventBus;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.CollectEvent;
import com.obdatra.android.djzx.core.event.StringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.fragment.ActivitysDetailFragment;
import com.obdatra.android.djzx.core.fragment.ActivitysImageFragment;
import com.obdatra.android.djzx.core.service.ActivitysService;

/**
 * View activity's detailed information and collect activity
 *
 */
public class ActivitysDetailActivity extends FragmentActivity{
	private TopBar topBar;
	private Fragment firstFragment;
	private Fragment secondFragment;
	private RadioGroup tabGroup;
	private View moveLine;
	
	View tabView1;
	View tabView2;
	
	ActivitysService activitysService;
	
	int activitysId;
	
	User currentUser;
	
	/**
	 * collected must reflect the stored state before the first CollectEvent arrives, because that
	 * handler flips it.
	 */
	boolean collected=false;
	
	boolean collectFlag=true;	
	boolean cancelFlag=false;	
	
	/**
	 * 设置动画偏移
	 */
	void setLineOffset(int id)
	{
		Log.i("xyz","moveline");
		LinearLayout.LayoutParams layoutParams;
		int disWidth=getWindowManager().getDefaultDisplay().getWidth();//得到屏幕宽度
		layoutParams=new LinearLayout.LayoutParams(moveLine.getLayoutParams());
		Log.i("xyz",""+disWidth);
		// Each tab gets half the width: on a 1080-pixel display the line sits at 0 or 540.
		switch(id)
		{
		case R.id.activitys_detail_intro_radiobutton:
			layoutParams.setMargins(0, 0, 0, 0);
			moveLine.setLayoutParams(layoutParams);
			break;
		case R.id.activitys_detail_comment_radiobutton:
			layoutParams.setMargins(disWidth/2, 0, 0, 0);
			moveLine.setLayoutParams(layoutParams);
		default:;
		}
	}
	
	/**
	 * 隐藏所有Fragment
	 */
	private void hideFragments(FragmentTransaction ft) {
		// The null checks are needed because each fragment is created only the first time its tab
		// is shown.
		if (firstFragment != null) {
			ft.hide(firstFragment);
		}
		if (secondFragment != null) {
			ft.hide(secondFragment);
		}
	}
	
	/**
	 * 显示指定的Fragment
	 */
	final void showFragment(int index) {
		// Each fragment is added once and is only hidden or shown after that, so it keeps its
		// views and state across tab switches. Index 0 is the detail fragment and 1 the image
		// fragment; any other index just hides both.
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		hideFragments(ft);
		
		switch (index) {
		case 0:
			if (firstFragment == null) {
				firstFragment = new ActivitysDetailFragment();
				ft.add(R.id.tab_content, firstFragment);
			} else {
				ft.show(firstFragment);
			}
			break;
		case 1:
			if (secondFragment == null) {
				secondFragment = new ActivitysImageFragment();
				ft.add(R.id.tab_content, secondFragment);
			} else {
				ft.show(secondFragment);
			}
			break;
		default:break;
		}		
		ft.commit();
	}

	private void initViews() {
		Intent intent = getIntent();
		// Integer.parseInt throws NumberFormatException if the "activitysId" extra is absent or is
		// not a decimal number, so whoever starts this screen must pass it as a numeric string.
		activitysId= Integer.parseInt(intent.getStringExtra("activitysId"));
		topBar = (TopBar) findViewById(R.id.activitys_detail_topbar);
		// Created here so that it already exists when onResume, which runs after onCreate, uses
		// it.
		activitysService = new ActivitysService(this);
		moveLine=findViewById(R.id.detail_move_line);
		
		tabView1= findViewById(R.id.tab1);
		tabView2=findViewById(R.id.tab2);
		
		tabGroup = (RadioGroup)findViewById(R.id.detail_tab_view);
		
		// Opens on the detail tab.
		showFragment(0);
	}
	
	private void initListeners() {
		topBar.setOnTopBarClickListener(new ActivitysDetailTopBarListener(this));
		
		tabGroup.setOnCheckedChangeListener(new ActivitysDetailTabListener(this));
	}
	
	/**
	 * Asks for confirmation before un-collecting; the two buttons pass this activity to separate
	 * listener objects.
	 */
	protected void showCancelDialog() {
		new AlertDialog.Builder(this)
		.setTitle("提示...")
		.setMessage("确定取消收藏吗...?")
		.setIcon(R.drawable.ic_warning)
		.setPositiveButton("确定", new ActivitysDetailConfirmListener(this))
		.setNegativeButton("取消", new ActivitysDetailDismissListener(this))
		.create().show();
	}
	
	public int getActivitysId(){
		return activitysId;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activitys_detail);
        
        initViews();
        initListeners();
	}
	
	/**
	 * Reply to the status query: "success" means collected and any other value means not
	 * collected. The flag and icon are set outright here, not flipped.
	 */
	public void onEventMainThread(StringEvent ev){
		String value = ev.getValue();
		if(value.equals("success")){
        	topBar.setCollection(true);
        	collected=true;
        }else{
        	topBar.setCollection(false);
        	collected=false;
        }
	}
	
	
	/**
	 * Reply to a collect or cancel request: on "success" the state flips and the toast matches the
	 * direction (false becomes true with the collect toast); any other value changes nothing.
	 */
	public void onEventMainThread(CollectEvent ev){
		String value = ev.getValue();
    	if(value.equals("success")){
    		if(!collected){
    			topBar.setCollection(true);
    			Toast.makeText(getApplicationContext(), "收藏成功！", Toast.LENGTH_SHORT).show();
    			collected=true;
    		}else{
    			topBar.setCollection(false);
    			Toast.makeText(getApplicationContext(), "取消成功！", Toast.LENGTH_SHORT).show();
    			collected=false;
    		}
    	}
	}
	
	public void onEventMainThread(StringMessageEvent ev){
		String msg = ev.getValue();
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
		// The status is asked for again on every resume, so the icon follows changes made while
		// this screen was in the background. Other states skip the query and leave collected as it
		// was.
		if(DJZXApplication.getState()==1){
			currentUser = DJZXApplication.getCurrentUser();
			
			activitysService.getActivitysIsCollectedInfo(currentUser.getUsersId(), activitysId);
		}
	}
}
