/*
 * Creates the four main tab fragments and switches between them inside R.id.fl_content. Tab taps
 * go to NavActivityViewModel, and the factory observes its curTab. Each new value shows one
 * fragment, hides the other three in a single transaction, and syncs the tab bar. changeTab writes
 * curTab too, so router jumps and taps share that one path. The factory registers on the bus when
 * built and stays registered until clear is called.
 */
package com.calnetor.irobot.launch.menu

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.iia.module_common.base.NavActivityViewModel
import com.calnetor.irobot.R
import com.calnetor.irobot.common.event.AppMenuRefreshEvent
import com.calnetor.irobot.common.event.AppMenuShowRefreshEvent
import com.calnetor.rf_app_module_home.v2.HomeFragmentV2
import com.calnetor.rf_app_module_mine.mine.MineFragment
import com.calnetor.rf_app_module_news.main.HomeNewsV2Fragment
import com.calnetor.rf_app_module_selffund.main.HomeSelfFundFragment
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 首页tab的创建和跳转工具类
 */
class MenuFragmentFactory(context: Context, rootView: View, private val supportFragmentManager: FragmentManager) {
    private var tabWrapper: MenuTabWrapper? = null
    private var viewModel: NavActivityViewModel? = null

    init {
        BusManager.getBus().register(this)
        tabWrapper = MenuTabWrapper(context, rootView, object : MenuTabWrapper.ITabListener {
            // A tap does not switch fragments directly; the switch happens when the view model
            // changes curTab.
            override fun onTabSelected(index: Int) {
                viewModel?.gotoPage(index)
            }

            // Tapping the tab that is already selected posts a refresh event with its index
            // instead of switching.
            override fun onTabRepeatSelected(i: Int) {
                BusManager.getBus().post(AppMenuRefreshEvent(i))
            }
        })

        // If the context is not a ViewModelStoreOwner, viewModel stays null and both taps and
        // changeTab do nothing. The observer below also casts the context to LifecycleOwner.
        if (context is ViewModelStoreOwner) {
            viewModel = ViewModelProvider(context).get(NavActivityViewModel::class.java)
            // Swaps the fragments first, then moves the tab highlight to the same index.
            viewModel?.curTab?.observe(context as LifecycleOwner, Observer { index ->
                gotoPage(index)
                tabWrapper?.setTab(index)
            })
            viewModel?.init(0)
        }
    }

    @Subscribe
    fun onMenuRefreshBtnShowEvent(e: AppMenuShowRefreshEvent) {
        tabWrapper?.setTabShowRefresh(e.show)
    }

    fun getTabWrapper() = tabWrapper

    fun getViewModel() = viewModel

    fun changeTab(index: Int) {
        // Goes through the curTab observer, so the fragment swap and the tab highlight both
        // follow.
        viewModel?.curTab?.value = index
    }

    fun refresh() {
        tabWrapper?.refresh()
    }

    /**
     * Reuses a fragment the manager already holds under its class simple name, which is the tag
     * switchFragment adds it with. This keeps restored fragments from being duplicated. Any index
     * outside 1 to 3 gives the home fragment.
     */
    private fun getMenuFragment(fragmentManager: FragmentManager, index: Int): Fragment {
        return when (index) {
            1 -> fragmentManager.findFragmentByTag(HomeNewsV2Fragment::class.java.simpleName)
                    ?: HomeNewsV2Fragment()
            2 -> fragmentManager.findFragmentByTag(HomeSelfFundFragment::class.java.simpleName)
                    ?: HomeSelfFundFragment()
            3 -> fragmentManager.findFragmentByTag(MineFragment::class.java.simpleName)
                    ?: MineFragment()
            else -> fragmentManager.findFragmentByTag(HomeFragmentV2::class.java.simpleName)
                    ?: HomeFragmentV2()
        }
    }

    fun switchFragment(transaction: FragmentTransaction, fragment: Fragment, show: Boolean) {
        // Adds each fragment only once. The add call sits inside the tracking call's argument
        // list, so the tracker receives its result.
        if (!fragment.isAdded) {
            val simpleName = fragment.javaClass.simpleName
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.fl_content, fragment, simpleName, transaction.add(R.id.fl_content, fragment, simpleName))
        }
        if (show) {
            VdsAgent.onFragmentShow(transaction, fragment, transaction.show(fragment))
            //非lazy的懒加载
            if (!fragment.userVisibleHint) {
                fragment.userVisibleHint = true
            }
        } else {
            transaction.hide(fragment)
            if (fragment.userVisibleHint) {
                fragment.userVisibleHint = false
            }
        }

    }

    /**
     * 通过fragmentmanager替换页面
     */
    private fun gotoPage(index: Int) {
        // All four fragments are fetched on each call, so the first switch adds all of them. For
        // example, index 2 shows fragment2 and hides 0, 1 and 3.
        val fragment0 = getMenuFragment(supportFragmentManager, 0)
        val fragment1 = getMenuFragment(supportFragmentManager, 1)
        val fragment2 = getMenuFragment(supportFragmentManager, 2)
        val fragment3 = getMenuFragment(supportFragmentManager, 3)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        switchFragment(transaction, fragment0, index == 0)
        switchFragment(transaction, fragment1, index == 1)
        switchFragment(transaction, fragment2, index == 2)
        switchFragment(transaction, fragment3, index == 3)
        try {
            // Unlike commit, this does not throw after state is saved, but the change can then be
            // lost on restore.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        refreshStatusBar()
    }

    /**
     * 切换页面的时候刷新statusbar
     */
    private fun refreshStatusBar() {

    }

    fun clear() {
        // MainV2Activity calls this in onDestroy; without it the bus keeps a reference to this
        // factory.
        BusManager.getBus().unregister(this)
    }
}
