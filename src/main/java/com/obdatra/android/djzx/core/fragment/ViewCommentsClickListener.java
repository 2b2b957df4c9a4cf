/*
 * Opens the comment list screen for the goods shown in the fragment, passing goodsId as an int
 * extra under "goodsId".
 */
package com.obdatra.android.djzx.core.fragment;

import android.content.Intent;
import android.view.View;

import com.obdatra.android.djzx.core.views.GoodsCommentActivity;

class ViewCommentsClickListener implements View.OnClickListener {

    final GoodsDetailFragment detailFragment;

    ViewCommentsClickListener(GoodsDetailFragment fragment) {
        detailFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent startIntent = new Intent(detailFragment.getActivity(), GoodsCommentActivity.class);
        startIntent.putExtra("goodsId", detailFragment.goodsId);
        detailFragment.getActivity().startActivity(startIntent);
    }
}
