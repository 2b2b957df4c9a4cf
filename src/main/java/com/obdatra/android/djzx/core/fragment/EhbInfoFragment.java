/*
 * Shows the newest exhibition's introduction above an auto-scrolling image banner. The data
 * arrives in a chain: onCreateView requests the latest info, and the EhbEvent handler fills the
 * title and requests that exhibition's images by id. The ImageListEvent handler then builds the
 * banner from those images. Both replies come through EventBus, which this fragment listens to
 * only while resumed, and auto-scroll is started and stopped with the same onResume and onPause
 * pair.
 */
package com.obdatra.android.djzx.core.fragment;

import de.greenrobot.event.EventBus;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.ImageAdapter;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.autoscrollview.indicator.CirclePageIndicator;
import com.obdatra.android.djzx.core.entity.Ehb;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.event.EhbEvent;
import com.obdatra.android.djzx.core.event.ImageListEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.ExhibitionService;

import java.util.List;

public class EhbInfoFragment extends Fragment {
    private AutoScrollViewPager bannerPager;
    private CirclePageIndicator indicator;

    private ExhibitionService exhibitionService;

    private TextView titleView;


    /**
     * Each call builds a fresh ImageAdapter and rebinds the indicator to the pager, so a repeated
     * image event replaces the banner contents.
     */
    private void setupBanner(List<Image> images){
        ImageAdapter adapter =  new ImageAdapter(getActivity(), images, new BannerClickListener(this));
        bannerPager.setAdapter(adapter);
        indicator.setViewPager(bannerPager);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setSnap(true);
        // Sets up looping scroll with border animation; the interval 5000 and border mode 0 are
        // passed to AutoScrollViewPager as they stand.
        bannerPager.setInterval(5000);
        bannerPager.setSlideBorderMode(0);
        bannerPager.setCycle(true);
        bannerPager.setBorderAnimation(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ehb_info, container, false);
        titleView = (TextView)view.findViewById(R.id.ehbTtitle);
        exhibitionService = new ExhibitionService(getActivity());
        exhibitionService.getEhbNewInfo();
        bannerPager = (AutoScrollViewPager)view.findViewById(R.id.banner);
        // bannerPager is assigned here, in onCreateView, before onResume calls startAutoScroll on
        // it.
        indicator = (CirclePageIndicator)view.findViewById(R.id.indicator);

        return view;
    }


    public void onEventMainThread(ImageListEvent event){
        List<Image> images = event.getValue();
        setupBanner(images);
    }

    public void onEventMainThread(EhbEvent event){
        Ehb ehb = event.getValue();
        // The intro text goes into titleView, and the exhibition id drives the second request,
        // whose reply is the ImageListEvent.
        titleView.setText(ehb.getEhbIntro());
        exhibitionService.getEhbImage(ehb.getEhbId());
    }

    public void onEventMainThread(StringMessageEvent event){
        String message = event.getValue();
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        // Auto-scroll runs only while the fragment is resumed; onResume starts it again.
        bannerPager.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        bannerPager.startAutoScroll();
    }
}
