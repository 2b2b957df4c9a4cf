/*
 * Checks the comment's length and shows a toast for empty text or text over 50 characters.
 * Otherwise it sends the current user's id, needId and the comment to needService.getProvideInfo
 * and leaves comment mode.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.entity.User;

//提交评论
class NeedDetailCommentSubmitListener implements OnClickListener{
	final NeedDetailActivity activity;
	NeedDetailCommentSubmitListener(final NeedDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		String comment=activity.commentEdit.getText().toString();
		//检查输入的字符数是否合法
		if(comment.length()==0)
			Toast.makeText(activity.getApplicationContext(), "请输入评论内容！", Toast.LENGTH_SHORT).show();
		else if(comment.length()>50)
			Toast.makeText(activity.getApplicationContext(), "字数超过50字", Toast.LENGTH_SHORT).show();
		else{
			// A comment of exactly 50 characters passes. A current user is expected here because
			// comment mode opens only in state 1.
			User user=DJZXApplication.getCurrentUser();
			//调用服务
			activity.needService.getProvideInfo(user.getUsersId(), activity.needId, comment);
			activity.exitCommentMode();
		}	
	}
}
