/*
 * Shows the details of one dynamic whose id arrives as a string intent extra. onCreate creates the
 * service, looks up the views and asks ExhibitionService for the text and the images. Both results
 * come back as EventBus events and reach the onEventMainThread overloads on the main thread, but
 * only while the activity is between onResume and onPause. DynamicEvent fills three text views,
 * ImageListEvent builds the auto-scrolling carousel, and StringMessageEvent shows a toast. The
 * same resume/pause pair also starts and stops the carousel's auto scroll.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.core.adapter.ImageAdapter;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.autoscrollview.indicator.CirclePageIndicator;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Dynamic;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.event.DynamicEvent;
import com.obdatra.android.djzx.core.event.ImageListEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ExhibitionService;

import java.util.List;

import de.greenrobot.event.EventBus;

public class DynamicDetailActivity extends Activity {
    private TopBar topBar;

    private int dynamicId;//动态id
    private ExhibitionService exhibitionService;
    private AutoScrollViewPager autoScrollViewPager;
    private CirclePageIndicator circlePageIndicator;
    private TextView  dynamicDate;
    private TextView dynamicTitle;
    private TextView dynamicContent;
    //注册点击事件
    private void bindListeners() {
        topBar.setOnTopBarClickListener(new DynamicDetailTopBarListener(this));
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dynamic_detail);
        // The service must exist before initViews, because initViews sends both requests through
        // it.
        exhibitionService=new ExhibitionService(this);
        initViews();
        bindListeners();


    }


    //初始化界面控件
    private void initViews() {
        Intent intent = getIntent();
        // The id arrives as a string extra. Integer.parseInt turns "12" into 12, but a missing or
        // non-numeric extra throws NumberFormatException during onCreate.
        dynamicId = Integer.parseInt(intent.getStringExtra("dynamicId"));
        topBar = (TopBar) findViewById(R.id.view_my_topbar);//顶部
        dynamicTitle=(TextView)findViewById(R.id.view_dynamic_detail_title);//标题
        dynamicContent=(TextView)findViewById(R.id.view_dynamic_detail_content);//内容
        dynamicDate=(TextView)findViewById(R.id.view_dynamic_detail_date);//日期
        //显示动态详细信息
        exhibitionService.getDynamicDetailInfo(dynamicId);
        // Neither request returns its result here. The replies reach the onEventMainThread
        // methods, which use autoScrollViewPager and circlePageIndicator; those two fields are
        // assigned on the next two lines.
        exhibitionService.getDynamicImage(dynamicId);
        autoScrollViewPager= (AutoScrollViewPager) findViewById(R.id.view_dynamic_detail_image);
        circlePageIndicator = (CirclePageIndicator) findViewById(R.id.view_dynamic_detail_indicator);


    }

    //显示轮播图
    private void showImages(List<Image>  imageList) {
        // Each ImageListEvent builds a new adapter, which replaces any earlier image list rather
        // than adding to it.
        ImageAdapter adapter = new ImageAdapter(DynamicDetailActivity.this, imageList, new DynamicDetailClickCallback(DynamicDetailActivity.this));
        autoScrollViewPager.setAdapter(adapter);
        circlePageIndicator.setViewPager(autoScrollViewPager);
        circlePageIndicator.setOrientation(LinearLayout.HORIZONTAL);
        circlePageIndicator.setSnap(true);
        // Pages advance every 5000 ms, that is, every five seconds.
        autoScrollViewPager.setInterval(5000);
        autoScrollViewPager.setSlideBorderMode(0);
        autoScrollViewPager.setCycle(true);
        autoScrollViewPager.setBorderAnimation(true);
    }


    //与事件总线绑定
    @Override
    protected void onResume() {
        super.onResume();
        // Events posted while the activity is paused are not delivered to it, because it is
        // registered only from here until onPause.
        EventBus.getDefault().register(this);
        // Auto scroll runs only while the activity is in the foreground; onPause stops it again.
        autoScrollViewPager.startAutoScroll();

    }

    //与事件总线解绑
    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        autoScrollViewPager.stopAutoScroll();
    }


    //显示信息
    public void onEventMainThread(DynamicEvent dynamicEvent) {
        // The text view fields were assigned in initViews, which runs in onCreate before onResume
        // registers this subscriber.
        Dynamic dynamic=dynamicEvent.getValue();
        dynamicTitle.setText(dynamic.getDynamicTitle());
        dynamicContent.setText(dynamic.getDynamicContent());
        dynamicDate.setText(dynamic.getDynamicDate());
    }
    public void onEventMainThread(ImageListEvent imageListEvent) {
        List<Image> imageList = imageListEvent.getValue();
        showImages(imageList);
    }
    //显示服务端返回的错误信息
    public void onEventMainThread(StringMessageEvent messageEvent) {
        String msg = messageEvent.getValue();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
