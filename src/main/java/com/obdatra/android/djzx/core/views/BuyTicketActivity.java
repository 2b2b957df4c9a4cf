/*
 * Ticket-purchase screen whose button and text depend on the application state and the current
 * user's ticket status. initViews fills in the user's names and, when a purchase is pending or
 * done, disables the button and asks UserService for ticket info. The confirm dialog's positive
 * button goes to a separate listener object. A UserUpdateEvent stores the returned user in the
 * application and asks for ticket info again, and a CommitteDetailEvent shows the contact phone
 * and a call icon.
 */
package com.obdatra.android.djzx.core.views;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Committe;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.CommitteDetailEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.event.UserUpdateEvent;
import com.obdatra.android.djzx.core.service.UserService;

/**
 * ticket buying page
 *
 */
public class BuyTicketActivity extends Activity {
	
	private TopBar topBar;
	
	private TextView nameView;							//user name
	private TextView nicknameView;						//user nicknames
	private ImageView callButton;							//电话图标
	private TextView infoView;
	private TextView phoneView;							//call text
	private Button buyButton;							//buy confirmation
	
	UserService userService;
	
	User currentUser;
	private void initViews(){
		
		topBar = (TopBar) findViewById(R.id.buy_ticket_topbar);
		nameView = (TextView) findViewById(R.id.customer_name);
		nicknameView = (TextView) findViewById(R.id.customer_nickname);
		infoView = (TextView) findViewById(R.id.payment_info);
		callButton = (ImageView) findViewById(R.id.call_button);
		phoneView = (TextView) findViewById(R.id.phone_call);
		
		buyButton = (Button) findViewById(R.id.ticket_buy_button);
		
		// Created before the state checks below, because both purchase branches call
		// getTicketInfo.
		userService=new UserService(this);
		
		// State 2 blocks buying outright and state 1 shows the user; any other state leaves the
		// name fields empty and the button enabled.
		if(DJZXApplication.getState() == 2) {
			buyButton.setText("参展商无法购票!");
			buyButton.setEnabled(false);
			
		}else if(DJZXApplication.getState() == 1){
			currentUser = DJZXApplication.getCurrentUser();
			nameView.setText(currentUser.getUsersName());
			nicknameView.setText(currentUser.getUsersNickname());
			// Ticket status 1 and 2 both disable the button and fetch ticket info; any other value
			// leaves the button enabled, so a purchase can start.
			if(currentUser.getUsersBuyTicket() == 1){
				buyButton.setText("购票中...");
				userService.getTicketInfo(currentUser.getUsersId());
				buyButton.setEnabled(false);
			}else if(currentUser.getUsersBuyTicket() == 2){
				buyButton.setText("购票完成!");
				userService.getTicketInfo(currentUser.getUsersId());
				buyButton.setEnabled(false);
			}
			
		}
		
	}
	
	private void initListeners() {
		topBar.setOnTopBarClickListener(new BuyTicketTopBarListener(this));
		buyButton.setOnClickListener(new BuyTicketClickListener(this));
	}
	
	/**
	 * Only a positive button is set, so the dialog is closed without buying through back or an
	 * outside tap.
	 */
	protected void showBuyDialog() {
		new AlertDialog.Builder(this)
		.setTitle("提示...")
		.setMessage("确定购票吗...?")
		.setIcon(R.drawable.ic_info)
		.setPositiveButton("确定", new BuyTicketConfirmListener(this))
		.create().show();
	}
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_buy);
        
        initViews();
        initListeners();
	}
	
	/**
	 * Reply after a purchase request: the returned user replaces the application's current user,
	 * so later reads of the ticket status see the change, and the button is locked as in the
	 * pending case.
	 */
	public void onEventMainThread(UserUpdateEvent event){
        Toast.makeText(getApplicationContext(), "已成功申请购票！", Toast.LENGTH_SHORT).show();
        User user=event.getValue();
        DJZXApplication.setCurrentUser(user);
        buyButton.setText("购票中...");
        buyButton.setEnabled(false);
        userService.getTicketInfo(user.getUsersId());
        
	}
	
	/**
	 * Shows the committee's phone number, makes the call icon visible and gives the committee to
	 * the icon's listener.
	 */
	public void onEventMainThread(CommitteDetailEvent event){
		Committe committe=event.getValue() ;
		phoneView.setText(committe.getComPhone());
		callButton.setVisibility(View.VISIBLE);
		callButton.setOnClickListener(new CommitteeCallListener(this,committe));
		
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
		// The cached user is read again on each resume, since a UserUpdateEvent may have replaced
		// it in the application.
		if(DJZXApplication.getState() == 1) {
			currentUser = DJZXApplication.getCurrentUser();
		}
	}

}
