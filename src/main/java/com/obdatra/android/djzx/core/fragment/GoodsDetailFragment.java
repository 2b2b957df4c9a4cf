/*
 * Shows one goods item: an auto-scrolling image carousel, the goods text fields, the manufacturer
 * name and a comment panel. onCreateView reads the goods id from the host GoodsDetailActivity and
 * fires the image, detail and factory requests on the services. The results come back as EventBus
 * events, which the onEventMainThread handlers write into the views. The package-private fields
 * (factoryId, goodsId, commentInput, goodsService, currentUser) are shared with the click listener
 * classes built in bindClickListeners. Those listeners call back into showCommentPanel and
 * hideCommentPanel.
 */
package com.obdatra.android.djzx.core.fragment;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.ImageAdapter;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.autoscrollview.indicator.CirclePageIndicator;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.entity.Goods;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.FactoryEvent;
import com.obdatra.android.djzx.core.event.GoodsEvent;
import com.obdatra.android.djzx.core.event.HintEvent;
import com.obdatra.android.djzx.core.event.ImageListEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.FactoryService;
import com.obdatra.android.djzx.core.service.GoodsService;
import com.obdatra.android.djzx.core.views.GoodsCommentActivity;
import com.obdatra.android.djzx.core.views.GoodsDetailActivity;

import java.util.List;

public class GoodsDetailFragment extends Fragment {

    private AutoScrollViewPager imagePager;
    private CirclePageIndicator pageIndicator;
    private TextView goodsNameView, goodsSellPointView, goodsPriceView,
            goodsSellWayView, goodsAfterSellView, goodsCustomizeView, goodsProtectView, factoryNameView;
    /**
     * Filled only by the FactoryEvent handler and read by FactoryDetailClickListener; it stays 0
     * until that event arrives.
     */
    int factoryId;
    private View commentPanel;
    private Button writeCommentButton, viewCommentsButton, sendCommentButton;
    private ImageButton closeCommentButton;
    /**
     * Read by SubmitCommentClickListener to get the comment text. showCommentPanel empties it each
     * time the panel opens.
     */
    EditText commentInput;
    int goodsId;
    GoodsService goodsService;
    /**
     * Set by SubmitCommentClickListener just before each submit, from
     * DJZXApplication.getCurrentUser().
     */
    User currentUser;

    /**
     * 生命周期配备相关代码，注册事件总线
     */
    @Override
    public void onPause() {
        super.onPause();
        // Unregistering in onPause means no events reach this fragment while it is in the
        // background. Any result posted then is not applied to the views.
        EventBus.getDefault().unregister(this);
        imagePager.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment lifecycle runs onResume after onCreateView, so every view field the
        // handlers touch is already assigned when events start arriving.
        EventBus.getDefault().register(this);
        imagePager.startAutoScroll();
    }

    /**
     * 载入轮播图
     * 传递任何参数不能为空
     */
    private void loadImages(List<Image> images) {
        // The adapter gets this fragment's banner callback, so a tap on a carousel image reaches
        // GoodsBannerClickListener with the image position.
        ImageAdapter adapter = new ImageAdapter(getActivity(), images, new GoodsBannerClickListener(this));
        imagePager.setAdapter(adapter);
        pageIndicator.setViewPager(imagePager);
        pageIndicator.setOrientation(LinearLayout.HORIZONTAL);
        pageIndicator.setSnap(true);
        // 5000L milliseconds gives one automatic page change every 5 seconds.
        imagePager.setInterval(5000L);
        imagePager.setSlideBorderMode(0);
        imagePager.setCycle(true);
        imagePager.setBorderAnimation(true);
    }

    /**
     * 绑定监听器
     */
    private void bindClickListeners() {
        // All five listeners share this fragment instance and read or call its package-private
        // members directly.
        factoryNameView.setOnClickListener(new FactoryDetailClickListener(this));
        writeCommentButton.setOnClickListener(new WriteCommentClickListener(this));
        viewCommentsButton.setOnClickListener(new ViewCommentsClickListener(this));
        closeCommentButton.setOnClickListener(new CloseCommentClickListener(this));
        sendCommentButton.setOnClickListener(new SubmitCommentClickListener(this));
    }

