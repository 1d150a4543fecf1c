/*
 * Connects a home screen to HomeActivityViewModel: when the context is a ViewModelStoreOwner, it
 * gets the view model, observes its dialogShow data and builds an ActivityGiftHelper on that same
 * model. refresh() runs a coroutine inside callNetwork that asks a routed activity service first,
 * and it starts the view model only when that service has no activity and is not showing. Each
 * valid popup bean is pushed onto WindowQueueManager as a handler, and closing the dialog reports
 * the window as finished.
 */
package com.calnetor.rf_app_module_home.v2.activity

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.manager.windowqueue.BaseWindowHandler
import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager
import com.calnetor.irobot.common.dialog.IRobotCommonNewDialog
import com.calnetor.irobot.common.service.IActivityService
import com.calnetor.rf_app_module_home.v2.common.bean.HomePopupBean

import kotlinx.coroutines.delay

class HomeActivityWrapper(private val context: Context, rootView: View) {

    /**
     * Stays null when the context is not a ViewModelStoreOwner, so refresh() and stop() then do
     * nothing.
     */
    private var viewModel: HomeActivityViewModel? = null
    private var giftHelper: ActivityGiftHelper? = null

    init {
        if (context is ViewModelStoreOwner) {
            viewModel = ViewModelProvider(context).get(HomeActivityViewModel::class.java)
            // The context must also be a LifecycleOwner, or this cast throws.
            viewModel?.dialogShow?.observe(context as LifecycleOwner, { dataStr ->
                onDialogInfoChanged(dataStr)
            })

            giftHelper = ActivityGiftHelper(
                context,
                rootView,
                viewModel
            )
        }
    }

    fun refresh() {
        viewModel?.callNetwork {
            val activityService = ARouter.getInstance()
                .build("/activity/BonanzaActivityService")
                .navigation() as IActivityService
            delay(100)
            // The service's own activity takes precedence; the view model starts only if the
            // service neither has an activity nor is showing one.
            if (activityService.hasActivity()) {
                activityService.startActivity()
            } else if (!activityService.isShow()) {
                viewModel?.start()
            }
        }
    }

    fun stop() {
        viewModel?.stop()
    }

    private fun onDialogInfoChanged(info: HomePopupBean?) {
        val imageUrl = info?.imageUrl
        val jumpUrl = info?.jumpUrl
        val buttonCopy = info?.buttonCopy ?: ""
        val buttonColor = info?.buttonColor ?: ""
        val buttonCopyColor = info?.buttonCopyColor ?: ""
        // Returns without queuing anything when the bean, imageUrl or jumpUrl is null or empty,
        // while the button fields fall back to "".
        if (info == null || imageUrl.isNullOrEmpty() || jumpUrl.isNullOrEmpty()) return


        WindowQueueManager.instance().pushHandler(object : BaseWindowHandler() {
            override fun onShow(activity: Activity) {
                val dialog = IRobotCommonNewDialog()
                dialog.setOnDismissListener {
                    // Reports the window as finished once the dialog closes, pairing with the
                    // pushHandler call above.
                    WindowQueueManager.instance().windowFinish()
                }
                // Shows the dialog with the wrapper's context, not the activity passed to onShow.
                dialog.showByNet(
                    context,
                    IRobotCommonNewDialog.SimpleInfo(
                        imageUrl,
                        jumpUrl,
                        buttonCopy,
                        buttonColor,
                        buttonCopyColor,
                    )
                )

            }
        })

    }


}
