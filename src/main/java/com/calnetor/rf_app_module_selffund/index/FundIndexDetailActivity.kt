/*
 * Shows the detail screen for one index, identified by a ticker and name passed in the route.
 * onCreate injects those values, obtains the trend ViewModel and builds the title bar, chart pager
 * and tab wrappers over rootView. onResume starts the ViewModel and the chart pager with the
 * ticker and name, and onPause stops both, so their updates run only while the screen is in front.
 * The tabs host a fund list and a news list, each keyed by the ticker with ".ZICN" appended.
 */
package com.calnetor.rf_app_module_selffund.index

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.BaseTabWrapper
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.funds.IndexFundListFragment
import com.calnetor.rf_app_module_selffund.index.news.IndexNewsListFragment
import com.calnetor.rf_app_module_selffund.index.trenddetail.TransactionTrendViewModel
import com.calnetor.rf_app_module_selffund.index.wrapper.DetailTitleBarWrapper
import com.calnetor.rf_app_module_selffund.index.wrapper.IndexDetailChartPagerWrapper

@Route(path = "/quote/index/detail")
class FundIndexDetailActivity : BaseRfActivity() {

    @Autowired
    @JvmField
    var ticker = ""

    @Autowired
    @JvmField
    var name = ""

    private var titleBarWrapper: DetailTitleBarWrapper? = null
    private var chartPagerWrapper: IndexDetailChartPagerWrapper? = null
    private var tabWrapper: TabWrapper? = null

    private var trendViewModel: TransactionTrendViewModel? = null

    override fun getContentLayoutRes() = R.layout.rf_app_self_index_detail_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView, because DetailTitleBarWrapper receives ticker and name
        // when it is constructed and would otherwise get the empty defaults.
        ARouter.getInstance().inject(this)
        trendViewModel = ViewModelProvider(this).get(TransactionTrendViewModel::class.java)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Both starts happen on every resume, so updates restart with the same ticker after the
        // screen returns from the background.
        trendViewModel?.start(ticker, name)
        chartPagerWrapper?.start(ticker, name, "index")
    }

    override fun onPause() {
        trendViewModel?.stop()
        chartPagerWrapper?.stop()
        super.onPause()
    }

    private fun initView() {
        titleBarWrapper = DetailTitleBarWrapper(rootView, ticker, name)
        chartPagerWrapper = IndexDetailChartPagerWrapper(rootView).attach()
        tabWrapper = TabWrapper(this, supportFragmentManager, rootView)
    }

    inner class TabWrapper(context: Context, manager: FragmentManager, rootView: View) :
        BaseTabWrapper(context, manager, rootView) {

        /**
         * The title order must match getFragment, where position 0 is the fund list and position 1
         * is the news list.
         */
        override fun getTitleList(): MutableList<String> {
            return mutableListOf(
                "基金",
                "资讯"
            )
        }

        /**
         * Every position other than 0 yields the news list, and both fragments get the same code,
         * for example ticker "000300" becomes "000300.ZICN".
         */
        override fun getFragment(position: Int): Fragment {
            return if (position == 0) {
                IndexFundListFragment.newInstance("$ticker.ZICN")
            } else {
                IndexNewsListFragment.newInstance("$ticker.ZICN")
            }
        }
    }
}
