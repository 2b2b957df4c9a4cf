/*
 * Handles the enroll button of ActivitysDetailFragment according to DJZXApplication.getState().
 * State 0 opens LoginActivity. State 1 sends an enroll request for the fragment's activitysId and
 * the current user, and the reply reaches the fragment as an EnrollEvent. State 2 shows a fixed
 * toast. Any other state does nothing.
 */
package com.obdatra.android.djzx.core.fragment;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.views.LoginActivity;

class EnrollClickListener implements OnClickListener {

	final ActivitysDetailFragment fragment;
	EnrollClickListener(ActivitysDetailFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if(DJZXApplication.getState()==0){
			Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
			fragment.getActivity().startActivity(intent);
		}else if(DJZXApplication.getState()==1){
			User currentUser = DJZXApplication.getCurrentUser();
			// Relies on a current user existing whenever the state is 1, because getUsersId is
			// called without a null check.
			fragment.service.getEnrollActivitysInfo(fragment.activitysId, currentUser.getUsersId());
		}else if(DJZXApplication.getState()==2){
			Toast.makeText(fragment.getActivity().getApplicationContext(), "参展商没开放此功能！", Toast.LENGTH_SHORT).show();
		}
	}
}
