/*
 * Default IDyToast showing a short Android toast, with both overloads following one rule: with no
 * last activity it uses the application context, with a live activity it uses that activity, and
 * with a finishing activity it shows nothing. Each toast shown is also passed to
 * VdsAgent.showToast.
 */
package com.calnetor.common_utils.toast

import com.calnetor.common_utils.AppActivityLifecycle
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.toast.inter.IDyToast
import com.growingio.android.sdk.autoburry.VdsAgent
import android.widget.Toast

class DyToastDefault : IDyToast {

    override fun toast(sequence: CharSequence?) {
        val lastActivity = AppActivityLifecycle.lastActivity
        if (lastActivity == null) {
            val toast = Toast.makeText(
                Utils.getContext(),
                sequence,
                Toast.LENGTH_SHORT
            )
            toast.show()
            VdsAgent.showToast(toast)
        } else if (!lastActivity.isFinishing) {
            val toast = Toast.makeText(
                lastActivity,
                sequence,
                Toast.LENGTH_SHORT
            )
            toast.show()
            VdsAgent.showToast(toast)
        }
    }

    override fun toast(i: Int) {
        val lastActivity = AppActivityLifecycle.lastActivity
        if (lastActivity == null) {
            val toast = Toast.makeText(Utils.getContext(), i, Toast.LENGTH_SHORT)
            toast.show()
            VdsAgent.showToast(toast)
        } else if (!lastActivity.isFinishing) {
            val toast = Toast.makeText(lastActivity, i, Toast.LENGTH_SHORT)
            toast.show()
            VdsAgent.showToast(toast)
        }
    }

}
