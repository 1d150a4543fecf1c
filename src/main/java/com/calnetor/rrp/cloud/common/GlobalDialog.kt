/*
 * Keeps one shared spinner ProgressDialog that cannot be cancelled, attached to the last tracked
 * activity or to an explicitly given one. Calls to show do nothing while a dialog is held, so hide
 * must run before a new one can appear.
 */
package com.calnetor.rrp.cloud.common

import android.app.Activity
import android.app.ProgressDialog
import com.calnetor.iia.module_common.base.ActivityLifecycle

class GlobalDialog {

    companion object {
        private var dialog: ProgressDialog? = null

        fun show(msg: String) {
            show(msg, ActivityLifecycle.lastActivity)
        }

        fun show(msg: String, notActivityName: String) {
            var activity = ActivityLifecycle.lastActivity
            // Example: with activities [A, B] and B's class name excluded, index size - 2 = 0
            // picks A; with fewer than two activities, B is used anyway.
            if (activity != null && activity.javaClass.name == notActivityName) {
                // 最后一个页面需要排除时，改用它的前一个页面
                val curActivityList = ActivityLifecycle.curActivityList
                if (!curActivityList.isNullOrEmpty() && curActivityList.size >= 2) {
                    activity = curActivityList[curActivityList.size - 2]
                }
            }
            show(msg, activity)
        }

        fun show(msg: String, activity: Activity?) {
            // If no activity is available, nothing is created or shown.
            if (dialog == null && activity != null) {
                dialog = ProgressDialog(activity).let {
                    it.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    it.setCancelable(false)
                    it.setCanceledOnTouchOutside(false)
                    it.setMessage(msg)
                    it
                }
                dialog?.show()
            }
        }

        fun hide() {
            try {
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // The reference is cleared even if dismiss throws, so the next show can build a new
            // dialog.
            dialog = null
        }
    }
}
