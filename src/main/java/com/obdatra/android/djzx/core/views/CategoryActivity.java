/*
 * Shows a fixed two-level product category tree in an ExpandableListView. onCreate finds the
 * views, builds the data in initData and passes the group list and child map to CategoryAdapter.
 * Only after that does it attach the child-click, group-expand and top bar listeners, each of
 * which gets this activity. Every label is a literal; nothing is loaded from a service.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.CategoryAdapter;
import com.obdatra.android.djzx.core.component.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * product category display
 *
 */
public class CategoryActivity extends Activity {
	ExpandableListView categoryList;
	CategoryAdapter adapter;
	
	private List<String> groupNames;
	/**
	 * Child lists keyed by group label; a HashMap keeps no order, so groupNames alone decides the
	 * order of the groups.
	 */
	private Map<String, List<String>> childMap;
	
	String fromActivity;
	
	private TopBar topBar;
	
	private void initListeners() {
		categoryList.setOnChildClickListener(new CategoryChildClickListener(this));
		categoryList.setOnGroupExpandListener(new CategoryGroupExpandListener(this));
		topBar.setOnTopBarClickListener(new CategoryTopBarListener(this));
	}
	
	private void initData() {
		// Eleven groups in display order; each label here is used again word for word as a
		// childMap key below, so renaming one means renaming both.
		groupNames = new ArrayList<String>();
		groupNames.add("电子");
		groupNames.add("汽车改装");
		groupNames.add("汽车膜");
		groupNames.add("美容养护");
		groupNames.add("脚垫");
		groupNames.add("坐垫");
		groupNames.add("配件");
		groupNames.add("汽保汽修");
		groupNames.add("精品");
		groupNames.add("房车/户外用品");
		groupNames.add("其他");
		
		childMap= new HashMap<String, List<String>>();
		
		// Every child list starts with "所有", so index 0 of any group is that entry; groups without
		// subcategories (脚垫, 坐垫, 其他) hold only that entry.
		List<String> electronicChild = new ArrayList<String>();
		electronicChild.add("所有");
		electronicChild.add("汽车导航");
		electronicChild.add("汽车电子");
		electronicChild.add("汽车电器");
		electronicChild.add("汽车音响");
		electronicChild.add("车联网");
		electronicChild.add("其他");
		childMap.put("电子", electronicChild);
		
		
		List<String> carModifyChild = new ArrayList<String>();
		carModifyChild.add("所有"); 
		carModifyChild.add("汽车改色");
		carModifyChild.add("内饰改装");
		carModifyChild.add("外饰改装");
		carModifyChild.add("性能改装");
		carModifyChild.add("改装配件");
		carModifyChild.add("轮毂改装");
		carModifyChild.add("越野改装");
		carModifyChild.add("皮卡改装");
		carModifyChild.add("整车改装");
		carModifyChild.add("其他");
		childMap.put("汽车改装", carModifyChild);
		
		List<String> carFilm = new ArrayList<String>();
		carFilm.add("所有");
		carFilm.add("隔热膜");
		carFilm.add("贴膜工具");
		carFilm.add("车漆保护膜");
		carFilm.add("玻璃遁甲");
		carFilm.add("其他");
		childMap.put("汽车膜", carFilm);
		
		List<String> beautyCare = new ArrayList<String>();
		beautyCare.add("所有");
		beautyCare.add("美容用品");
		beautyCare.add("养护用品");
		beautyCare.add("其他");
		childMap.put("美容养护", beautyCare);
		
		List<String> footPad = new ArrayList<String>();
		footPad.add("所有");
		childMap.put("脚垫", footPad);
		
		List<String> seatCushion = new ArrayList<String>();
		seatCushion.add("所有");
		childMap.put("坐垫", seatCushion);
		
		List<String> carPart = new ArrayList<String>();
		carPart.add("所有");
		carPart.add("易损物");
		carPart.add("轮胎"); 
		carPart.add("润滑油");
		carPart.add("其他");
		childMap.put("配件", carPart);
		
		List<String> maintain = new ArrayList<String>();
		maintain.add("所有");
		maintain.add("保养设备");
		maintain.add("维修设备");
		maintain.add("检测设备");
		maintain.add("美容养护设备");
		maintain.add("其他工具");
		childMap.put("汽保汽修", maintain);
		
		List<String> boutique = new ArrayList<String>();
		boutique.add("所有");
		boutique.add("儿童座椅");
		boutique.add("香水");
		boutique.add("把套");
		boutique.add("布艺");
		boutique.add("挂件");
		boutique.add("摆件");
		boutique.add("整理箱");
		boutique.add("空气净化");
		boutique.add("其他");
		childMap.put("精品", boutique);
		
		List<String> rvChild = new ArrayList<String>();
		rvChild.add("所有");
		rvChild.add("房车");
		rvChild.add("房车配件");
		rvChild.add("户外用品");
		childMap.put("房车/户外用品", rvChild);
		
		List<String> otherChild = new ArrayList<String>();
		otherChild.add("所有");
		childMap.put("其他", otherChild);
	}

	public void initViews(){
		categoryList = (ExpandableListView) findViewById(R.id.category_expandable_list_view);
		topBar = (TopBar) findViewById(R.id.category_topbar);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category);
		initViews();
		// initViews must run first so that categoryList is set, and initData must run before the
		// adapter is built so that the lists it gets are already filled.
		initData();
		adapter = new CategoryAdapter(this, groupNames, childMap);
		categoryList.setAdapter(adapter);
		
		
		initListeners();

	}

}
