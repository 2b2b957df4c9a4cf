/*
 * Passes upload results on to the default EventBus: a success posts the token in a TokenEvent, and
 * a failure posts a text message.
 */
package com.obdatra.android.djzx.core.tools;

import de.greenrobot.event.EventBus;

import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.event.TokenEvent;
import com.obdatra.android.djzx.core.network.OnUploaderCallback;

import java.net.HttpURLConnection;

final class UploadCallbackRelay implements OnUploaderCallback {
    @Override
    public void onUploadSuccess(int statusCode , String token) {
        EventBus.getDefault().post(new TokenEvent(token));
    }

    @Override
    public void onUploadFailed(int responseCode, int statusCode) {
        // Only statusCode is checked, so a failure whose statusCode is HTTP_OK (200) posts
        // nothing.
        if(statusCode!= HttpURLConnection.HTTP_OK){
            EventBus.getDefault().post(new StringMessageEvent("上传头像失败"));
        }
    }
}
