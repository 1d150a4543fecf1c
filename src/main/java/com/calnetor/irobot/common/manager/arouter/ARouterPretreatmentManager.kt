/*
 * Decides how routed navigations are handled before ARouter proceeds, through a single lazily
 * created instance. Strategies are asked first, in registration order, and the first non-null
 * answer wins. Built-in path rules apply only when every strategy returns null. isSupportARouter
 * is a side-effect-free check for whether a postcard is handled here. isInterceptARouter acts on
 * the postcard by redirecting trades, posting a main-page event, queuing a dialog or deferring to
 * login, and returns the resulting flag.
 */
package com.calnetor.irobot.common.manager.arouter

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.manager.windowqueue.BaseWindowHandler
import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager
import com.calnetor.iia.module_common.router.event.AppMainActivityRouterEvent
import com.calnetor.irobot.common.dialog.IRobotCommonNewDialog
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.manager.arouter.strategy.GuCastPretreatmentStrategy
import com.calnetor.irobot.common.manager.arouter.strategy.HighPointPretreatmentStrategy
import com.calnetor.irobot.common.manager.arouter.strategy.InvitePretreatmentStrategy
import com.calnetor.irobot.common.manager.arouter.strategy.inter.IPretreatmentStrategy
import com.calnetor.irobot.common.manager.click.RfLoginCallBack

class ARouterPretreatmentManager private constructor(){


    /**
     * Strategies in the order they are consulted. Because the first non-null answer decides, the
     * order of adding sets priority.
     */
    private val strategy = ArrayList<IPretreatmentStrategy>()

    companion object {
        // The constructor is private, so every caller goes through this one instance, which is
        // created on first access.
        val manager by lazy { ARouterPretreatmentManager() }
    }

    init {
        // The order is invite, then GuCast, then high-end. A postcard claimed by an earlier
        // strategy never reaches the later ones.
        strategy.add(InvitePretreatmentStrategy())
        strategy.add(GuCastPretreatmentStrategy())
        strategy.add(HighPointPretreatmentStrategy())
    }

    fun isSupportARouter(postcard: Postcard): Boolean {
        return onPretreatment(postcard)
    }

    /**
     * Returns the first non-null interception answer, or null when no strategy claims the
     * postcard. Null tells isInterceptARouter to fall back to its own path rules.
     */
    private fun isInterceptStrategy(postcard: Postcard): Boolean? {
        val iterator = strategy.iterator()
        while (iterator.hasNext()) {
            val strategy = iterator.next()
            val isIntercept = strategy.isInterceptARouter(postcard)
            if (isIntercept != null) {
                return isIntercept
            }
        }
        return null
    }

    /**
     * Does the same first-non-null walk as isInterceptStrategy, but over each strategy's support
     * answer.
     */
    private fun isPretreatment(postcard: Postcard): Boolean? {
        val iterator = strategy.iterator()
        while (iterator.hasNext()) {
            val strategy = iterator.next()
            val isSupport = strategy.onPretreatment(postcard)
            if (isSupport != null) {
                return isSupport
            }
        }
        return null
    }


