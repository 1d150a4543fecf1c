/*
 * Records the message ids of Baidu push notifications as they are shown so they can be dismissed
 * together later. Each notification-show broadcast adds its message_id to a static list, and
 * cancelNotifications cancels every stored tag through the notification manager and then empties
 * the list.
 */
package com.calnetor.irobot.baidu;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calnetor.irobot.RoboApplication;

import java.util.ArrayList;

public class CalnetorReceiver extends BroadcastReceiver {

    /**
     * Static, so the tags are shared across receiver instances but are lost when the process ends.
     */
    private static ArrayList<String> notifcationTags = new ArrayList<String>();

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null) {
            return;
        }

        String action = intent.getAction();

        if ("com.baidu.android.pushservice.action.notification.SHOW"
                .equals(action)) {

            Bundle bundle = intent.getExtras();
            
            if (bundle != null) {
                String notificationTag = bundle.getString("message_id");
                notifcationTags.add(notificationTag);
            }

        }
    }
    
    public static void cancelNotifications() {
        if (notifcationTags != null && notifcationTags.size() > 0) {
            NotificationManager nm = (NotificationManager) RoboApplication.getApplication().getSystemService(
                    Context.NOTIFICATION_SERVICE);
            for (int i = 0; i < notifcationTags.size(); i++) {
                // Each notification is cancelled by its stored tag with id 0.
                nm.cancel(notifcationTags.get(i), 0);
            }

            notifcationTags.clear();
        }
    }
    
}
