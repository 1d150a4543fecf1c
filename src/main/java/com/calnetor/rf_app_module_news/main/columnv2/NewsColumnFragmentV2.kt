/*
 * Shows the column page, a second-level pager whose tabs come from NewsColumnViewModel.tabData.
 * Its selection follows both initTabPos and sub-tab requests from HomeNewsV2ViewModel. All three
 * view models come from the activity, so the home screen, this page and the follow page share
 * state. The pager is built once, on the first non-null tab list, and later lists only reselect
 * the initial tab. Tabs are requested through onResume on a user-driven show, which does nothing
 * once tabs are loaded.
 */
package com.calnetor.rf_app_module_news.main.columnv2

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.base.rftab.BaseRfTabWrapper
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.HomeNewsV2ViewModel
import com.calnetor.rf_app_module_news.main.columnv2.follow.NewsColumnFollowFragmentV2
import com.calnetor.rf_app_module_news.main.columnv2.follow.NewsColumnFollowViewModel
import com.calnetor.rf_app_module_news.main.columnv2.list.NewsColumnListFragment

/**
 * 资讯-专栏Fragment
 */
class NewsColumnFragmentV2 : BaseFragment() {

    private var mainViewModel: HomeNewsV2ViewModel? = null
    private var viewModel: NewsColumnViewModel? = null
    private var followViewModel: NewsColumnFollowViewModel? = null
    private var tabWrapper: TabWrapper? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_common_fragment_tab_viewpage
    }

    override fun onViewCreated(mainRoot: View?) {
        activity?.let {
            followViewModel = ViewModelProvider(it).get(NewsColumnFollowViewModel::class.java)
            mainViewModel = ViewModelProvider(it).get(HomeNewsV2ViewModel::class.java)
            viewModel = ViewModelProvider(it).get(NewsColumnViewModel::class.java)

            // 首页切换栏目
            val eventSubTab = mainViewModel?.eventSubTab
            // A router event that came before this fragment existed still sets the opening tab.
            // For example, GOOD_FUNDS sets initTabPos to 2 and marks it changed, so follow data
            // cannot switch it to tab 0.
            if (eventSubTab?.isNotEmpty() == true) {
                viewModel?.setInitTabPosByType(mainViewModel?.eventSubTab ?: "")
            }

            // 栏目分类tab
            viewModel?.tabData?.observe(it) { tabList ->
                if (tabList != null) {
                    // The wrapper is built only once; a null list after login is skipped, and
                    // later lists reuse it.
                    if (tabWrapper == null) {
                        // 通知“关注”tab初始化首页数据
                        followViewModel?.firstFollowData = viewModel?.firstFollowData
                        tabWrapper = TabWrapper(mainRoot, childFragmentManager, tabList)
                    }
                    // 设置默认选中♪(^∇^*)
                    tabWrapper?.setCurTab(viewModel?.initTabPos ?: 0)
                }
            }

            // 监听事件数据栏目
            mainViewModel?.curEventSubTabData?.observe(it) { data ->
                if (tabWrapper == null) return@observe
                // Events that arrive before the pager exists are dropped above; in that case the
                // opening tab comes from eventSubTab instead.
                if (data != null) {
                    // Maps FUND_KNOWLEDGE, GOOD_FUNDS and COMMUNICATION to 1, 2 and 3. An unknown
                    // type, or a missing view model, gives 1.
                    val position = viewModel?.getTabByType(data) ?: 1
                    // Leaves the pager alone when it already shows the requested tab.
                    if (tabWrapper?.viewPage?.currentItem != position) {
                        tabWrapper?.setCurTab(position)
                    }
                }
            }
        }
    }

    override fun onVisible(isUserChange: Boolean) {
        super.onVisible(isUserChange)
        if (isUserChange) {
            viewModel?.onResume()
        }
    }

    class TabWrapper(rootView: View?,
                     fm: FragmentManager,
                     tabs: List<String>) : BaseRfTabWrapper(rootView, fm, tabs) {
        /**
         * Position 0 is the follow page, and 1 and 2 map to the matching column types as in
         * getTabByType. Every position above 2 gives COMMUNICATION.
         */
        override fun getNewFragment(position: Int): Fragment = when (position) {
            0 -> {
                NewsColumnFollowFragmentV2()
            }
            1 -> {
                NewsColumnListFragment.newInstance(NewsColumnViewModel.COLUMN_TYPE_1)
            }
            2 -> {
                NewsColumnListFragment.newInstance(NewsColumnViewModel.COLUMN_TYPE_2)
            }
            else -> {
                NewsColumnListFragment.newInstance(NewsColumnViewModel.COLUMN_TYPE_3)
            }
        }
    }
}
