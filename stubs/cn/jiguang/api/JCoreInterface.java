// Stand-in for JiGuang JCore JCoreInterface. Not the SDK: there is no JCore service to wake.
package cn.jiguang.api;

import android.content.Context;

public final class JCoreInterface {
    private JCoreInterface() {}

    public static void setWakeEnable(Context context, boolean enable) {}
}
