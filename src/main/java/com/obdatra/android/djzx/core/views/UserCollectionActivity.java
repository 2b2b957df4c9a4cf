/*
 * Hosts three collection tabs in one content area. showFragment hides every fragment created so
 * far, then either creates the requested one and adds it or shows the existing instance, so each
 * tab's fragment is built once and kept. initViews finds the views and shows tab 0 at start, and
 * initListeners hands this activity to the top-bar and tab-group listeners. moveIndicator shifts
 * the underline to the chosen third of the screen width.
 */
package com.obdatra.android.djzx.core.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.fragment.ActivitysCollectionFragment;
import com.obdatra.android.djzx.core.fragment.FactoryListFragment;
import com.obdatra.android.djzx.core.fragment.GoodsListFragment;

/**
 * 我的收藏活动
 */
public class UserCollectionActivity extends FragmentActivity {

    private TopBar topBar;
    private RadioGroup tabGroup;

    private View moveLine;
    View tabView1;
    View tabView2;
    View tabView3;


    private Fragment firstFragment;
    private Fragment secondFragment;
    private Fragment thirdFragment;

    private void initViews(){
        moveLine = findViewById(R.id.moveline);

        tabView1 = findViewById(R.id.tab_items_1);
        tabView2 = findViewById(R.id.tab_items_2);
        tabView3 = findViewById(R.id.tab_items_3);

        tabGroup = (RadioGroup) findViewById(R.id.user_collection_tab_rg);
        topBar =(TopBar)findViewById(R.id.user_collection_topbar);

        // Tab 0 is shown before any listener is attached, so the goods fragment is always created
        // first.
        showFragment(0);
    }


    //移动分割线
    void  moveIndicator(int id){
        Log.i("xyz","moveline");

        int displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        // The new params are copied from the current ones, so only the margin changes before they
        // are set back.
        LinearLayout.LayoutParams lp =new LinearLayout.LayoutParams(moveLine.getLayoutParams());
        Log.i("xyz",""+displayWidth);
        switch (id){
            case R.id.userCollectionTab1:
                lp.setMargins(0,0,0,0);
                moveLine.setLayoutParams(lp);
                break;
            case R.id.userCollectionTab2:
                lp.setMargins(displayWidth/3,0,0,0);
                moveLine.setLayoutParams(lp);
                break;
            case R.id.userCollectionTab3:
                lp.setMargins(displayWidth/3*2,0,0,0);
                moveLine.setLayoutParams(lp);
                break;
            default:
                break;
        }
    }



    /**
     * The null checks are needed because a fragment exists only after its tab has first been
     * shown.
     */
    private void hideFragments(FragmentTransaction transaction){
        if (firstFragment!=null)
            transaction.hide(firstFragment);
        if (secondFragment!=null)
            transaction.hide(secondFragment);
        if (thirdFragment!=null)
            transaction.hide(thirdFragment);
    }

    private void initListeners(){
        topBar.setOnTopBarClickListener(new UserCollectionTopBarListener(this));
        tabGroup.setOnCheckedChangeListener(new UserCollectionTabListener(this));
    }

    /**
     * 切换Fragment
     * @param index
     */
    final void showFragment(int index){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch(index){
            case 0:
                if(firstFragment==null){
                    firstFragment=new GoodsListFragment();
                    transaction.add(R.id.user_collection_tab_content,firstFragment);
                }else {
                    transaction.show(firstFragment);
                }
                break;
            case 1:
                if(secondFragment==null){
                    secondFragment=new FactoryListFragment();
                    transaction.add(R.id.user_collection_tab_content,secondFragment);
                }else {
                    transaction.show(secondFragment);
                }
                break;
            case 2:
                if(thirdFragment==null){
                    thirdFragment =new ActivitysCollectionFragment();
                    transaction.add(R.id.user_collection_tab_content,thirdFragment);
                }else{
                    transaction.show(thirdFragment);
                }
                break;
        }
        // Nothing is applied until commit, so the hides and the add or show take effect together.
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_collection);

        initViews();
        initListeners();
    }
}
