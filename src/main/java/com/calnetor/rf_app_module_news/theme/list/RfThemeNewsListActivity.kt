/*
 * Shows a web page listing the news for one theme. The routed entityId is injected, encoded into
 * the address with hideNavBar=1, and put in the intent as "url" before the base onCreate runs.
 */
package com.calnetor.rf_app_module_news.theme.list

import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity

@Route(path = "/board/theme/news")
class RfThemeNewsListActivity : DefaultX5WebViewActivity() {

    @JvmField
    @Autowired
    var entityId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Until this runs, entityId is still its empty default.
        ARouter.getInstance().inject(this)
        // Uri.encode escapes the value, so "x&y" becomes "?entityId=x%26y&hideNavBar=1" and cannot
        // add a query parameter.
        val url = CommonConfig.getRfWebBaseUrl() + "/board/theme/news" + "?entityId=${Uri.encode(entityId)}" + "&hideNavBar=1"
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)
    }

}
