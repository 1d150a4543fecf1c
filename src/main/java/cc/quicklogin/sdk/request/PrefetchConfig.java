/*
 * Reads single string values from the stored sconfig JSON, parsing the stored text again on each
 * call.
 */
package cc.quicklogin.sdk.request;

import android.content.Context;
import android.text.TextUtils;

import cc.quicklogin.sdk.config.ConfigStore;

import org.json.JSONObject;

/**
 * 服务端下发的取号配置（sconfig）：取号模式与接口地址。
 */
class PrefetchConfig {

    /** sconfig 中的值，未配置时为 ""。 */
    static String get(Context context, String key) {
        String raw = ConfigStore.getInstance(context).getSconfigInfo();
        // A missing config, JSON that cannot be parsed and an absent key all give "", so callers
        // test with isEmpty and never see null.
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        try {
            return new JSONObject(raw).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /** "1" 为 getPrePhonescrip 模式，其他为 scripAndToken 模式。 */
    static String getMode(Context context) {
        return get(context, "mode");
    }

    static String getCustomUrl(Context context) {
        return get(context, "url");
    }
}
