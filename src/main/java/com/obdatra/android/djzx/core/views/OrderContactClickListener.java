/*
 * Click handler that dials whatever text comPhoneView shows at click time. An empty view gives the
 * bare URI "tel:", and any spaces or dashes are passed through as they are.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// 拨打订单上的联系人电话
class OrderContactClickListener implements View.OnClickListener {

	final OrderActivity activity;

	OrderContactClickListener(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// ACTION_CALL dials without user confirmation and needs the CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL,
				Uri.parse("tel:" + activity.comPhoneView.getText().toString()));
		activity.startActivity(intent);
	}

}
