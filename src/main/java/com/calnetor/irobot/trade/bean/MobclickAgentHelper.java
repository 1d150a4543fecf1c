package com.calnetor.irobot.trade.bean;

import com.android.volley.VolleyError;
import com.calnetor.irobot.RoboApplication;
import com.calnetor.irobot.bean.SeltadexAuthResult;
import com.calnetor.irobot.manager.AccountManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Static wrappers that report analytics events and errors through MobclickAgent, always with the
 * application context.
 */
public final class MobclickAgentHelper {
    private static String SlideMenuEvent = "SlideMenu";
    private static String AdClickEvent = "AdClick";
    private static String SeltadexAuth = "SeltadexAuth";

    public static void onErrorUploadEvent(VolleyError error) {
        Map<String, String> eventValue = new HashMap<String, String>();
        eventValue.put("user", AccountManager.getAccountName());
        eventValue.put("message", error.getMessage());

        StringBuilder stackTraceSB = new StringBuilder();
        StackTraceElement[] stes = error.getStackTrace();
        for (int i = 0; i < stes.length; i++) {
            stackTraceSB.append(stes[i].toString()).append("\n");
        }
        eventValue.put("stack trace", stackTraceSB.toString());

        // Reports the VolleyError itself. The application context is used so no activity is held.
        MobclickAgent.reportError(RoboApplication.getApplication(), error);
    }

    public static void onSlideMenuEvent() {
        MobclickAgent.onEvent(RoboApplication.getApplication(), SlideMenuEvent);
    }

    public static void onAdClickEvent(int index, String adUrl) {
        Map<String, String> eventValue = new HashMap<String, String>();
        // The index is sent 1-based, so index 0 is reported as "1".
        eventValue.put("index is", "" + (index + 1));
        eventValue.put("url", adUrl);
        MobclickAgent.onEvent(RoboApplication.getApplication(), AdClickEvent, eventValue);
    }

    public static void onSeltadexAuth(SeltadexAuthResult result) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userName", result.getUserName());
        map.put("seltadexId", result.getSeltadexId());
        // Event values are strings, so the flag goes out as "true" or "false".
        map.put("isNewAccount", String.valueOf(result.isNewAccount()));

        MobclickAgent.onEvent(RoboApplication.getApplication(), SeltadexAuth, map);
    }
}
