package com.calnetor.irobot.upgrade;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable so UpdateChecker can put it into its broadcast Intent as an extra.
 */
public class AppVersionInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String mInstallPath;
    public long mVersionCode;
    public String mVersionName;
    public String mMessage;
    public String mTitle;
    public String mFeature;
    public boolean mForceUpgrade;

    public static AppVersionInfo parseFromJSON(JSONObject json) throws JSONException {
        AppVersionInfo info = new AppVersionInfo();

        // Without "content", the info comes back with null strings, version code 0 and no forced
        // upgrade.
        JSONObject content = json.optJSONObject("content");
        if (content != null) {
            info.mTitle = content.optString("title");
            info.mVersionName = content.optString("clientVersion");
            // The numeric code is derived from the version name string. UpdateChecker compares
            // this code, not the name.
            info.mVersionCode = UpdateCheckerUtils.extractVersionCode(info.mVersionName);
            info.mFeature = content.optString("feature");

            info.mInstallPath = content.optString("clientInstallPath");
            info.mForceUpgrade = content.optBoolean("forceUpgrade");
        }

        return info;
    }
}
