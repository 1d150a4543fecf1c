/*
 * Helpers that navigate to an external URI through ARouter and build a URI by appending a path to
 * the configured app base URL.
 */
package com.calnetor.iia.module_common.router;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.iia.module_common.CommonConfig;

import java.util.List;

public class RouterHelper {
    public static void launchOutUri(Uri uri) {
        if (uri == null) return;
        if (uri.getScheme() == null) return;
        if (uri.getHost() == null) return;

        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments != null && pathSegments.isEmpty()) {
            Uri nopathUri = Uri.withAppendedPath(uri, "nopath");
            ARouter.getInstance().build(nopathUri).navigation();
        } else {
            ARouter.getInstance().build(uri).navigation();
        }
    }

    public static Uri createUriByPath(String path) {
        // Plain concatenation adds no separator, so the slash between the base URL and the path
        // must come from one of them.
        return Uri.parse(CommonConfig.INSTANCE.getAppBaseUrl() + path);
    }
}
