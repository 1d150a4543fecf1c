/*
 * Application startup: after the base setup it sets the shared Utils context, then starts ARouter
 * with logging, debug mode and stack traces enabled.
 */
package com.calnetor.iia.module_common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_view.base.BaseApp;

public class App extends BaseApp {

    @Override
    public void setCrashHandler() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Utils.init(this.getApplicationContext());
        initRouter();
    }

    private void initRouter() {
        // ARouter needs its log and debug switches set before its init call.
        ARouter.openLog();
        ARouter.openDebug();

        ARouter.printStackTrace();
        ARouter.init(this);
    }
}
