/*
 * Saves the user's interest tags: each click reloads the tag list from the activity and sends it
 * with the user id to the user service.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

import java.util.List;

class UserFavoriteSaveClickListener implements android.view.View.OnClickListener {

	final UserFavoriteActivity activity;

	UserFavoriteSaveClickListener(UserFavoriteActivity fromAct) {
		this.activity = fromAct;
	}

	@Override
	public void onClick(View v) {
		List<String> tags = activity.loadTags();
		activity.userService.saveUserInterestInfo(activity.user.getUsersId(),
				tags);
	}

}
