/*
 * Full-screen dialog where the user picks a trade channel: type 1 for the th row or type 2 for the
 * dg row. Each row can be chosen only when its allow flag is true. Every tap that changes
 * curSelectType calls refreshSelect to redraw both indicator images. Confirm passes the current
 * type to the callback, then dismisses. The flags, selection and callback arrive only through the
 * constructor, and show() attaches the dialog to the last tracked activity.
 */
package com.calnetor.irobot.common.fundtrade.daguang

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.base.BaseFullScreenDialogFragment
import com.branenix.R

/**
 * curSelectType -1 means nothing is selected, and confirm still reports -1 in that case.
 */
class TradeChannelSelectDialog(private val thAllow: Boolean = false, private val dgAllow: Boolean = false, private var curSelectType: Int = -1, private var confirmResult: ((Int) -> Unit)? = null): BaseFullScreenDialogFragment() {

    override fun getLayoutResId(): Int =
        R.layout.rf_common_trade_channel_select_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the fragment manager, the dialog has lost its channels and callback.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Releases the callback on any dismissal, so it cannot fire after the dialog is gone.
        setOnDismissListener {
            confirmResult = null
        }
        // Draws the initial indicators for the selection passed in the constructor.
        refreshSelect()
        view.findViewById<View>(R.id.tv_dialog_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The explanatory text shows only when the dg channel is not allowed.
        view.findViewById<View>(R.id.tv_da_guang_desc)?.visibility = if (dgAllow) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.rl_trade_channel_dg)?.setOnClickListener {
            // Taps on a disallowed row, or on the row already selected, change nothing.
            if (dgAllow && curSelectType != 2) {
                curSelectType = 2
                refreshSelect()
            }
        }
        view.findViewById<View>(R.id.tv_tong_hua_desc)?.visibility = if (thAllow) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.rl_trade_channel_th)?.setOnClickListener {
            if (thAllow && curSelectType != 1) {
                curSelectType = 1
                refreshSelect()
            }
        }
        view.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            // Must run before the dismiss below, because the dismiss listener nulls confirmResult.
            confirmResult?.invoke(curSelectType)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Each indicator has three states: selected (select_3), allowed but unselected
     * (round_unselect), and not allowed (unselect_3). For example, dgAllow=true, thAllow=false and
     * curSelectType=2 give a selected dg icon and a disabled-style th icon.
     */
    private fun refreshSelect() {
        view?.findViewById<ImageView>(R.id.iv_da_guang_select)?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (curSelectType == 2) {
                    R.drawable.rf_common_red_select_3
                } else {
                    if (dgAllow) {
                        R.drawable.rf_common_red_round_unselect
                    } else {
                        R.drawable.rf_common_red_unselect_3
                    }
                }
            )
        )
        view?.findViewById<ImageView>(R.id.iv_tong_hua_select)?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (curSelectType == 1) {
                    R.drawable.rf_common_red_select_3
                } else {
                    if (thAllow) {
                        R.drawable.rf_common_red_round_unselect
                    } else{
                        R.drawable.rf_common_red_unselect_3
                    }
                }
            )
        )
    }

    fun show() {
        try {
            // A null last activity, or one that is not a FragmentActivity, throws here. The catch
            // below then skips showing the dialog.
            val lastActivity = ActivityLifecycle.lastActivity as FragmentActivity
            // Skips showing on an activity that is finishing.
            if (!lastActivity.isFinishing) {
                show(lastActivity.supportFragmentManager, "TradeChannelSelectDialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
