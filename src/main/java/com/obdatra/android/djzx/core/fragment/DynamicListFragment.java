/*
 * Lists exhibition dynamics in a pull-to-refresh XListView, six rows per request. onCreateView
 * asks ExhibitionService for page 1 and installs DynamicListListener. Replies return as EventBus
 * events, handled on the main thread only while the fragment is resumed. The DynamicListEvent
 * handler replaces the adapter on page 1 and appends otherwise, then advances page and
 * lastDynamicId, the cursor the listener sends with its next request.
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

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.DynamicAdapter;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Dynamic;
import com.obdatra.android.djzx.core.event.DynamicListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ExhibitionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicListFragment extends Fragment {

    XListView listView;
    private DynamicAdapter adapter;
    /**
     * Rows asked for per request, and also the size below which a later page triggers
     * setNoMore(false).
     */
    int pageSize = 6;
    int lastDynamicId;
    int page;

    ExhibitionService exhibitionService;


    /**
     * Row maps are keyed dynamicId, dynamicIcon and dynamicTitle; dynamicId is read back from the
     * last row to set the cursor.
     */
    private List<Map<String, Object>> toDynamicMaps(List<Dynamic> dynamicList){
        List<Map<String, Object>> maps = new ArrayList<>();
        for (Dynamic dynamic : dynamicList){
            Map<String, Object> map = new HashMap<>();
            map.put("dynamicId", dynamic.getDynamicId());
            map.put("dynamicIcon", dynamic.getDynamicIcon());
            map.put("dynamicTitle", dynamic.getDynamicTitle());
            maps.add(map);
        }
        return maps;
    }

    private void initListView(){
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new DynamicListListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_list, container, false);
        exhibitionService = new ExhibitionService(getActivity());
        listView = (XListView)view.findViewById(R.id.dynamicListView);
        lastDynamicId = 0;
        page = 1;
        // ExhibitionService takes page size, then last id, then page number.
        exhibitionService.getDynamicInfo(pageSize, lastDynamicId, page);
        initListView();
        return view;
    }


    public void onEventMainThread(ShortStringEvent event){
        String message = event.getValue();
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        // Shows the event text, then makes the same setNoMore(false) call as the short-page
        // branch.
        listView.setNoMore(false);
    }

    /**
     * An empty first page hides the list. Anything else is shown (the list too, again); a later
     * page shorter than pageSize then stops paging.
     */
    public void onEventMainThread(DynamicListEvent event){
        List<Dynamic> dynamicList = event.getValue();
        // Only an empty first page lands here; an empty later page takes the else branch, appends
        // nothing, keeps lastDynamicId and still increments page.
        if (dynamicList.size() == 0 && page == 1){
            listView.setVisibility(View.GONE);
        }
        else {
            listView.setVisibility(View.VISIBLE);
            if (page == 1){
                adapter = new DynamicAdapter(getActivity(), toDynamicMaps(dynamicList));
                listView.setAdapter(adapter);
            }
            else{
                adapter.addItems(toDynamicMaps(dynamicList));
            }
            int index = adapter.getCount() - 1;
            // The last row of the whole adapter: 6 + 6 + 2 rows gives index 13, and that row's
            // dynamicId is sent with the next load.
            lastDynamicId = (int)((Map<String, Object>) adapter.getItem(index)).get("dynamicId");
            if (dynamicList.size() < pageSize && page != 1){
                listView.setNoMore(false);
            }
            page++;
            listView.stopRefresh();
            listView.stopLoadMore();
        }
    }

    public void onEventMainThread(StringMessageEvent event){
        String message = event.getValue();
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onPause() {
        super.onPause();
        // While unregistered, ExhibitionService replies do not reach this fragment; onResume
        // registers it again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
