/*
 * Opens the feedback screen only after the user has accepted the privacy terms. If they have not,
 * the privacy dialog is shown first, and declining it leaves the screen closed.
 */
package com.calnetor.irobot.common.manager.robotentry

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irr.rrp_api.feedback.IFeedBackService

object RadishRobotManager {

    fun openRobot(manager: FragmentManager) {
        AppPrivacyManager.let {
            if (it.checkUserIsAgree()) {
                jump2Robot()
            } else {
                it.checkOpenPrivacyDialog(manager) { isAgree ->
                    if (isAgree) {
                        jump2Robot()
                    }
                }
            }
        }
    }

    fun jump2Robot() {
        val serice = ARouter.getInstance().navigation(IFeedBackService::class.java)
        // If no feedback service is registered, the call is skipped.
        serice?.openFeedBack()
    }
}
