package com.calnetor.modulehighpoint.utils;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;

import com.alibaba.android.arouter.launcher.ARouter;

/** Small helpers of the high-point pages. */
public final class Utils {
    private static final String[] RISK_LEVELS = {"低风险", "中低风险", "中风险", "中高风险", "高风险"};

    private Utils() {}

    public static float dp2px(float dp) {
        // Uses the system density, e.g. 10dp becomes 30px at density 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** Opens a link (route path or web url) through the router; an empty link does nothing. */
    public static void startArouter(String url) {
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build(Uri.parse(url)).navigation();
        }
    }

    /** Risk level 1..5 (R1..R5) as text, "--" when unknown. */
    public static String toRiskLevel(Integer level) {
        // Levels outside 1..5, such as 0 or 6, return "--" instead of throwing.
        if (level == null || level < 1 || level > RISK_LEVELS.length) {
            return "--";
        }
        // Level 1 maps to index 0, e.g. level 3 gives RISK_LEVELS[2].
        return RISK_LEVELS[level - 1];
    }
}
