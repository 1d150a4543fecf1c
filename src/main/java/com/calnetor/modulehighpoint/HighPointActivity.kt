/*
 * Screen routed at /highend/main_real that takes its layout from HighPointManager by that same key
 * and hands the root view and a lazily created HighPointViewModel to HighPointWrapperHighPoint.
 * Each resume asks the model for alert info. When alertInfoLive emits, a blocking dialog shows
 * model.content; agreeing calls agreeAuto and then queryInfo, and dismissing without agreement
 * closes the screen. Scrolling the list past 130dp switches the title bar and status bar between
 * two styles.
 */
package com.calnetor.modulehighpoint

import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.aries.ui.util.StatusBarUtil
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.common_view.widget.DYTitleBar
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.modulehighpoint.dialog.HighPointNewDialog
import com.calnetor.modulehighpoint.model.HighPointViewModel
import com.calnetor.modulehighpoint.utils.HighPointManager
import com.calnetor.modulehighpoint.utils.Utils
import com.calnetor.modulehighpoint.widget.listener.HithPointTitleSwitchScrollListener
import com.calnetor.modulehighpoint.wrapper.HighPointWrapperHighPoint

/**
 * @ClassName HighPointActivity
 */
@Route(path = "/highend/main_real")
class HighPointActivity : BaseActivity() {

    private val model by lazy { ViewModelProvider(this).get(HighPointViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The later view lookups for common_title_bar and common_recyclerview expect this layout,
        // so the key here must match a layout that contains both.
        HighPointManager.getInstance().getLayoutByKey("/highend/main_real")?.let {
            setContentView(it)
        }
        findViewById<DYTitleBar>(R.id.common_title_bar).setLeftButtonClickListener {
            finish()
        }
        StatusBarUtils.translucentStatusBar(this, true)
        HighPointWrapperHighPoint(this, rootView, model)

        // A new dialog is built on every emission, so each queryAlertInfo result that reaches
        // alertInfoLive can show it again.
        model.alertInfoLive.observe(this, {
            HighPointNewDialog(this)
                .setTitle("合格投资者承诺要求")
                .setMsg(model.content)
                .setPositiveButton("同意并阅读") {
                    model.agreeAuto()
                    model.queryInfo()
                }
                .setOnDismissListener {
                    // Closing the dialog without an agreement recorded in the model ends the
                    // screen, since the dialog cannot be cancelled or closed by tapping outside.
                    if (!model.hasAgree()) {
                        finish()
                    }
                }
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show()
        })
        // Scroll distance, converted from 130dp to pixels, at which the listener switches isPass.
        val threshold: Int = Utils.dp2px(130f).toInt()
        findViewById<RecyclerView>(R.id.common_recyclerview).addOnScrollListener(HithPointTitleSwitchScrollListener(threshold) { isPass, _, _ ->
            if (isPass) {
                StatusBarUtil.setStatusBarLightMode(this)
            } else {
                StatusBarUtil.setStatusBarDarkMode(this)
            }
            findViewById<DYTitleBar>(R.id.common_title_bar).apply {
                if (isPass) {
                    setBackgroundColor(Color.WHITE)
                    setTitleTextColor(R.color.color_H20)
                } else {
                    setBackgroundColor(Color.TRANSPARENT)
                    setTitleTextColor(R.color.color_W1)
                }
                setLeftButtonResource(if (isPass) R.drawable.common_theme_ic_nav_back_light else R.drawable.common_theme_ic_nav_back)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // The query runs again on every resume, so returning to this screen can bring the
        // commitment dialog back.
        model.queryAlertInfo()
    }
}
