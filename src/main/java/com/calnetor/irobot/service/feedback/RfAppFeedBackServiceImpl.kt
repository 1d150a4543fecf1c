/*
 * Routes the feedback service to the settings feedback screen. It uses the context given at init
 * or, without one, the application kept by CalneTorUDesk; with neither, nothing opens.
 */
package com.calnetor.irobot.service.feedback

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.irr.rrp_api.feedback.IFeedBackService
import com.calnetor.rf_app_module_mine.setting.SettingFeedBackActivity

/**
 * Opens the feedback page (意见反馈).
 */
@Route(path = "/rf_app/feedback/service")
class RfAppFeedBackServiceImpl : IFeedBackService {
    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    override fun openFeedBack() {
        val ctx = context ?: CalneTorUDesk.app ?: return
        // NEW_TASK is needed because the context is an application, not an activity.
        ctx.startActivity(Intent(ctx, SettingFeedBackActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
