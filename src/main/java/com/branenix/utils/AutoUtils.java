/*
 * Converts heights taken from a design sheet into device pixels. setSize stores the screen height
 * and the design height in static fields, and getDisplayHeightValue scales by their ratio. setSize
 * has to run first with valid sizes, or the fields stay at zero.
 */
package com.branenix.utils;

import android.app.Activity;

@Deprecated
public class AutoUtils {

    //设计图的尺寸
    private static int designHeight;
    //获得手机屏幕的尺寸
    private static int displayHeight;

    public static void setSize(Activity activity, boolean hasNavigation, int designWidth, int designHeightValue) {
        if (activity == null) {
            return;
        }
        // Sizes below 1 are ignored, so the earlier scale factors are kept.
        if (designWidth < 1 || designHeightValue < 1) {
            return;
        }
        //传入UI图的尺寸
        //获得手机屏幕的高度
        int dm = activity.getWindowManager().getDefaultDisplay().getHeight();
        //由于状态栏PaddingTop的影响,所以要减一个statusbar的高度
        if (hasNavigation) {
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
            displayHeight =dm - statusBarHeight;
        } else {
            displayHeight =dm;
        }

        designHeight = designHeightValue;
    }

    /**
     * 通过传入的UI尺寸度量值返回App中实际尺寸
     * 以高度为基准
     *
     * @return 返回对应的实际尺寸
     */
    public static int getDisplayHeightValue(int designValue) {
        // Values of 0, 1 or negative are returned unscaled.
        if (designValue < 2) {
            return designValue;
        }
        // The multiplication happens before the integer division. For example, displayHeight 1920,
        // designHeight 1334 and value 100 give 192000 / 1334 = 143.
        return displayHeight * designValue / designHeight;
    }
}
