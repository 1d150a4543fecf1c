/*
 * Runs a one-time, timed walkthrough over the main screen once the home page becomes visible. The
 * init observer queues a window handler. When that handler is shown, a chain of guide overlays
 * starts, and each overlay's dismiss callback starts the next step. Each overlay is closed by a
 * delayed post, not by the user. Clicks and the tab login check stay off while the chain runs, and
 * onGuideFinish restores them and releases the window queue, so every branch of the chain ends
 * there.
 */
package com.calnetor.irobot.guide

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.binioter.guideview.GuideBuilder
import com.calnetor.iia.module_common.base.NavActivityViewModel
import com.calnetor.iia.module_common.guide.SimpleGuideManager
import com.calnetor.iia.module_common.manager.windowqueue.BaseWindowHandler
import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager
import com.calnetor.common_bus.BusManager
import com.calnetor.iia.module_common.router.event.AppMainActivityRouterEvent
import com.calnetor.irobot.R
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.guide.component.HomeEnterComponent
import com.calnetor.irobot.guide.component.HomeGoldenFundComponent
import com.calnetor.irobot.guide.component.ZiXunArrowComponent
import com.calnetor.irobot.guide.component.ZiXunComponent
import com.calnetor.irobot.launch.menu.MenuTabWrapper
import com.calnetor.rf_app_module_home.RfHome
import com.calnetor.rf_app_module_home.v2.HomeFragmentV2ViewModel
import com.calnetor.rf_app_module_home.v2.goldfund.HomeGoldenFundNewCard

/**
 * Both view models come from the activity's ViewModelProvider, so they are shared with anything
 * else scoped to that activity; when tabWrapper is null the login-check toggling is skipped.
 */
class MainV2GuideWrapper(private val activity: BaseRfActivity, private val tabWrapper: MenuTabWrapper?) {

    private val homeV2ViewModel = ViewModelProvider(activity).get(HomeFragmentV2ViewModel::class.java)
    private val menuNaViewModel = ViewModelProvider(activity).get(NavActivityViewModel::class.java)

    init {
        homeV2ViewModel.firstPageVisible.observe(activity, Observer {
            // Only a true value queues the guide, and only while key 16 is not yet recorded as
            // guided for RfHome.
            if (it == true && !SimpleGuideManager.INSTANCE.checkGuideHandler(RfHome.INSTANCE, 16)) {
                val handler = object : BaseWindowHandler() {
                    override fun onShow(a: Activity) {
                        BusManager.getBus().post(AppMainActivityRouterEvent("home"))
                        activity.rootView.postDelayed({
                            showGuideView()
                        }, 500)
                        // The guided flag is saved as soon as the handler is shown, before the 500
                        // ms delay and the overlays, so later visibility changes do not queue the
                        // guide again even if the chain is cut short.
                        SimpleGuideManager.INSTANCE.saveHandlerGuided(RfHome.INSTANCE, 16)
                    }
                }
                // The handler waits in the window queue behind other windows; the queue moves on
                // only when onGuideFinish calls windowFinish.
                WindowQueueManager.instance().pushHandler(handler)
            }
        })
    }

    private fun showGuideView() {
        tabWrapper?.setLoginCheckOpen(false)
        // Clicks stay disabled until onGuideFinish, since the overlays close on timers rather than
        // taps.
        activity.setDisableAllClick(true)
        val recycler: RecyclerView? = activity.rootView.findViewWithTag<RecyclerView>("home_main_fragment_recyclerview")
        // The list is reset to the top so that the menu target and the card's top offset used in
        // onDismiss are measured from a known position.
        recycler?.scrollToPosition(0)

        val builder = GuideBuilder()
        builder.setTargetView(activity.findViewById(R.id.rvMenu))
                .setAlpha(150)
                .setHighTargetCorner(25)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }

            override fun onDismiss() {
                val card = activity.findViewById<HomeGoldenFundNewCard>(R.id.newGoldenCard)
                if (card != null) {
                    // Scrolls by the card's current top offset so the card reaches the top of the
                    // list; if the card is not found the chain stops here and onGuideFinish runs
                    // directly.
                    recycler?.smoothScrollBy(0, card.top)
                    recycler?.postDelayed({
                        showGuideView2()
                    }, 600)
                } else {
                    onGuideFinish()
                }
            }
        })

        builder.addComponent(HomeEnterComponent())
        val guide = builder.createGuide()
        // Shown after 100 ms and dismissed at 1000 ms, so this overlay is up for about 900 ms
        // before its onDismiss picks the next step.
        activity.rootView.postDelayed({
            guide.show(activity)
        }, 100)
        activity.rootView.postDelayed({
            guide.dismiss()
        }, 1000)
    }

    private fun showGuideView2() {
        val builder = GuideBuilder()
        builder.setTargetView(activity.findViewById(R.id.btGoldFundFav))
                .setAlpha(150)
                .setHighTargetCorner(25)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }
            // The dismissal, driven by the 1000 ms post below, leads straight into the third step.
            override fun onDismiss() {
                showGuideView3()
            }
        })
        builder.addComponent(HomeGoldenFundComponent())
        val guide = builder.createGuide()
        guide.show(activity)
        activity.rootView.postDelayed({
            guide.dismiss()
        }, 1000)
    }

    private fun showGuideView3() {
        val builder = GuideBuilder()
        builder.setTargetView(activity.findViewById(R.id.ivArrowIcon))
                .setAlpha(150).setHighTargetCorner(25)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}
            override fun onDismiss() {}
        })
        builder.addComponent(ZiXunArrowComponent())
        // This arrow overlay has no timer of its own; guide4's onDismiss closes it, so both
        // overlays leave together.
        val guide = builder.createGuide()
        guide.setShouldCheckLocInWindow(false)
        guide.show(activity)
        val builder4 = GuideBuilder()
        builder4.setTargetView(activity.findViewById(R.id.rbToolBox))
            .setAlpha(0).setHighTargetCorner(25)
        builder4.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}
            override fun onDismiss() {
                guide.dismiss()
                activity.rootView?.postDelayed({
                    onGuideFinish()
                }, 300)
            }
        })
        builder4.addComponent(ZiXunComponent())
        val guide4 = builder4.createGuide()
        guide4.setShouldCheckLocInWindow(false)
        guide4.show(activity)
        activity.rootView.postDelayed({
            guide4.dismiss()
        }, 1000)
    }

    private fun onGuideFinish() {
        // Switches the navigation to page 0 and the home list to its top, then turns clicks and
        // the login check back on after showGuideView turned them off.
        menuNaViewModel.gotoPage(0)
        val recycler: RecyclerView? = activity.rootView.findViewWithTag<RecyclerView>("home_main_fragment_recyclerview")
        if (recycler != null) {
            val cLayoutManager = recycler.layoutManager
            if (cLayoutManager != null) {
                cLayoutManager.scrollToPosition(0)
            }
        }
        activity.setDisableAllClick(false)
        tabWrapper?.setLoginCheckOpen(true)
        // Called last, so the next queued window appears only after this screen's state is
        // restored.
        WindowQueueManager.instance().windowFinish()
    }
}
