/*
 * Full-screen dialog that remembers a target Uri and offers two buttons: close only dismisses,
 * while the open-account button dismisses and then forwards the stored Uri to DaGuangTradeManager.
 * The show(uri) overload stores the Uri first, then attaches the dialog to the most recent
 * activity from ActivityLifecycle.
 */
package com.calnetor.irobot.common.fundtrade.daguang

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.base.BaseFullScreenDialogFragment
import com.branenix.R

class DaGuangFundAttentionDialog : BaseFullScreenDialogFragment() {
    private var toDgUri: Uri? = null
    override fun getLayoutResId(): Int =
        R.layout.rf_common_trade_da_guang_attention_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_dialog_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.tv_kai_hu)?.setOnClickListener {
            dismissAllowingStateLoss()
            toDgUri?.apply {
                DaGuangTradeManager.doUriToPage(this)
            }

        }
    }

    /**
     *
     * 外部调用，显示界面
     */
    fun show(uri: Uri) {
        try {
            this.toDgUri = uri
            // If there is no last activity, or it is not a FragmentActivity, the cast throws into
            // the catch and the dialog is not shown.
            val actLife = ActivityLifecycle.getLastActivity() as FragmentActivity
            if (!actLife.isFinishing) {
                show(actLife.supportFragmentManager, "DaGuangFundAttentionDialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
