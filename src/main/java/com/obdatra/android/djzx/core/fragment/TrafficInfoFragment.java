/*
 * Displays text from InformationService.getTrafficInfo in a single TextView. Message events show
 * their text as a toast. The handlers receive events only while the fragment is registered, from
 * onResume to onPause.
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
import com.obdatra.android.djzx.core.event.TrafficInfoEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.InformationService;

import de.greenrobot.event.EventBus;

/**
 * Shows traffic text. It is requested in onCreateView, and the answer arrives as a TrafficInfoEvent.
 */
public class TrafficInfoFragment extends Fragment {

	/**
	 * Assigned in onCreateView, which runs before onResume registers the handler that writes to
	 * it.
	 */
	private TextView infoText;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_airport_traffic_info, container,false);
		infoText = (TextView)view.findViewById(R.id.aitport_traffic_info);
		InformationService service = new InformationService(getActivity());
		service.getTrafficInfo();
		return view;
	} 
	
	/**
	 * Sets whatever string the event carries, so when several replies arrive, the last one stays
	 * shown.
	 */
	public void onEventMainThread(TrafficInfoEvent event) {
		String info = event.getValue();
		infoText.setText(info);

	}

	/**
	 * Shows the service's message text as a toast. It runs for every StringMessageEvent posted
	 * while the fragment is registered.
	 */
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
