/*
 * Shows a full-screen follow-up prompt asking the user to accept the user agreement and privacy
 * policy before using the app, whose name comes from AppInfoUtils. Agreeing dismisses the dialog,
 * records the "version" argument through PrivacyUpdateHelper.restoreNewVersion, then runs
 * afterAgreeBlock. Disagreeing dismisses the dialog and kills the process.
 */
package com.calnetor.rrp.cloud.user.privacy.update

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.BaseFullScreenDialogFragment
import com.calnetor.rrp.cloud.R
import com.calnetor.rrp.cloud.utils.AppInfoUtils
import kotlin.system.exitProcess

/**
 * afterAgreeBlock defaults to a no-op and runs only on the agree path.
 */
class PrivacyRetainDialog(private val afterAgreeBlock: () -> Unit = {}) : BaseFullScreenDialogFragment() {
    override fun getLayoutResId(): Int = R.layout.cloud_privacy_retain_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The version is read once, when the view is created. With no arguments, or no "version"
        // key, it is 0, and 0 is what gets recorded.
        val version = arguments?.getInt("version") ?: 0
        val appName = AppInfoUtils.getAppName(Utils.getContext())

        view.findViewById<TextView>(R.id.tv_content)?.apply {
            text = "请同意并接受我们的用户协议和隐私政策，再开始使用$appName。\n\n" +
                    "如您不同意，很遗憾我们无法为您提供服务。"
        }

        //通过
        view.findViewById<View?>(R.id.btnAgree)?.apply {
            setOnClickListener {
                // The dialog is dismissed before the version is stored and the callback runs.
                dismissAllowingStateLoss()

                //修改状态
                PrivacyUpdateHelper.restoreNewVersion(version)

                afterAgreeBlock.invoke()
            }
        }

        //拒绝
        view.findViewById<View?>(R.id.btnDisagree)?.apply {
            setOnClickListener {
                dismissAllowingStateLoss()
                try {
                    android.os.Process.killProcess(android.os.Process.myPid())
                    exitProcess(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
