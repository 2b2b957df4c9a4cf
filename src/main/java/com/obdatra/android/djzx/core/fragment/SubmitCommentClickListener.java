/*
 * Validates the text typed into the goods comment panel, and if it passes, sends it with the
 * current user's id and the goods id through the fragment's GoodsService, then hides the panel.
 */
package com.obdatra.android.djzx.core.fragment;

import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;

class SubmitCommentClickListener implements View.OnClickListener {

    final GoodsDetailFragment detailFragment;

    SubmitCommentClickListener(GoodsDetailFragment fragment) {
        detailFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String content = detailFragment.commentInput.getText().toString();
        // Only a length of zero is rejected, so text made only of spaces still passes.
        if (content.length() == 0) {
            Toast.makeText(detailFragment.getActivity(), "请输入评论内容！", Toast.LENGTH_SHORT).show();
        } else if (content.length() > 50) {
            Toast.makeText(detailFragment.getActivity(), "字数超过50字", Toast.LENGTH_SHORT).show();
        } else {
            // The panel only opens when WriteCommentClickListener sees state 1, and this path
            // relies on getCurrentUser returning a user then.
            detailFragment.currentUser = DJZXApplication.getCurrentUser();
            detailFragment.goodsService.getCommentGoods(
                    detailFragment.currentUser.getUsersId(),
                    detailFragment.goodsId,
                    content,
                    0);
            // The panel closes right after the request is sent. Success is handled later by the
            // fragment's HintEvent handler, which opens the comment list.
            detailFragment.hideCommentPanel();
        }
    }
}
