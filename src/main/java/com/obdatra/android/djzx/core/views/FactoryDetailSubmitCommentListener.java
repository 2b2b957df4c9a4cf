/*
 * Validates the comment typed on the factory detail screen, submits it, then hides the comment
 * panel.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.entity.User;

class FactoryDetailSubmitCommentListener implements OnClickListener {
	
	final FactoryDetailActivity activity;
	
	FactoryDetailSubmitCommentListener(FactoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String comment = activity.commentInput.getText().toString();
		// An empty comment and one over 50 characters each get a toast and are not sent. For
		// example, 51 characters fails, while 50 goes to getCommentFactory with the user's id, the
		// factory id and 0.
		if (comment.length() == 0) {
			Toast.makeText(activity.getApplicationContext(), "请输入评论内容！",
					Toast.LENGTH_SHORT).show();
		} else if (comment.length() > 50) {
			Toast.makeText(activity.getApplicationContext(), "字数超过50字",
					Toast.LENGTH_SHORT).show();
		} else {
			// 实现提交评论
			User user = DJZXApplication.getCurrentUser();
			activity.factoryService.getCommentFactory(user.getUsersId(),
					activity.factoryId, comment, 0);
			activity.hideCommentPanel();
		}
	}

}
