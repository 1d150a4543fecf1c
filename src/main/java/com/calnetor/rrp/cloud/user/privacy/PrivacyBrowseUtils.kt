/*
 * Opens a legal page either in the system browser or through ARouter, chosen by a conformance
 * flag.
 */
package com.calnetor.rrp.cloud.user.privacy

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.conformance.IConformanceService

object PrivacyBrowseUtils {

    //隐私政策和用户协议页面：合规开关打开时用系统浏览器打开，否则走ARouter路由
    fun openBrowserByUrl(context: Context?, url: String?) {
        // A null url does nothing.
        if (url != null) {
            val uri = Uri.parse(url)
            val conformanceService = ARouter.getInstance().navigation(IConformanceService::class.java)
            // A missing conformance service or an unset cloud_privacy key counts as false,
            // selecting the ARouter path.
            val isConformance = conformanceService?.getConformanceConfigByKey("cloud_privacy", false) ?: false
            if (isConformance) {
                // With a null context nothing is opened.
                context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else {
                ARouter.getInstance().build(uri).navigation()
            }
        }
    }

}
