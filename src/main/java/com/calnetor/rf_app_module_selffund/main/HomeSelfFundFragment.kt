/*
 * Builds the self-fund home screen: a two-page tab pager, a top area run by SelfFundTopWrapper and
 * an order button. All three view models come from the activity, so the same instances are shared
 * with SelfFundTopWrapper, which is built with that activity. The order button's visibility is
 * recomputed by switchOrder whenever the current tab or the fund head list changes. onVisible and
 * onInvisible start and stop the index model and the top wrapper, and pass the visibility hint on
 * to the tabs.
 */
package com.calnetor.rf_app_module_selffund.main

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.calnetor.common_view.widget.viewpage.DYViewPager
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.base.BaseTabWrapper
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.viewpage.BaseOnPageChangeListener
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.main.comblist.SelfFundCombListNewFragment
import com.calnetor.rf_app_module_selffund.main.fundlist.SelfFundListNewFragment
import com.calnetor.rf_app_module_selffund.main.fundlist.SelfFundListViewModel
import com.calnetor.rf_app_module_selffund.main.index.IndexMarketViewModel

class HomeSelfFundFragment : BaseFragment() {
    private var tabWrapper: TabWrapper? = null
    private var topWrapper: SelfFundTopWrapper? = null
    private val selfFundModel by lazy {
        ViewModelProvider(requireActivity())
            .get(SelfFundListViewModel::class.java)
    }
    private val indexViewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(IndexMarketViewModel::class.java)
    }
    /**
     * Public and activity-scoped, so TabWrapper's page listener and SelfFundTopWrapper both act on
     * this same current-tab value.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(HomeSelfFundViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int = R.layout.rf_app_self_fund_main_fragment

    override fun onViewCreated(view: View?) {
        view?.findViewById<DYViewPager>(R.id.modulecommon_tab_viewpage)?.apply {
            setNoScroll(true)
        }
        StatusBarUtil.setStatusBarDarkMode(activity, true)
        // Both wrappers are built only when an activity is attached; otherwise they stay null and
        // the later safe calls in onVisible and onInvisible do nothing.
        activity?.let {
            topWrapper = SelfFundTopWrapper(it, view)
            tabWrapper = TabWrapper(it, childFragmentManager, view)
        }
        // LiveData sends its latest value to each new observer, so switchOrder runs once on setup
        // and again after every change to either input.
        viewModel.curTabData.observe(viewLifecycleOwner) {
            switchOrder()
        }
        selfFundModel.headList.observe(viewLifecycleOwner) {
            switchOrder()
        }
        view?.findViewById<TextView>(R.id.tv_order)?.setOnClickListener {
            // The fund codes are read when the button is tapped, so the link uses the list as it
            // is at that moment.
            startARouter("${CommonConfig.getRfWebBaseUrl()}/shopping-cart?order_source=0000&fundCodes=${selfFundModel.getFundCodes()}")
        }
    }

    /**
     * Looks the button up through mRootView. For example, tab 0 with an empty or null head list
     * gives GONE, tab 0 with three entries gives VISIBLE, and tab 1 gives GONE whatever the list
     * holds.
     */
    private fun switchOrder() {
        mRootView.findViewById<TextView>(R.id.tv_order)?.apply {
            visibility = if (viewModel.curTabData.value == 0) {
                // 这里是基金列表
                if (selfFundModel.headList.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else View.GONE
        }
    }

    /**
     * The status bar mode is set again on every show, not only in onViewCreated.
     */
    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        if (isVisible) {
            StatusBarUtil.setStatusBarDarkMode(activity, true)
            indexViewModel.start()
            topWrapper?.start()
            tabWrapper?.setCurUserVisibleHint(true)
        }
    }

    /**
     * Mirrors onVisible: it stops what onVisible started and clears the tabs' visibility hint.
     */
    override fun onInvisible() {
        super.onInvisible()
        indexViewModel.stop()
        topWrapper?.stop()
        tabWrapper?.setCurUserVisibleHint(false)
    }


    /**
     *  下面是tab滑动
     */
    inner class TabWrapper(context: Context, manager: FragmentManager?, view: View?) :
        BaseTabWrapper(context, manager, view) {

        /**
         * Titles are given in page order, so the first title goes with page 0 in getFragment.
         */
        override fun getTitleList(): List<String> = mutableListOf("基金", "组合")

        /**
         * Each call makes a new fragment. Any position other than 0 gives the combination list.
         */
        override fun getFragment(pos: Int): Fragment = if (pos == 0) {
            SelfFundListNewFragment()
        } else {
            SelfFundCombListNewFragment()
        }

        init {
            // Keeps curTabData in step with the selected page. That value drives both this
            // fragment's order button and the top wrapper's edit button.
            viewPager?.addOnPageChangeListener(object : BaseOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    viewModel?.setTab(position)
                }
            })
        }
    }
}
