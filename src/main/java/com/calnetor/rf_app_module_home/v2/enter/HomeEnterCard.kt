/*
 * Builds the home screen's shortcut card: a row of entry tiles, each wired to its own destination.
 * On construction it inflates its layout into itself, gets HomeEnterViewModel from the hosting
 * context, then attaches ten click listeners. Each listener runs the same steps in order: it
 * reports the tap to the GrowingIO agent, drops the tap if AntiShake flags it, opens the target,
 * and then records a home click under the "icon区" group. A target is an ARouter path, a web URL
 * routed through ARouter, or a manager helper.
 */
package com.calnetor.rf_app_module_home.v2.enter

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.manager.FundNavigationManager
import com.calnetor.irobot.common.tonghua.ETongHuaFlag
import com.calnetor.irobot.common.tonghua.service.TongHuaManager
import com.calnetor.irobot.common.tonghua.service.TongHuaTradeManager
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.trackHomeClickTotal
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.branenix.utils.click.AntiShake

/**
 * Needs a Context that also implements ViewModelStoreOwner; the (Context, AttributeSet?) signature
 * lets the card be declared in XML.
 */
class HomeEnterCard constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    init {
        // Passing this as the root attaches the inflated children to the card itself, so the
        // findViewById lookups in click() can find them; inflation must therefore come before
        // click().
        inflate(context, R.layout.rf_app_home_enter_card, this)
        // Creates the view model in the hosting owner's store
        val model = ViewModelProvider(context as ViewModelStoreOwner)[HomeEnterViewModel::class.java]
        click()
    }

    /**
     * Looks up each tile by id and gives it a listener; only news_funds tolerates a missing view.
     */
    private fun click() {
        // The safe call skips this listener if news_funds is absent, while the other nine lookups
        // use !! and throw NullPointerException when their view is missing.
        this.findViewById<LinearLayout>(R.id.news_funds)?.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                // Runs before the anti-shake check, so the agent is told about taps that are then
                // dropped.
                VdsAgent.onClick(this, view)
                // A true result ends the handler, so neither navigation nor tracking happens for
                // that tap.
                if (AntiShake.check(view)) {
                    return
                }
                // Joins the web base URL, the TongHua router path, "?flag=" and the NEW_FUNDS flag
                // value, then parses the result into a Uri so ARouter resolves the target by URI
                // rather than by path.
                val jumpUrl =
                    CommonConfig.getRfWebBaseUrl() + TongHuaManager.getTongHuaRouter() + "?flag=" + ETongHuaFlag.NEW_FUNDS.value
                ARouter.getInstance().build(Uri.parse(jumpUrl)).navigation()
                // The second label identifies this tile within the shared icon-group tracking
                // event.
                trackHomeClickTotal("icon区", "新发基金")
            }
        })
        findViewById<LinearLayout>(R.id.home_funds_goods)!!.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (AntiShake.check(view)) {
                    return
                }
                // A plain route path string; ARouter matches it against registered routes.
                ARouter.getInstance().build("/indexvalue/main").navigation()
                trackHomeClickTotal("icon区", "指数估值")
            }
        })
        findViewById<LinearLayout>(R.id.home_hot_board)!!.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (AntiShake.check(view)) {
                    return
                }
                ARouter.getInstance().build("/board/hot").navigation()
                trackHomeClickTotal("icon区", "热门板块")
            }
        })
        findViewById<LinearLayout>(R.id.home_funds_rank)!!.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (AntiShake.check(view)) {
                    return
                }
                ARouter.getInstance().build("/specialrank/list").navigation()
                trackHomeClickTotal("icon区", "特色榜单")
            }
        })
        // Looked up as ViewGroup rather than LinearLayout, so this tile's container type in the
        // layout is not fixed; the personal tile below does the same.
        findViewById<ViewGroup>(R.id.home_comb_funds)!!.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (AntiShake.check(view)) {
                    return
                }
                ARouter.getInstance().build("/fundcombin/main").navigation()
                trackHomeClickTotal("icon区", "基金组合")
            }
        })
        findViewById<LinearLayout>(R.id.ai_home)!!.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (AntiShake.check(view)) {
                    return
                }
                // The hideNavBar=1 query parameter travels with the web URL to the page that
                // ARouter opens.
                val uri = Uri.parse(CommonConfig.getRfWebBaseUrl() + "/fund/manager?hideNavBar=1")
                ARouter.getInstance().build(uri).navigation()
                trackHomeClickTotal("icon区", "经理选基")
            }
        })
        findViewById<LinearLayout>(R.id.other_home)!!.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (AntiShake.check(view)) {
                    return
                }
                ARouter.getInstance().build("/irobofund/map").navigation()
                trackHomeClickTotal("icon区", "净值排行")
            }
        })
        findViewById<LinearLayout>(R.id.target_profit)!!.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (AntiShake.check(view)) {
                    return
                }
                // Navigation here is handed to TongHuaTradeManager instead of ARouter, so the
                // destination is decided there.
                TongHuaTradeManager.gotoTargetProfit()
                trackHomeClickTotal("icon区", "目标盈")
            }
        })
        findViewById<ViewGroup>(R.id.personal)!!.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (AntiShake.check(view)) {
                    return
                }
                // Delegates to FundNavigationManager, which chooses the destination itself.
                FundNavigationManager.jumpToFundNavigation()
                trackHomeClickTotal("icon区", "选基导航")
            }
        })
        findViewById<LinearLayout>(R.id.degrees)!!.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (AntiShake.check(view)) {
                    return
                }
                // The last tile follows the same report, debounce, route and track order as the
                // others.
                ARouter.getInstance().build("/industry/degrees").navigation()
                trackHomeClickTotal("icon区", "行业风向标")
            }
        })
    }
}
