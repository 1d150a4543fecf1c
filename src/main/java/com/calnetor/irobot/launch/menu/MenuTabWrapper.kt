/*
 * Drives a four-tab bottom bar. Every tab click is routed to onTabChanged with the tab's index.
 * For an index that is not current, it may first open a login route on the first visit to tab 2 or
 * 3 while the user is logged out, then stores the new curTab, restyles the tabs and notifies the
 * listener. curTab is the shared state read by refreshTabView and refreshBtnShowRefresh, and the
 * latter swaps tab 0's text for an icon while tab 0 is current. A red-point ViewModel observed in
 * init shows or hides two badge views, and refresh() asks it for new data.
 */
package com.calnetor.irobot.launch.menu

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.irobot.AppTrackHandler
import com.calnetor.irobot.R
import com.calnetor.rf_app_module_selffund.main.enter.SelfRedPointViewModel
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 底部Tab
 */
class MenuTabWrapper(val context: Context,
                              private val rootView: View,
                              private val listener: ITabListener?,
                              private var curTab: Int = 0,
                              private var firstIntoTab2: Boolean = true,
                              private var firstIntoTab3: Boolean = true,
) {
    private val tab0: TextView = rootView.findViewById(R.id.main_tab_0)
    private val tab0Refresh: ImageView = rootView.findViewById(R.id.main_tab_0_refresh)
    private val tab1: TextView = rootView.findViewById(R.id.main_tab_1)
    private val tab2Layout: LinearLayout = rootView.findViewById(R.id.main_tab_2_layout)
    private val tab2Icon: ImageView = rootView.findViewById(R.id.main_tab_2_icon)
    private val tab2: TextView = rootView.findViewById(R.id.main_tab_2)
    private val tab3: TextView = rootView.findViewById(R.id.main_tab_3)
    /**
     * When false, onTabChanged skips both first-visit login prompts.
     */
    private var isLoginCheckOpen = true
    /**
     * Picks which of two drawables tab0Refresh shows; it is only applied while tab 0 is current.
     */
    private var isTab0ShowRefresh = false
    private val redPointViewModel: SelfRedPointViewModel by lazy {
        // The ViewModel is first created in init, so context must be a ViewModelStoreOwner, and
        // for the observe call also a LifecycleOwner, otherwise these casts throw
        // ClassCastException.
        ViewModelProvider(context as ViewModelStoreOwner).get(SelfRedPointViewModel::class.java)
    }

    interface ITabListener {
        fun onTabSelected(tab: Int)
        /**
         * Called instead of onTabSelected when the already current tab is tapped again.
         */
        fun onTabRepeatSelected(tab: Int)
    }

    init {
        firstIntoTab2 = true
        firstIntoTab3 = true
        tab0.setOnClickListener { onTabChanged(0) }
        // tab0Refresh replaces tab0 while tab 0 is current, so a tap on it always arrives as a
        // repeat selection of tab 0.
        tab0Refresh.setOnClickListener { onTabChanged(0) }
        tab1.setOnClickListener { onTabChanged(1) }
        tab2Layout.setOnClickListener { onTabChanged(2) }
        tab3.setOnClickListener { onTabChanged(3) }
        // Both badges follow the same value, and a null or false value hides them.
        redPointViewModel.showRedPoint.observe(context as LifecycleOwner) {
            if (it == true) {
                rootView.findViewById<View>(com.calnetor.rf_app_module_selffund.R.id.yd_red_point).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.main_tab_3_red_point).visibility = View.VISIBLE
            } else {
                rootView.findViewById<View>(com.calnetor.rf_app_module_selffund.R.id.yd_red_point).visibility = View.GONE
                rootView.findViewById<View>(R.id.main_tab_3_red_point).visibility = View.GONE
            }
        }
        // Only styles the initial tab; refreshBtnShowRefresh is not called here, so tab0 and
        // tab0Refresh keep their layout visibility until the first tab change or
        // setTabShowRefresh.
        refreshTabView()
    }

    fun setLoginCheckOpen(isLoginCheckOpen: Boolean) {
        this.isLoginCheckOpen = isLoginCheckOpen
    }

    /**
     * If tab 0 is not current, the flag is only stored and takes effect the next time tab 0 is
     * selected.
     */
    fun setTabShowRefresh(refresh: Boolean) {
        isTab0ShowRefresh = refresh
        refreshBtnShowRefresh()
    }

    fun setTab(tab: Int) {
        // Because of this guard, selecting the current tab in code never fires
        // onTabRepeatSelected, unlike a tap.
        if (curTab != tab) {
            onTabChanged(tab)
        }
    }

    private fun onTabChanged(newTab: Int) {
        // 重复点击
        if (curTab == newTab) {
            listener?.onTabRepeatSelected(newTab)
        } else {
            // Each of tabs 2 and 3 opens the login route at most once per wrapper, since its flag
            // is cleared whether or not login then happens, and the switch still goes ahead. For
            // example, a logged-out user taps tab 3: the route opens and curTab becomes 3; tapping
            // tab 0 and then tab 3 again opens nothing.
            if (isLoginCheckOpen) {
                if (newTab == 2 && firstIntoTab2 && User.isLogin().not()) {
                    ARouter.getInstance().build("/dycloud/mobile/input").navigation()
                    firstIntoTab2 = false
                    AppTrackHandler.trackLoginInSource("my_favorite")
                } else if (newTab == 3 && firstIntoTab3 && User.isLogin().not()) {
                    ARouter.getInstance().build("/dycloud/mobile/input").navigation()
                    firstIntoTab3 = false
                    AppTrackHandler.trackLoginInSource("my_account")
                }
            }
            // curTab must be set before refreshTabView and refreshBtnShowRefresh, because both
            // read it.
            curTab = newTab
            refreshTabView()
            listener?.onTabSelected(newTab)
            refreshBtnShowRefresh()
        }
    }

    private fun refreshTabView() {
        // For a curTab of 0 to 3, exactly one tab is marked selected; any other value leaves all
        // four unselected.
        setTabTvView(tab0, curTab == 0)
        setTabTvView(tab1, curTab == 1)
        setTabTvView(tab2, curTab == 2)
        setTabTvView(tab3, curTab == 3)
        tab2Icon.isSelected = curTab == 2
    }

    private fun setTabTvView(tab: TextView, isSelect: Boolean) {
        tab.isSelected = isSelect
        tab.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun refreshBtnShowRefresh() {
        // Example: with curTab 0 and isTab0ShowRefresh false, tab0 is hidden and tab0Refresh shows
        // the disabled drawable.
        if (curTab == 0) {
            tab0.visibility = View.GONE
            tab0Refresh.visibility = View.VISIBLE
            val resId = if (isTab0ShowRefresh) R.drawable.rf_app_ic_main_tab_0_refresh else R.drawable.rf_app_ic_main_tab_0_refresh_disable
            tab0Refresh.setImageDrawable(ContextCompat.getDrawable(context, resId))
        } else {
            tab0.visibility = View.VISIBLE
            tab0Refresh.visibility = View.GONE
        }
    }

    fun refresh() {
        // The result reaches the badges through the showRedPoint observer registered in init.
        redPointViewModel.fetchSelfRedPointData()
    }
}
