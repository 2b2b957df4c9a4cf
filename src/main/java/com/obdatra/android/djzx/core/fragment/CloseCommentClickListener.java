/*
 * Hides the goods comment panel when its close button is tapped, through the fragment's
 * hideCommentPanel, which also re-enables the other comment buttons.
 */
package com.obdatra.android.djzx.core.fragment;

import android.view.View;

class CloseCommentClickListener implements View.OnClickListener {

    final GoodsDetailFragment detailFragment;

    CloseCommentClickListener(GoodsDetailFragment fragment) {
        detailFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        detailFragment.hideCommentPanel();
    }
}
