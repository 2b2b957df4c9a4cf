/*
 * Shows one block of text fetched by InformationService.getSignAdInfo, which is requested once in
 * onCreateView. The reply arrives over EventBus as a NoticeEvent and replaces the text view's
 * content. Message text from a StringMessageEvent is shown as a toast. Both handlers run only
 * while the fragment is registered, between onResume and onPause.
 */
package com.obdatra.android.djzx.core.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.event.NoticeEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.InformationService;

import de.greenrobot.event.EventBus;

public class SignAdFragment extends Fragment {

	private TextView infoText;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_sign_ad, container,false);
		infoText = (TextView)view.findViewById(R.id.sign_ad);
		// The service is a local variable, so its reply reaches this fragment only through
		// EventBus.
		InformationService service = new InformationService(getActivity());
		service.getSignAdInfo();
		return view;
	} 
	
	/**
	 * Each NoticeEvent overwrites the text, so the latest reply is what stays shown.
	 */
	public void onEventMainThread(NoticeEvent event) {
		String info = event.getValue();
		infoText.setText(info);
	}

	public void onEventMainThread(StringMessageEvent event) {
		String s = event.getValue();
		Toast.makeText(getActivity().getApplicationContext(), s, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// While unregistered, a reply posted during the pause is not shown.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}
}
