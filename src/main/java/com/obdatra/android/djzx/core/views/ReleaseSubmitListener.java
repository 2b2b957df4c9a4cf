/*
 * Checks the title and content of a new requirement and, when both are non-empty, sends them with
 * the current user's id through needService.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.entity.User;

class ReleaseSubmitListener implements View.OnClickListener {

	final ReleaseActivity activity; 
	
	ReleaseSubmitListener(ReleaseActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		//获取当前登录的用户
		User currentUser = DJZXApplication.getCurrentUser();
		
		//获取页面的title和content值
		String title=activity.titleView.getText().toString();
		String content=activity.contentView.getText().toString();
		// Only an empty string is rejected, so text made only of spaces passes this check.
		if(title.length()==0)
		{
			Toast.makeText(activity.getApplicationContext(), "请输入发布标题！", 	Toast.LENGTH_SHORT).show();
		}
		else if(content.length()==0)
		{
			Toast.makeText(activity.getApplicationContext(), "请输入发布内容！", 	Toast.LENGTH_SHORT).show();
		}
		else
		{
			//发布需求信息
			activity.needService.getNeedReleaseInfo(currentUser.getUsersId(), title, content);
		}
	}

}
