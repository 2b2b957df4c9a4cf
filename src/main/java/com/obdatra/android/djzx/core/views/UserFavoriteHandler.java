/*
 * Refreshes the interest tag list on the favorite screen when a message arrives: what codes 0 and
 * 1 both reload the tags into the activity and notify its adapter.
 */
package com.obdatra.android.djzx.core.views;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 兴趣标签消息处理器
 *
 */
class UserFavoriteHandler extends Handler{
	
	final UserFavoriteActivity activity ;
	
	UserFavoriteHandler(UserFavoriteActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void handleMessage(Message msg) {
        // Other what codes are ignored; the two cases differ only in the logged text.
        switch (msg.what) {
        case 0:
               Log.i("xyz", "0");
               activity.userTags = activity.loadTags();
               activity.myTagsAdapter.notifyDataSetChanged();
               break;
               
        case 1:
               Log.i("xyz", "1");
               activity.userTags = activity.loadTags();
               activity.myTagsAdapter.notifyDataSetChanged();
               break;
        }

    };
};
