/*
 * Shows a paged hotel list in an XListView that supports pull-to-refresh and load-more.
 * onCreateView requests the first page (pageSize 10, lastHotelId 0, page 1) through GuideService.
 * Results arrive as a HotelListEvent. Page 1 builds a new adapter and later pages append to it.
 * Each non-empty result records the last row's hotel id in lastHotelId and increments page, for
 * use in the next request. Refresh and load-more gestures go to a HotelListRefreshListener that is
 * given this fragment.
 */
package com.obdatra.android.djzx.core.fragment;

import de.greenrobot.event.EventBus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.HotelAdapter;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Hotel;
import com.obdatra.android.djzx.core.event.HotelListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.GuideService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店
 */
public class HotelListFragment extends Fragment {

    XListView listView;
    private HotelAdapter hotelAdapter;
    GuideService guideService;
    /**
     * Rows asked for per request. It is also the threshold below which a later page counts as
     * short.
     */
    int pageSize = 10;
    int page;
    /**
     * Id of the last row currently in the adapter, recomputed after every non-empty result.
     */
    int lastHotelId;

    private List<Map<String, Object>> toHotelMaps(List<Hotel> list) {
        List<Map<String, Object>> hotelMaps = new ArrayList<>();
        for (Hotel hotel : list) {
            Map<String, Object> hotelMap = new HashMap<>();
            // Each Hotel becomes a map with six fixed keys. Note that "hotelPrice" holds
            // getHotelBefMoney, "hotelMiniPrice" holds getHotelAftMoney and "hotelWay" holds
            // getHotelDistance.
            hotelMap.put("hotelId", hotel.getHotelId());
            hotelMap.put("hotelIcon", hotel.getHotelIcon());
            hotelMap.put("hotelName", hotel.getHotelName());
            hotelMap.put("hotelPrice", hotel.getHotelBefMoney());
            hotelMap.put("hotelMiniPrice", hotel.getHotelAftMoney());
            hotelMap.put("hotelWay", hotel.getHotelDistance());
            hotelMaps.add(hotelMap);
        }
        return hotelMaps;
    }

    private void bindListListener() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new HotelListRefreshListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View hotelListLayout = inflater.inflate(R.layout.fragment_hotel_list, container, false);

        listView = (XListView) hotelListLayout.findViewById(R.id.hotel_list);
        guideService = new GuideService(getActivity());
        // Both counters are reset here, so re-creating the view starts again from the first page.
        lastHotelId = 0;
        page = 1;
        guideService.getHotelInfo(pageSize, lastHotelId, page);
        bindListListener();

        return hotelListLayout;
    }

    /**
     * 生命周期配备相关代码，注册事件总线
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * 监听事件总线订阅事件
     * ShortStringEvent、StringMessageEvent、HotelListEvent
     */

    public void onEventMainThread(ShortStringEvent event) {
        String value = event.getValue();
        Toast.makeText(getActivity().getApplicationContext(),value,Toast.LENGTH_SHORT).show();
        // Makes the same setNoMore(false) call as the short-page case in the HotelListEvent
        // handler.
        listView.setNoMore(false);
    }

    public void onEventMainThread(StringMessageEvent event) {
        String value = event.getValue();
        Toast.makeText(getActivity().getApplicationContext(),value,Toast.LENGTH_SHORT).show();
    }

    public void onEventMainThread(HotelListEvent event) {
        List<Hotel> hotelList = event.getValue();
        // 数据为空，且是刷新
        if (hotelList.size() == 0 && page == 1) {
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            // 如果是刷新
            if (page == 1) {
                hotelAdapter = new HotelAdapter(getActivity(), toHotelMaps(hotelList));
                listView.setAdapter(hotelAdapter);
            }
            // 如果是加载
            else {
                hotelAdapter.addItems(toHotelMaps(hotelList));
            }
            int lastPosition = hotelAdapter.getCount() - 1;
            // Read back from the adapter rather than from hotelList, so it reflects the whole list
            // after an append.
            lastHotelId = (Integer) ((Map) hotelAdapter.getItem(lastPosition)).get("hotelId");
            // 数据不够，且不是刷新
            if (hotelList.size() < pageSize && page != 1) {
                listView.setNoMore(false);
            }
            // page advances only here, so an empty first page leaves page and lastHotelId
            // unchanged.
            page++;
            listView.stopRefresh();
            listView.stopLoadMore();
        }
    }
}
