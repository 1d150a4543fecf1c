/*
 * Shows the news home screen as a three-page pager built by the nested TabWrapper. It opens on
 * page 2 and switches pages when the activity-scoped HomeNewsV2ViewModel asks it to. Because that
 * view model comes from the activity, the same instance is shared with NewsColumnFragmentV2. So
 * one router event can move this pager to the column page while the column page picks its own
 * sub-tab from the same object. Visibility changes are passed to the wrapper through
 * setCurUserVisibleHint.
 */
package com.calnetor.rf_app_module_news.main

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.common_view.widget.DYTabLayout
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.base.BaseTabWrapper
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.columnv2.NewsColumnFragmentV2
import com.calnetor.rf_app_module_news.main.quick.NewsQuickListFragment
import com.calnetor.rf_app_module_news.main.video.NewsMainVideoFragment

class HomeNewsV2Fragment: BaseFragment() {

    private var tabWrapper: TabWrapper? = null
    private var viewModel: HomeNewsV2ViewModel? = null

    override fun getContentLayoutRes() = R.layout.rf_app_news_v2_main_fragment

    override fun onViewCreated(mainRoot: View?) {
        val activity = activity ?: return
        // Scoped to the activity, not this fragment, so the column page gets the same instance and
        // its event state.
        viewModel = ViewModelProvider(activity).get(HomeNewsV2ViewModel::class.java)
        tabWrapper = TabWrapper(activity, childFragmentManager, mainRoot)

        //设置背景图高度
        mainRoot?.findViewById<View>(R.id.iv_cur_page_bg)?.let {
            val statusBarHeight = StatusBarStyleUtils.getStatusBarHeight(it.context)
            // The background covers the status bar plus a 51dp bar below it, so its height grows
            // with the device's status bar.
            val bgHeight = statusBarHeight + ScreenUtils.dp2px(51f)
            it.layoutParams.height = bgHeight
            it.requestLayout()
        }

        //默认视频
        tabWrapper?.viewPager?.currentItem = 2

        //监听事件Tab
        viewModel?.curEventTabData?.observe(activity) {
            // Skips the update when the pager is already on the requested page. The observer uses
            // the activity as its lifecycle owner.
            if (tabWrapper?.viewPager?.currentItem != it) {
                // A null value falls back to page 0; passing false jumps to the page without a
                // scroll animation.
                tabWrapper?.viewPager?.setCurrentItem(it ?: 0, false)
            }
        }
    }

    override fun onVisible(isUserChange: Boolean) {
        super.onVisible(isUserChange)
        // Dark status-bar text is set only for user-driven visibility, while onInvisible clears
        // the hint on every call.
        if (isUserChange) {
            StatusBarUtil.setStatusBarDarkMode(activity, true)

            tabWrapper?.setCurUserVisibleHint(true)
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        tabWrapper?.setCurUserVisibleHint(false)
    }

    class TabWrapper(context: Context,
                     fm: FragmentManager,
                     rootView: View?) : BaseTabWrapper(context, fm, rootView) {

        /**
         * The title order must match getFragment's positions; index 2 is the video page that
         * onViewCreated selects by default.
         */
        override fun getTitleList(): MutableList<String> {
            return mutableListOf(
                " 快讯 ",
                " 专栏 ",
                " 视频 "
            )
        }

        /**
         * Position 0 is quick news and 1 is the column page. Any other position, including
         * out-of-range ones, gives the video page.
         */
        override fun getFragment(position: Int): Fragment {
            return if(position == 0) {
                NewsQuickListFragment()
            } else {
                if (position == 1) {
                    NewsColumnFragmentV2()
                } else {
                    NewsMainVideoFragment()
                }
            }
        }

        override fun tabLayoutModel() = DYTabLayout.EModel.FALSE_ADJUST

    }

}
