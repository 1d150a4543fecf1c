/*
 * Shows a full-screen consent dialog with agree, disagree and, outside the isRobotFinance()
 * layout, a browse-mode link and a rich text with two tappable terms links. Agreeing restores the
 * agree status through AppPrivacyManager, then calls the shared PrivacyHolder agreeCallback with
 * true, dismisses the dialog and clears the callback. Disagreeing ends the process. The fragment
 * stays registered on the bus from onCreate to onDestroy, so a BrowseModelEvent arriving in that
 * window either calls the callback with false and dismisses, or ends the process.
 */
package com.calnetor.rrp.cloud.user.privacy

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.text.RichTextUtils
import com.calnetor.common_utils.text.UnderLineClickSpan
import com.calnetor.iia.module_common.base.BaseFullScreenDialogFragment
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.rrp.cloud.R
import com.calnetor.rrp.cloud.user.browse.BrowseModelEvent
import com.calnetor.rrp.cloud.user.browse.BrowseSettingActivity
import kotlin.system.exitProcess

class UserStayDialogFragment : BaseFullScreenDialogFragment() {
    override fun getLayoutResId(): Int {
        // The isRobotFinance() flag picks between two layouts, and the same flag later changes the
        // agree button background and skips the browse-mode and terms-text setup.
        return if (CalneTorCloud.isRobotFinance()) R.layout.cloud_rf_fragment_user_stay_dialog
        else R.layout.cloud_fragment_user_stay_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregister in onDestroy, so events are only delivered while
        // this fragment exists.
        BusManager.getBus().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusManager.getBus().unregister(this)
    }

    @Subscribe
    fun onBrowseModeSwitchEvent(event: BrowseModelEvent) {
        // A true flag takes the browse-only path: the callback gets false, which is the opposite
        // of what the agree button passes. A false flag ends the process, as disagree does.
        if (event.b) {
            PrivacyHolder.INSTANCE.agreeCallback?.invoke(false)
            dismissAllowingStateLoss()
            // The callback is cleared only after it has run. Later invocations through the safe
            // call then do nothing until some other code sets the callback again.
            PrivacyHolder.INSTANCE.agreeCallback = null
        } else {
            onExit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View?>(R.id.btnAgree)?.apply {

            //处理模块入驻样式
            if (CalneTorCloud.isRobotFinance()) setBackgroundResource(R.drawable.cloud_jpush_auth_login_btn_bg_ff4040)

            setOnClickListener {
                // The stored agree status is restored before the callback is told true, so both
                // happen in the same click and in that order.
                AppPrivacyManager.restoreAgreeStatus()
                PrivacyHolder.INSTANCE.agreeCallback?.invoke(true)
                dismissAllowingStateLoss()
                PrivacyHolder.INSTANCE.agreeCallback = null
            }
        }

        view.findViewById<View?>(R.id.btnDisagree)?.apply {
            setOnClickListener {
                onExit()
            }
        }

        // For the isRobotFinance() layout the setup stops here, so the browse-mode click and the
        // terms text below are never wired up.
        if (CalneTorCloud.isRobotFinance()) return

        view.findViewById<View?>(R.id.tv_browse_mode)?.apply {
            setOnClickListener {
                context.startActivity(Intent(context, BrowseSettingActivity::class.java))
            }
        }

        val tvPrivacyContent = view.findViewById<AppCompatTextView?>(R.id.tvPrivacyContent)
        // LinkMovementMethod is what lets the clickable spans in this TextView receive taps.
        tvPrivacyContent?.movementMethod = LinkMovementMethod.getInstance()
        // The text is plain sentences with two underlined spans in color_B13. Each span opens one
        // of the configured agreement or policy URLs in a browser.
        tvPrivacyContent?.text = RichTextUtils
            .MultiBuilder(Utils.getContext())
            .appendText("如果您不同意")
            .appendSpanList(
                "《通联数据用户协议》",
                UnderLineClickSpan(
                    ContextCompat.getColor(Utils.getContext(), R.color.color_B13),
                    false,
                    false,
                    {
                        // Any exception from opening the browser is printed and swallowed, so a
                        // failed open leaves the dialog showing.
                        try {
                            PrivacyBrowseUtils.openBrowserByUrl(context, CalneTorCloud.userAgreementUrl)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                )
            )
            .appendText("和")
            .appendSpanList(
                "《萝卜投研隐私政策》",
                UnderLineClickSpan(
                    ContextCompat.getColor(Utils.getContext(), R.color.color_B13),
                    false,
                    false,
                    {
                        try {
                            PrivacyBrowseUtils.openBrowserByUrl(context, CalneTorCloud.privacyPolicyUrl)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                )
            )
            .appendText("，我们将无法为您提供萝卜投研APP的完整功能，您可以选择使用仅浏览模式或直接退出应用。")
            .build()
    }

    /**
     * Shared by the disagree button and the non-browse branch of the bus event. It ends this app's
     * own process.
     */
    private fun onExit() {
        try {
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
