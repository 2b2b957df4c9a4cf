/*
 * Lists the current user's collected factories in a pull-to-refresh XListView, ten rows per
 * request. onCreateView reads the user from DJZXApplication, asks FactoryService for page 1 and
 * installs FactoryListListener. Replies arrive as EventBus events on the main thread while the
 * fragment is resumed. The FactoryListEvent handler builds or extends the adapter and advances
 * page and lastFactoryId, which the listener reads for load-more and resets on refresh.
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
import com.obdatra.android.djzx.core.adapter.FactoryAdapter;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.FactoryListEvent;
import com.obdatra.android.djzx.core.event.ShortStringEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.FactoryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FactoryListFragment extends Fragment {

    XListView listView;
    private FactoryAdapter adapter;
    /**
     * Read once in onCreateView; the listener reuses it, so refresh and load-more query the same
     * user id.
     */
    User user;
    FactoryService factoryService;

    int lastFactoryId;
    int page;

    /**
     * Row maps are keyed factoryId, factoryName and factoryIcon; factoryId is read back from the
     * last row to set the cursor.
     */
    private List<Map<String, Object>> toFactoryMaps(List<Factory> factories){
        List<Map<String, Object>> maps = new ArrayList<>();
        for (Factory factory : factories){
            Map<String, Object> map = new HashMap<>();
            map.put("factoryId", factory.getFactoryId());
            map.put("factoryName", factory.getFactoryName());
            map.put("factoryIcon", factory.getFactoryIcon());
            maps.add(map);
        }
        return maps;
    }

    private void initListView(){
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new FactoryListListener(this));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_factory_list, container, false);
        page = 1;
        lastFactoryId = 0;
        user = DJZXApplication.getCurrentUser();
        factoryService = new FactoryService(getActivity());
        listView = (XListView)view.findViewById(R.id.fc_listView);
        // The page size 10 is written here, twice in FactoryListFragment's listener and in the
        // handler's short-page check; all of them must change together.
        factoryService.getFactoryCollectionInfo(user.getUsersId(), 10, page, lastFactoryId);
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
     * An empty first page hides the list. Anything else is shown, including a first page of 1 to 9
     * rows; a later page shorter than 10 also stops paging.
     */
    public void onEventMainThread(FactoryListEvent event){
        List<Factory> factories = event.getValue();
        // Only an empty first page lands here; an empty later page falls through, appends nothing,
        // keeps lastFactoryId and still increments page.
        if (factories.size() == 0 && page == 1){
            listView.setVisibility(View.GONE);
        }
        else {
            listView.setVisibility(View.VISIBLE);
            if (page == 1){
                adapter = new FactoryAdapter(getActivity(), toFactoryMaps(factories));
                listView.setAdapter(adapter);
            }else{
                adapter.addItems(toFactoryMaps(factories));
            }
            int lastPosition = adapter.getCount() - 1;
            // The last row overall: 10 + 4 rows gives position 13, and that row's factoryId is
            // sent with the next load.
            lastFactoryId = (int)((Map<String, Object>) adapter.getItem(lastPosition)).get("factoryId");
            if (factories.size() < 10 && page != 1){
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
        // While unregistered, FactoryService replies do not reach this fragment; onResume
        // registers it again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
