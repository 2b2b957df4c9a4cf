/*
 * Hosts four tabbed fragments in R.id.ehb_info_content, with an underline that moves under the
 * chosen tab. Each fragment is created the first time its tab is shown and is only hidden or shown
 * after that, so the instance survives tab switches. EhbInfoTabListener, set on the RadioGroup in
 * bindListeners, can reach showFragment and the static moveLine helper. initViews shows tab 0
 * before any listener is bound.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.fragment.DynamicListFragment;
import com.obdatra.android.djzx.core.fragment.EhbInfoFragment;
import com.obdatra.android.djzx.core.fragment.EhbListFragment;
import com.obdatra.android.djzx.core.fragment.NewsListFragment;

public class EhbInfoActivity extends FragmentActivity {
    private RadioGroup tabGroup;

    View tabOne;
    View tabTwo;
    View tabThree;
    View tabFour;

    private View moveLine;
    private TopBar topBar;
    /**
     * Each fragment stays null until its tab is first shown; hideFragments and showFragment use
     * that null to choose between hide/show and add.
     */
    private Fragment firstFragment,secondFragment,thirdFragment,fourthFragment;
    private void initViews(){
        moveLine=findViewById(R.id.moveline);
        tabOne=findViewById(R.id.tab_view_0);
        tabTwo=findViewById(R.id.tab_view_1);
        tabThree=findViewById(R.id.tab_view_2);
        tabFour=findViewById(R.id.tab_view_3);
        tabGroup=(RadioGroup)findViewById(R.id.ehb_info_tab_group);
        topBar=(TopBar)findViewById(R.id.ehb_info_topbar);
        //默认选项
        showFragment(0);
    }
//实现下划线的移动
    private void moveLineTo(int checkedId){
        Log.i("xyz", "moveline");
        // getWidth() of the default display gives the screen width in pixels, and the underline is
        // offset in quarters of it.
        int screenWidth=getWindowManager().getDefaultDisplay().getWidth();

        // Copying the current layout params keeps the underline's width and height. Only the
        // margins change, and every margin except the left one is set to 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(moveLine.getLayoutParams());
        Log.i("xyz", "" + screenWidth);
        // Offsets are (screenWidth / 4) * n with integer division. On a 1080-pixel screen the four
        // ids place the line at 0, 270, 540 and 810, and 1081 pixels gives the same values. An
        // unlisted id leaves the line where it is.
        switch (checkedId){
            case R.id.ehb_detail_image:
                params.setMargins(0, 0, 0, 0);
                moveLine.setLayoutParams(params);
                break;

            case R.id.ehb_detail_analysis:

                params.setMargins(screenWidth / 4, 0, 0, 0);
                moveLine.setLayoutParams(params);
                break;
            case R.id.ehb_detail_plan:
                params.setMargins(screenWidth / 4 * 2, 0, 0, 0);
                moveLine.setLayoutParams(params);
                break;
            case R.id.ehb_detail_exhibitor:
                params.setMargins(screenWidth / 4 * 3, 0, 0, 0);
                moveLine.setLayoutParams(params);
                break;

        }
    }

    /**
     * Hides every fragment created so far within the caller's transaction, so after the commit
     * only the one chosen next is visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (firstFragment != null) {
            transaction.hide(firstFragment);
        }
        if (secondFragment != null) {
           transaction.hide(secondFragment);
        }
        if (thirdFragment != null) {
            transaction.hide(thirdFragment);
        }
        if (fourthFragment != null) {
            transaction.hide(fourthFragment);
        }
    }

    //供选项卡监听器移动下划线
    static void moveLine(EhbInfoActivity activity, int checkedId) {
        activity.moveLineTo(checkedId);
    }

    private void bindListeners(){
        topBar.setOnTopBarClickListener(new EhbInfoTopBarListener(this));
        tabGroup.setOnCheckedChangeListener(new EhbInfoTabListener(this));

    }
    //显示页面
    final void showFragment(int index) {
        // Hiding and adding or showing go into one transaction, so the whole switch takes effect
        // together on commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index){
            case 0:

                if (firstFragment== null) {
                    firstFragment = new EhbInfoFragment();
                    transaction.add(R.id.ehb_info_content, firstFragment);
                } else {
                    transaction.show(firstFragment);
                }
                break;
            case 1:
                if (secondFragment == null) {
                    secondFragment = new NewsListFragment();
                    transaction.add(R.id.ehb_info_content, secondFragment);
                } else {
                    transaction.show(secondFragment);
                }
                break;
            case 2:
                if (thirdFragment == null) {
                    thirdFragment = new DynamicListFragment();
                    transaction.add(R.id.ehb_info_content, thirdFragment);
                } else {
                    transaction.show(thirdFragment);
                }
                break;
            case 3:
                if (fourthFragment == null) {
                    fourthFragment = new EhbListFragment();
                    transaction.add(R.id.ehb_info_content, fourthFragment);
                } else {
                    transaction.show(fourthFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不恢复旧的Fragment, 由initViews重新添加
        super.onCreate(null);
        setContentView(R.layout.view_ehb_info);
        initViews();
        bindListeners();
    }
}
