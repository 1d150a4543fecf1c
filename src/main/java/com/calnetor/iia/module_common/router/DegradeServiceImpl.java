/*
 * ARouter fallback for routes that cannot be found. An http or https URI opens in the in-app
 * webview route with the title "网页". The app's own custom scheme logs an error and shows a toast
 * asking the user to upgrade. Any other scheme, or a postcard without a URI, is silently ignored.
 */
package com.calnetor.iia.module_common.router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common_utils.log.LogUtils;
import com.calnetor.common_utils.toast.DyToast;

@Route(path = "/datayesiia/degrade")
public class DegradeServiceImpl implements DegradeService {

    @Override
    public void onLost(Context context, Postcard postcard) {
        Uri uri = postcard.getUri();
        if (uri != null) {
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                ARouter.getInstance().build("/datayesiia/webview")
                        .withString("title", "网页")
                        .withString("url", uri.toString())
                        .navigation();
            } else if ("datayesirobotapp".equals(scheme)) {
                LogUtils.e("无效路由：" + uri);
                DyToast.Companion.toast("该路由不支持，请升级app！");
            }

        }
    }

    @Override
    public void init(Context context) {

    }

}
