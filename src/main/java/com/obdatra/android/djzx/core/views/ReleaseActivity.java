/*
 * Publishes a need: initViews sets up the title and content fields and NeedService, the publish
 * button handler receives this activity, and the outcome arrives as a HintEvent. On success the
 * user is sent to NeedActivity and this screen finishes; StringMessageEvent strings are shown as
 * toasts. Events are delivered only between onResume and onPause.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.event.HintEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.NeedService;

import de.greenrobot.event.EventBus;

public class ReleaseActivity extends Activity {

    private TopBar topBar;
    private Button publishButton;
    /**
     * Package-private so the submit listener, which gets this activity, can read the entered title
     * and content.
     */
    TextView titleView, contentView;
    NeedService needService;

    /**
     * 初始化组件
     */
    private void initViews(){
        topBar = (TopBar)findViewById(R.id.top_bar);
        publishButton = (Button)findViewById(R.id.need_publish_button);
        titleView = (TextView)findViewById(R.id.need_title_edit);
        contentView = (TextView)findViewById(R.id.need_content_edit);
        needService = new NeedService(this);
    }

    /**
     * 初始化组件监听器
     */
    private void initListeners(){
        topBar.setOnTopBarClickListener(new ReleaseTopBarListener(this));
        publishButton.setOnClickListener(new ReleaseSubmitListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        initViews();
        initListeners();
    }

    /**
     * 发布结果事件处理
     * @param hintEvent
     */
    public void onEventMainThread(HintEvent hintEvent){
        String value = hintEvent.getValue();
        // Only the exact string success acts; any other value is ignored, and a null value would
        // throw.
        if(value.equals("success")){
            Toast.makeText(getApplicationContext(), "发布成功！", Toast.LENGTH_SHORT).show();
            // Finishing after starting NeedActivity keeps back navigation from returning to the
            // filled form.
            startActivity(new Intent(this, NeedActivity.class));
            finish();
        }
    }

    /**
     * 接收简单字符串事件消息
     * @param stringEvent
     */
    public void onEventMainThread(StringMessageEvent stringEvent) {
        String value = stringEvent.getValue();
        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