    /**
     * Returns false whenever the postcard was handled here, which covers the trade routes, the
     * main page, the dialog and needLogin=1 links. It returns true only for other routes without
     * needLogin=1. A GuCast postcard has a null interception answer, so it falls through to these
     * rules.
     */
    fun isInterceptARouter(postcard: Postcard): Boolean {
        var intercept = false
        val uri = postcard.uri
        // Empty when there is no URI, so the needLogin check below simply fails.
        val schemeUri = uri?.toString() ?: ""
        val path = postcard.path
        val isStrategyIntercept = isInterceptStrategy(postcard)
        if (isStrategyIntercept != null) {
            intercept = isStrategyIntercept
        } else
            when (path) {
                //真话
                AppTradeRouterManager.INSTANCE.tradeRouter,
                AppTradeRouterManager.INSTANCE.dgTradeRouter,
                AppTradeRouterManager.INSTANCE.tradeRouter2 -> {
                    LogUtils.e("原来的童话路由")
                    AppTradeRouterManager.INSTANCE.onARouterInterceptor(postcard.uri)
                    intercept = false
                }
                //首页
                "/irobo/main" -> {
                    // The tab is empty when the URI or its tab parameter is missing, but the event
                    // still carries the full scheme string.
                    var tab = ""
                    if (uri != null) {
                        tab = uri.getQueryParameter("tab") ?: ""
                    }
                    BusManager.getBus().post(AppMainActivityRouterEvent(tab, schemeUri))
                    intercept = false
                }
                //弹窗
                "/common/dialog" -> {
                    intercept = false
                    showRouterDialog(uri)
                }
                //h5登录
                else -> {
                    intercept = false
                    if (schemeUri.contains("needLogin=1")) {
                        //本地跳转
                        checkNeedLogin(schemeUri)
                    } else {
                        //不拦截
                        intercept = true
                    }
                }
            }
        return intercept
    }

    /**
     * Uses the strategy answer when there is one. Otherwise it returns true for the fixed trade,
     * main and dialog paths, and true for other paths only when the URI starts with http and
     * contains needLogin=1. An https link with needLogin=1 is supported, but a datayesirobotapp
     * one is not, even though isInterceptARouter still sends it to login.
     */
    private fun onPretreatment(postcard: Postcard): Boolean {
        val uri = postcard.uri?.toString() ?: ""
        val path = postcard.path
        val isStrategy = isPretreatment(postcard)
        return if (isStrategy != null) {
            isStrategy
        } else {
            when (path) {
                //真话
                AppTradeRouterManager.INSTANCE.tradeRouter,
                AppTradeRouterManager.INSTANCE.tradeRouter2,
                AppTradeRouterManager.INSTANCE.dgTradeRouter,
                //首页
                "/irobo/main",
                //弹窗
                "/common/dialog" -> {
                    true
                }
                //h5登录
                else -> {
                    if (uri.startsWith("http") && uri.contains("needLogin=1")) {
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * btnColor, btnText, imgUrl and url must all be present, or nothing is queued. textColor falls
     * back to #FF4040. The dialog goes through WindowQueueManager rather than being shown
     * directly.
     */
    private fun showRouterDialog(uri: Uri) {
        try {
            val btnColor = uri.getQueryParameter("btnColor")
            val btnText = uri.getQueryParameter("btnText")
            val imgUrl = uri.getQueryParameter("imgUrl")
            val url = uri.getQueryParameter("url")
            val textColor = uri.getQueryParameter("textColor")
            if (btnColor != null && btnText != null && imgUrl != null && url != null) {
                WindowQueueManager.instance().pushHandler(object : BaseWindowHandler() {
                    override fun onShow(activity: Activity) {
                        // Uses the last tracked activity, not the one passed in. Every branch ends
                        // with finishHandler, either on dismiss or at once when no live activity
                        // exists.
                        val lastActivity = ActivityLifecycle.getLastActivity()
                        if (lastActivity != null && !lastActivity.isFinishing) {
                            val dialog = IRobotCommonNewDialog()
                            val info = IRobotCommonNewDialog.SimpleInfo(imgUrl, url, btnText, btnColor, textColor ?: "#FF4040")
                            dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialog: DialogInterface?) {
                                    finishHandler()
                                }
                            })
                            dialog.showByNet(lastActivity, info)
                        } else {
                            finishHandler()
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // Errors while reading parameters or queuing are printed and dropped, so no dialog
            // appears.
            e.printStackTrace()
        }
    }

    private fun checkNeedLogin(url: String) {
        RfLoginCallBack.setLoginListener {
            try {
                // For example, page?needLogin=1 becomes page?needLogin=0, so the rebuilt route no
                // longer matches the needLogin=1 check. Every occurrence is replaced.
                val h5Url = url.replace("needLogin=1", "needLogin=0")
                ARouter.getInstance()
                        .build(Uri.parse(h5Url))
                        .navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
