/*
 * Lists the current user's collected goods in a pull-to-refresh XListView, ten rows per request.
 * onCreateView reads the user from DJZXApplication, asks GoodsService for page 1 and installs
 * GoodsListListener. Replies arrive as EventBus events on the main thread while the fragment is
 * resumed. The GoodsListEvent handler builds or extends the adapter and advances page and
 * lastGoodsId, which the listener reads for load-more and resets on refresh.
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

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.GoodsAdapter;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Goods;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.GoodsListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.GoodsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListFragment extends Fragment {
    XListView listView;

    private GoodsAdapter adapter;
    GoodsService goodsService;

    int lastGoodsId;
    int page;

    /**
     * Read once in onCreateView and reused by the listener for every request.
     */
    User user;

    /**
     * Row maps are keyed goodsId, goodsName, goodsPrice and goodsIcon; goodsId is read back from
     * the last row to set the cursor.
     */
    private List<Map<String, Object>> toGoodsMaps(List<Goods> goodsList){
        List<Map<String, Object>> maps = new ArrayList<>();
        for (Goods goods : goodsList){
            Map<String, Object> map = new HashMap<>();
            map.put("goodsId", goods.getGoodsId());
            map.put("goodsName", goods.getGoodsName());
            map.put("goodsPrice", goods.getGoodsPrice());
            map.put("goodsIcon", goods.getGoodsIcon());
            maps.add(map);
        }
        return maps;
    }

    private void initListView(){
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new GoodsListListener(this));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_list, container, false);
        page = 1;
        lastGoodsId = 0;
        user = DJZXApplication.getCurrentUser();
        goodsService = new GoodsService(getActivity());
        // The view with this numeric id must be an XListView in fragment_goods_list, or the cast
        // throws.
        listView = (XListView)view.findViewById(2131558738);
        // GoodsService takes the last id before the page number, the reverse of FactoryService; 10
        // is also written in the listener and in the short-page check.
        goodsService.getGoodsCollection(user.getUsersId(), 10, lastGoodsId, page);
        initListView();
        return view;
    }


    public void onEventMainThread(ShortStringEvent event){
        // Ignores the event's value and shows fixed text instead, then calls setNoMore(false).
        Toast.makeText(getActivity().getApplicationContext(), "没有收藏", Toast.LENGTH_SHORT).show();
        listView.setNoMore(false);
    }

    public void onEventMainThread(StringMessageEvent event){
        String message = event.getValue();
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty first page hides the list. Anything else is shown, including a short first page; a
     * later page shorter than 10 also stops paging.
     */
    public void onEventMainThread(GoodsListEvent event){
        List<Goods> goodsList = event.getValue();
        // Only an empty first page lands here; an empty later page falls through, appends nothing,
        // keeps lastGoodsId and still increments page.
        if (goodsList.size() == 0 && page == 1){
            listView.setVisibility(View.GONE);
        }
        else {
            listView.setVisibility(View.VISIBLE);
            if (page == 1){
                adapter = new GoodsAdapter(getActivity(), toGoodsMaps(goodsList));
                listView.setAdapter(adapter);
            }else{
                adapter.addItems(toGoodsMaps(goodsList));
            }
            int lastPosition = adapter.getCount() - 1;
            // The last row overall: 10 + 10 + 3 rows gives position 22, and that row's goodsId is
            // sent with the next load.
            lastGoodsId = (int)(((Map<String, Object>) adapter.getItem(lastPosition)).get("goodsId"));
            if (goodsList.size() < 10 && page != 1){
                listView.setNoMore(false);
            }
            page++;
            listView.stopRefresh();
            listView.stopLoadMore();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lets the handlers receive GoodsService replies; onPause removes it again.
        EventBus.getDefault().register(this);
    }
}
