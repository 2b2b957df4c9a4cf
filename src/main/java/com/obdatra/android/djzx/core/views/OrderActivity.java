/*
 * Shows an order's contact details: the factory name and phone come from the application's current
 * factory, while hall, area, stand, contact name and phone come from the launching intent's
 * extras. onCreate binds and fills the views first, then initListeners attaches the contact icon
 * and top bar handlers, which need imageView and topBar to be set already.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Factory;

public class OrderActivity extends Activity {

	private TopBar topBar;
	private TextView pavilionView, areaView, positionView, comNameView;
	private TextView factoryNameView, factoryPhoneView;
	private ImageView imageView;
	TextView comPhoneView;
	
	/**
	 * 初始化
	 */
	private void initViews(){
		factoryNameView = (TextView)findViewById(R.id.factory_name);
		factoryPhoneView = (TextView)findViewById(R.id.factory_phone);
		pavilionView = (TextView)findViewById(R.id.pavilion_name);
		areaView = (TextView)findViewById(R.id.area_name);
		positionView = (TextView)findViewById(R.id.position_number);
		comNameView = (TextView)findViewById(R.id.com_name);
		topBar = (TopBar)findViewById(R.id.top_bar);
		// Needs a current factory and intent extras; if either is null the calls below throw
		// NullPointerException.
		Factory factory = DJZXApplication.getCurrentFactory();
		Bundle bundle = getIntent().getExtras();
		factoryNameView.setText(factory.getFactoryName());
		factoryPhoneView.setText(factory.getFactoryPhone());
		// A missing key yields null, which string concatenation shows as the text null after the
		// prefix.
		pavilionView.setText("展馆"+bundle.getString("povilion"));
		areaView.setText("展区"+bundle.getString("area"));
		// Keeps the layout's own text after the stand value, so the result reads prefix, then the
		// extra, then whatever the view already held.
		positionView.setText("展位"+bundle.getString("position")+positionView.getText());
		comNameView.setText(bundle.getString("comRealName"));
		comPhoneView = (TextView)findViewById(R.id.com_phone);
		comPhoneView.setText(bundle.getString("comPhone"));
		imageView = (ImageView)findViewById(R.id.contact_icon);
	}
	
	/**
	 * 初始化监听器
	 */
	private void initListeners(){
		imageView.setOnClickListener(new OrderContactClickListener(this));
		topBar.setOnTopBarClickListener(new OrderTopBarListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		initViews();
		initListeners();
	}
}
