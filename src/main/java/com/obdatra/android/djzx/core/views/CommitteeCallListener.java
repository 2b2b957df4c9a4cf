/*
 * Click handler that dials the phone number of the Committe given at construction, using the
 * BuyTicketActivity as the context that starts the call.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obdatra.android.djzx.core.entity.Committe;

// 拨打负责购票的常委电话
class CommitteeCallListener implements View.OnClickListener {

	final BuyTicketActivity activity;
	final Committe committe;

	CommitteeCallListener(BuyTicketActivity activity, Committe committe) {
		this.activity = activity;
		this.committe = committe;
	}

	@Override
	public void onClick(View v) {
		// ACTION_CALL dials without user confirmation and needs the CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + committe.getComPhone()));
		// The number is read from the Committe when clicked, not when built. A null phone gives
		// the URI text "tel:null" through string concatenation.
		activity.startActivity(intent);
	}

}
