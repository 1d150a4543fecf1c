/*
 * Route rewriter that ARouter consults before navigation. String paths under /user/ are sent to
 * the login route when no user is logged in. Otherwise each registered module in turn may replace
 * the path or URI, and the first real change wins, so module order settles conflicts. Main-page
 * URIs are not rewritten; instead they are broadcast as an event naming the tab to show.
 */
package com.calnetor.iia.module_common.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.calnetor.common_bus.BusManager;
import com.calnetor.common_cloud.user.User;
import com.calnetor.iia.module_common.IModule;
import com.calnetor.iia.module_common.ModuleManager;
import com.calnetor.iia.module_common.router.event.AppMainActivityRouterEvent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/datayesiia/pathreplace")
public class PathReplaceServiceImpl implements PathReplaceService {

    private static final String NEED_LOGIN_PATH = "/user/";

    List<IModulePathReplace> mModules = new ArrayList<>();

    @Override
    public String forString(String path) {
        if (path.startsWith(NEED_LOGIN_PATH)) {
            if (!User.INSTANCE.isLogin()) {
                return "/my/login";
            }
        }

        // An exception from any module is printed, and the path is then returned unchanged.
        try {
            for (IModule module : ModuleManager.INSTANCE.getModules()) {
                String newUrl = module.replaceUrl(path);
                if (!TextUtils.isEmpty(newUrl)) {
                    return newUrl;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        if ("/rrpapp/main".equals(uri.getPath())) {
            //通知主页面切换到指定 tab / subTab
            String tab = uri.getQueryParameter("tab");
            if (!TextUtils.isEmpty(tab)) {
                String subTab = uri.getQueryParameter("subTab");
                // Sticky posting keeps the request for a subscriber that registers later, so
                // ?tab=market&subTab=news delivers both values. Without a tab, an ordinary event
                // with a null subTab is posted instead.
                BusManager.getBus().postSticky(new AppMainActivityRouterEvent(tab, subTab));
            } else {
                BusManager.getBus().post(new AppMainActivityRouterEvent(tab, null));
            }
            return uri;
        }

        Uri modifyUri;
        for (IModule module : ModuleManager.INSTANCE.getModules()) {
            modifyUri = module.replaceUri(uri);
            // A module that returns the same instance counts as no change, so the next module is
            // tried.
            if (modifyUri != null && modifyUri != uri) {
                return modifyUri;
            }
        }

        return uri;
    }

    @Override
    public void init(Context context) {

    }
}
