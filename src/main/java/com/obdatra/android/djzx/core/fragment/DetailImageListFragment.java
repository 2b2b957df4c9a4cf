/*
 * Shows one goods item's images in a pull-to-refresh XListView, five rows per request.
 * onCreateView takes the goods id from the hosting GoodsDetailActivity and asks GoodsService for
 * page 1. Replies come back as EventBus events and are handled on the main thread while the
 * fragment is resumed. The ImageCollectionEvent handler builds or extends the adapter and advances
 * page and lastImageId, the shared cursor that DetailImageListListener reads for load-more and
 * resets on refresh.
 */
package com.obdatra.android.djzx.core.fragment;

import de.greenrobot.event.EventBus;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.DetailImageAdapter;
import com.obdatra.android.djzx.core.cache.ImageCache;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.event.ImageCollectionEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.GoodsService;
import com.obdatra.android.djzx.core.views.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailImageListFragment extends Fragment {

    XListView listView;
    private DetailImageAdapter adapter;
    GoodsService goodsService;

    int goodsId;

    int pageSize = 5;
    int lastImageId;
    int page;
    private ImageLoader imageLoader;

    /**
     * Builds one row map per Image, keyed imageId, imageName and imagePath; the event handler
     * later reads imageId back from these maps to set the cursor.
     */
    private List<Map<String, Object>> toImageMaps(List<Image> images){
        List<Map<String, Object>> maps = new ArrayList<>();
        for (Image image : images){
            Map<String, Object> map = new HashMap<>();
            map.put("imageId", image.getImageId());
            map.put("imageName", image.getImageName());
            map.put("imagePath", image.getImagePath());
            maps.add(map);
        }
        return maps;
    }

    private void initListView(){
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new DetailImageListListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_image_list, container, false);
        goodsService = new GoodsService(getActivity());
        // The cast means the host must be a GoodsDetailActivity; any other host throws
        // ClassCastException here.
        goodsId = ((GoodsDetailActivity)getActivity()).getGoodsId();
        listView = (XListView) view.findViewById(R.id.goodsImageListView);
        ImageCache imageCache = ImageCache.getInstance();
        imageLoader = new ImageLoader(DJZXApplication.requestQueue, imageCache);
        // Page 1 with last id 0 is the starting cursor, the same values
        // DetailImageListListener.onRefresh resets to.
        lastImageId = 0;
        page = 1;
        goodsService.getGoodsDetailImage(goodsId, pageSize, page, lastImageId);
        initListView();
        return view;
    }


    /**
     * Shows the event text and makes the same setNoMore(false) call as the short-page branch
     * below.
     */
    public void onEventMainThread(ShortStringEvent event){
        String message = event.getValue();
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        listView.setNoMore(false);
    }

    public void onEventMainThread(StringMessageEvent event){
        String message = event.getValue();
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty first page hides the list. Anything else is shown; a later page shorter than
     * pageSize also stops paging.
     */
    public void onEventMainThread(ImageCollectionEvent event){
        List<Image> imageList = event.getValue();
        if (imageList.size() == 0 && page == 1){
            // Here page, lastImageId and the refresh and load-more indicators are all left as they
            // were.
            listView.setVisibility(View.GONE);
        }
        else {
            listView.setVisibility(View.VISIBLE);
            if (page == 1){
                adapter = new DetailImageAdapter(getActivity(), toImageMaps(imageList));
                listView.setAdapter(adapter);
            }else{
                adapter.addItems(toImageMaps(imageList));
            }
            int lastPosition = adapter.getCount() - 1;
            // Reads the last row of the whole adapter, not of this page: 5 rows from page 1 plus 3
            // from page 2 gives getItem(7), and that row's imageId becomes the cursor.
            lastImageId = (int)(((Map<String, Object>) adapter.getItem(lastPosition)).get("imageId"));
            if (imageList.size() < pageSize && page != 1){
                listView.setNoMore(false);
            }
            // Runs for every reply except an empty first one, so an empty later page still
            // advances page while lastImageId stays put.
            page++;
            listView.stopRefresh();
            listView.stopLoadMore();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While unregistered, replies posted by GoodsService do not reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is what lets the onEventMainThread handlers receive GoodsService replies;
        // any other registered subscriber of the same message event types receives them too.
        EventBus.getDefault().register(this);
    }
}
