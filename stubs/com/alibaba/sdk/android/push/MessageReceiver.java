// Stand-in for Aliyun Push MessageReceiver. Not the SDK: a broadcast handed to it is passed to
// the subclass's callbacks. Action "com.alibaba.sdk.android.push." + one of NOTIFICATION,
// MESSAGE, NOTIFICATION_OPENED, NOTIFICATION_CLICKED_WITH_NO_ACTION, NOTIFICATION_IN_APP,
// NOTIFICATION_REMOVED; extras title, summary, extraMap (JSON object text), messageId,
// content, openType, openActivity, openUrl, notificationId.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    private static final String PREFIX = "com.alibaba.sdk.android.push.";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null || !action.startsWith(PREFIX)) return;
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extra = intent.getStringExtra("extraMap");
        switch (action.substring(PREFIX.length())) {
            case "NOTIFICATION":
                onNotification(context, title, summary, toMap(extra));
                break;
            case "MESSAGE":
                onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title,
                        intent.getStringExtra("content")));
                break;
            case "NOTIFICATION_OPENED":
                onNotificationOpened(context, title, summary, extra);
                break;
            case "NOTIFICATION_CLICKED_WITH_NO_ACTION":
                onNotificationClickedWithNoAction(context, title, summary, extra);
                break;
            case "NOTIFICATION_IN_APP":
                onNotificationReceivedInApp(context, title, summary, toMap(extra),
                        intent.getIntExtra("openType", 0), intent.getStringExtra("openActivity"),
                        intent.getStringExtra("openUrl"));
                break;
            case "NOTIFICATION_REMOVED":
                onNotificationRemoved(context, intent.getStringExtra("notificationId"));
                break;
            default:
                break;
        }
    }

    static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) return map;
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
            // not a JSON object: no extras
        }
        return map;
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String notificationId);
}
