package com.obdatra.android.djzx.core.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.views.LoginActivity;

/**
 * Decides what a tap on the write-comment button does, based on DJZXApplication.getState(). Only
 * state 1 opens the comment panel.
 */
class WriteCommentClickListener implements View.OnClickListener {

    final GoodsDetailFragment detailFragment;

    WriteCommentClickListener(GoodsDetailFragment fragment) {
        detailFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //登录后才能使用的功能
        if (DJZXApplication.getState() == 1) {
            detailFragment.showCommentPanel();
        }else if(DJZXApplication.getState() == 2){
            Toast.makeText(detailFragment.getActivity().getApplicationContext(),"参展商没开放此功能！",Toast.LENGTH_SHORT).show();
        }else {
            // Any other state value, for example 0, sends the user to LoginActivity instead of
            // opening the panel.
            Intent i = new Intent(detailFragment.getActivity(),LoginActivity.class);
            detailFragment.getActivity().startActivity(i);
        }
    }
}
