/*
 * Receives JPush broadcasts, logs each with its extras flattened to text, and acts on two actions.
 * A custom message is rebroadcast in-app under a fixed action when IndexActivity.loggedIn is true,
 * and an opened notification starts JPushActivity carrying the whole extras Bundle. Other known
 * actions are only logged, and unknown ones get an unhandled log line.
 */
package com.obdatra.android.djzx.core.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.obdatra.android.djzx.core.views.IndexActivity;
import com.obdatra.android.djzx.core.views.JPushActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

	/**
	 * Builds one line per key for logging and picks the getter by key, because Bundle getters
	 * return a default such as 0, false or null when the stored type differs.
	 */
	private static String flattenExtras(Bundle extras){

        StringBuilder builder = new StringBuilder();
        for(String key : extras.keySet()){
            if(key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)){
                builder.append("\nkey:").append(key).append(", value:").append(extras.getInt(key));
            }else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                builder.append("\nkey:" + key + ", value:" + extras.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {

                // An empty extra JSON string adds nothing to the text, and the loop moves on to
                // the next key.
                if (extras.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i("JPush", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(extras.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it =  json.keys();

                    // Each top-level JSON key becomes its own line, so {"a":1,"b":"x"} gives
                    // value: [a - 1] and value: [b - x].
                    while (it.hasNext()) {
                        String myKey = it.next();
                        builder.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A string that is not valid JSON adds no line for this key; only the error is
                    // logged.
                    Log.e("JPush", "Get message extra JSON error!");
                }

            } else {
                builder.append("\nkey:" + key + ", value:" + extras.getString(key));
            }
        }
        return builder.toString();
	}

	private void broadcastMessage(Context context, Bundle bundle) {
		// Nothing is rebroadcast unless IndexActivity.loggedIn is set, so messages that arrive
		// before login are dropped here.
		if(IndexActivity.loggedIn) {
			String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
			String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
			Intent msgIntent = new Intent("com.obdatra.android.djzx.MESSAGE_RECEIVED_ACTION");
			msgIntent.putExtra("message", message);
			// Extras are attached only if they parse as a JSON object with at least one key. "{}"
			// is left off, and so is text that fails to parse.
			if (!StringUtils.isEmpty(extras)) {
				try {
					JSONObject extraJson = new JSONObject(extras);
					if (extraJson != null && extraJson.length() > 0) {
						msgIntent.putExtra("extras", extras);
					}
				} catch (JSONException e) {
				}
			}
			context.sendBroadcast(msgIntent);
		}
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + flattenExtras(bundle));
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
                        
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			broadcastMessage(context, bundle);
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
			Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 用户点击打开了通知");
			Intent i = new Intent(context, JPushActivity.class);
			i.putExtras(bundle);
			// NEW_TASK is needed because a receiver's Context is not an Activity. CLEAR_TOP
			// removes any activities above an existing JPushActivity in its task.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(i);
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w("JPush", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	
}