    /**
     * 显示键盘
     */
    private void showKeyboard(EditText editText) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED raises the keyboard even though the user has not tapped the input field,
        // because the panel opens from a button tap.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭键盘
     */
    private void hideKeyboard(EditText editText) {
        // Focus is cleared first so the field does not keep focus once the panel is hidden. The
        // window token from the field tells the input manager which window's keyboard to close.
        editText.clearFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 打开评论面板，同时打开键盘，禁用查看评论，写评论
     */
    final void showCommentPanel() {
        commentPanel.setVisibility(View.VISIBLE);
        // Each opening starts from an empty field, so text typed in an earlier opening is dropped.
        commentInput.setText("");
        showKeyboard(commentInput);
        // While the panel is open, only the send button takes clicks. This keeps write and view
        // from being triggered again underneath it.
        viewCommentsButton.setClickable(false);
        writeCommentButton.setClickable(false);
        sendCommentButton.setClickable(true);
    }

    /**
     * 隐藏评论面板，同时关闭键盘，激活查看评论，写评论
     */
    final void hideCommentPanel() {
            // INVISIBLE keeps the panel's layout space and removes it from touch handling.
            // onCreateView starts the panel in the same state.
            commentPanel.setVisibility(View.INVISIBLE);
            viewCommentsButton.setClickable(true);
            writeCommentButton.setClickable(true);
            sendCommentButton.setClickable(false);
            // Called both from the close button and straight after a submit, which does not wait
            // for the request result.
            hideKeyboard(commentInput);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {

        View goodsDetailContainer = inflater.inflate(R.layout.fragment_goods_detail, container, false);

        // Assumes the host activity is a GoodsDetailActivity; any other host would fail this cast.
        goodsId = ((GoodsDetailActivity)getActivity()).getGoodsId();
        goodsService = new GoodsService(getActivity());
        // The three requests are fired before any view is looked up. Their results are applied
        // only by the event handlers, after registration in onResume.
        goodsService.getGoodsImage(goodsId);
        goodsService.getGoodsDetail(goodsId);
        FactoryService factoryService = new FactoryService(getActivity());
        factoryService.getFactoryByGoods(goodsId);

        goodsNameView = (TextView) goodsDetailContainer.findViewById(R.id.goods_name);
        goodsSellPointView = (TextView) goodsDetailContainer.findViewById(R.id.goods_sell_point);
        goodsPriceView = (TextView) goodsDetailContainer.findViewById(R.id.goods_price);
        goodsSellWayView = (TextView) goodsDetailContainer.findViewById(R.id.goods_sell_way);
        goodsAfterSellView = (TextView) goodsDetailContainer.findViewById(R.id.goods_after_sell);
        goodsCustomizeView = (TextView) goodsDetailContainer.findViewById(R.id.goods_is_customize);
        goodsProtectView = (TextView) goodsDetailContainer.findViewById(R.id.goods_is_protect);

        commentPanel = goodsDetailContainer.findViewById(R.id.goods_comment_panel);
        // The panel starts hidden, and it becomes visible only through showCommentPanel.
        commentPanel.setVisibility(View.INVISIBLE);
        writeCommentButton = (Button) goodsDetailContainer.findViewById((R.id.goods_comment_edit));
        viewCommentsButton = (Button) goodsDetailContainer.findViewById(R.id.goods_comment_view);
        closeCommentButton = (ImageButton) goodsDetailContainer.findViewById((R.id.goods_comment_close));
        sendCommentButton = (Button) goodsDetailContainer.findViewById(R.id.goods_comment_send);
        commentInput = (EditText) goodsDetailContainer.findViewById(R.id.goods_comment_content);

        imagePager = (AutoScrollViewPager) goodsDetailContainer.findViewById(R.id.goods_image_pager);
        pageIndicator = (CirclePageIndicator) goodsDetailContainer.findViewById(R.id.goods_image_indicator);
        factoryNameView = (TextView) goodsDetailContainer.findViewById(R.id.factory_name);
        // Must run after all findViewById calls, because it dereferences the view fields.
        bindClickListeners();

        return goodsDetailContainer;
    }

    /**
     * 下面的方法都是事件总线订阅监听事件
     * 监听事件的类型有
     * ImageListEvent、HintEvent、StringMessageEvent、FactoryEvent、GoodsEvent
     */

    public void onEventMainThread(ImageListEvent event) {
        // Rebuilds the adapter and indicator setup with the received image list each time this
        // event arrives.
        loadImages(event.getValue());
    }

    /**
     * 评论成功后跳转到总评论页面
     */
    public void onEventMainThread(HintEvent event) {
        String value = event.getValue();

        // Only the exact value "success" triggers the toast and navigation; any other value is
        // ignored here.
        if(value.equals("success")){
            Toast.makeText(getActivity().getApplicationContext(), "评论成功！", Toast.LENGTH_SHORT).show();
            Intent startIntent = new Intent(getActivity(), GoodsCommentActivity.class);
            // goodsId is passed as an int extra under "goodsId", the same key and type that
            // ViewCommentsClickListener uses.
            startIntent.putExtra("goodsId", goodsId);
            getActivity().startActivity(startIntent);
        }
    }

    public void onEventMainThread(StringMessageEvent event){
        String value = event.getValue();
        Toast.makeText(getActivity().getApplicationContext(),value,Toast.LENGTH_SHORT).show();
    }

    public void onEventMainThread(FactoryEvent event) {
        Factory factory = event.getValue();
        // Stored so that a later tap on the factory name opens this manufacturer's page.
        factoryId = factory.getFactoryId();
        factoryNameView.setText(factory.getFactoryName());
    }

    /**
     * 返回的商品内容加载到界面里
     */
    public void onEventMainThread(GoodsEvent event){
        Goods goods = event.getValue();
        // Each getter result goes straight into setText, so the goods text fields show the values
        // exactly as received.
        goodsNameView.setText(goods.getGoodsName());
        goodsSellPointView.setText(goods.getGoodsSellPoint());
        goodsPriceView.setText(goods.getGoodsPrice());
        goodsSellWayView.setText(goods.getGoodsSellWay());
        goodsAfterSellView.setText(goods.getGoodsAfterSell());
        goodsCustomizeView.setText(goods.getGoodsIsCustomize());
        goodsProtectView.setText(goods.getGoodsIsProtect());
    }
}
