/*
 * Shows a paged list of images for one ehb, whose id (as a string) and name come from the intent.
 * initData requests page 1 with lastImageId 0. The reply arrives as an ImageListEvent, which
 * creates or extends the DetailImageAdapter, records the id of the last row and advances pageNo.
 * Pull-to-refresh and load-more on the XListView go to EhbDetailRefreshListener. Other classes in
 * this package can read and change the package-private paging fields, and events are received only
 * between onResume and onPause.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.core.adapter.DetailImageAdapter;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.event.ImageListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ExhibitionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class EhbDetailActivity extends Activity {

    private TopBar topBar;
    private TextView titleView;
    ExhibitionService exhibitionService;
    int pageNo;
    /**
     * Request page size; the event handler compares each reply's size with it to spot a short last
     * page.
     */
    int pageSize = 5;
    int lastImageId;
    int ehbId;
    private String ehbName;
    XListView listView;

    private DetailImageAdapter adapter;

    /**
     * Builds one row map per image for the adapter; the event handler reads the "imageId" key back
     * with a cast to Integer.
     */
    private List<Map<String,Object>> toMapList(List<Image> imageList){
        List<Map<String,Object>> result=new ArrayList<Map<String, Object>>();
        for (Image image:imageList){
            Map<String,Object> temp=new HashMap<String, Object>();
            temp.put("imageId",image.getImageId());
            temp.put("imageName",image.getImageName());
            temp.put("imagePath",image.getImagePath());
            result.add(temp);
        }
        return result;
    }

    //初始化参数
    private void initData() {
        lastImageId = 0;
        pageNo = 1;
        exhibitionService = new ExhibitionService(this);
        Intent intent = getIntent();
        // Integer.parseInt throws NumberFormatException if the ehbId extra is missing or not
        // numeric.
        ehbId = Integer.parseInt(intent.getStringExtra("ehbId"));
        ehbName = intent.getStringExtra("ehbName");
        listView = (XListView) findViewById(R.id.show_images);
        topBar = (TopBar) findViewById(R.id.booth_detail_topbar);
        titleView = (TextView) findViewById(R.id.album_title);
        // substring(0, 4) needs an ehbName of at least four characters. For "ABCDEF" the title
        // becomes "CIAAABCD"; a shorter or missing name throws during onCreate.
        titleView.setText("CIAA"+ehbName.substring(0, 4));
        // Only page 1 is requested here; later requests depend on the pageNo and lastImageId
        // values that the event handler leaves after each reply.
        exhibitionService.getEhbDetailImage(ehbId, pageSize, pageNo, lastImageId);
    }

    //绑定监听器
    private void bindListeners() {
        topBar.setOnTopBarClickListener(new EhbDetailTopBarListener(this));
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new EhbDetailRefreshListener(this));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_ehb_detail);
        initData();
        bindListeners();
    }

    //显示图片
    public void onEventMainThread(ImageListEvent imageListEvent) {
        List<Image> imageList = imageListEvent.getValue();
        // An empty first page hides the list. Any other page is shown (the list too, again); a
        // later page shorter than pageSize then sets the no-more flag.
        if (imageList.size() == 0 && pageNo==1) {
            listView.setVisibility(View.GONE);
        } else{
            listView.setVisibility(View.VISIBLE);
            // adapter becomes non-null only in this first-page branch, and pageNo grows past 1
            // only after that branch has run, so addItems never runs on a null adapter. An empty
            // first page leaves pageNo at 1, so the next reply is again treated as a first page.
            if (pageNo == 1) {
                adapter = new DetailImageAdapter(EhbDetailActivity.this, toMapList(imageList));
                listView.setAdapter(adapter);
            } else {
                adapter.addItems(toMapList(imageList));
            }
            // The last row's id becomes the cursor for the next request. For example, if page 1
            // returns ids 10 to 14, lastImageId becomes 14 and pageNo 2; if page 2 then returns 3
            // images, 3 < 5 calls setNoMore(false) and pageNo becomes 3. An empty later page
            // leaves lastImageId unchanged.
            int pos = adapter.getCount() - 1;
            Map<String, Object> lastItem = (Map<String, Object>) adapter.getItem(pos);
            lastImageId = (Integer) lastItem.get("imageId");
            if(imageList.size() < pageSize && pageNo!=1){
                listView.setNoMore(false);
            }
            pageNo++;
            // Both the refresh and the load-more indicators are stopped, whichever gesture started
            // the request.
            listView.stopRefresh();
            listView.stopLoadMore();
        }
    }

    public void onEventMainThread(ShortStringEvent shortEvent) {
        String message = shortEvent.getValue();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        // Besides the toast, setNoMore(false) is called on the list, the same call made for a
        // short later page.
        listView.setNoMore(false);
    }

    //显示服务端返回的错误信息
    public void onEventMainThread(StringMessageEvent messageEvent) {
        String msg = messageEvent.getValue();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }


    //与事件总线绑定
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    //与事件总线解绑
    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

}
