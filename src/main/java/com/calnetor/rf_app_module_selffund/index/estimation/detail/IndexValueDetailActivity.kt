/*
 * Shows the detail screen for one index, chosen by a ticker symbol that the router injects. One
 * view model loads the tracking-fund list and a valuation summary, and a second view model loads
 * the PE/PB chart. The results fill a top header, a middle progress view and a recycler list.
 * Pull-to-refresh and the status view's retry button both reissue the same three requests. The
 * chart wrapper starts in onResume and stops in onPause. Scrolling past a threshold turns the
 * title bar opaque and shows the index's short name.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aries.ui.view.title.TitleBarView
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.common_view.inter.contract.IStatusContract
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueDetailBean
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueDetailFundBean
import com.calnetor.rf_app_module_selffund.index.estimation.detail.adapter.IndexDetailFundListAdapter
import com.calnetor.rf_app_module_selffund.index.estimation.detail.middleview.IndexValueDetailMiddleView
import com.calnetor.rf_app_module_selffund.index.estimation.detail.topview.IndexValueDetailTopView
import com.calnetor.rf_app_module_selffund.index.wrapper.IndexDetailChartPagerWrapper
import com.growingio.android.sdk.autoburry.VdsAgent
import com.branenix.widget.SimpleDividerItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.abs

@Route(path = "/indexvalue/detail")
class IndexValueDetailActivity : BaseRfActivity() {
    private var titleBar: TitleBarView? = null
    private var indexDetailFundListRy: RecyclerView? = null
    private var indexDetailFundAdapter: IndexDetailFundListAdapter? = null
    private var statusView: IStatusContract.IStatusView? = null
    private var smartRefresh: SmartRefreshLayout? = null
    private var middleView: IndexValueDetailMiddleView? = null
    private var topView: IndexValueDetailTopView? = null

    /*折叠滑动标识*/
    private var marketViewCollapse = false
    /**
     * This value is compared directly with the scroll view's scrollY. At 120 or more the title bar
     * takes its collapsed look.
     */
    private val marketViewHeight = 120.0f

    @JvmField
    @Autowired
    var tickerSymbol: String = ""
    /**
     * Shown as the collapsed title text. It stays "--" until refreshView receives valuation data.
     */
    var secShortName = "--"

    private var viewModel: IndexValueDetailViewModel? = null
    private var chartViewModel: IndexValueDetailChartViewModel? = null
    private var chartPagerWrapper: IndexDetailChartPagerWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any request that reads tickerSymbol.
        ARouter.getInstance().inject(this)
        initView()
        smartRefresh?.setEnableLoadMore(false)
        // This listener is registered before viewModel and chartViewModel are assigned. It still
        // works because the lambda reads those fields when a refresh happens, not when it is
        // registered.
        smartRefresh?.setOnRefreshListener {
            viewModel?.getTrackFundList(tickerSymbol)
            viewModel?.getIndexDetailValuation(tickerSymbol)
            chartViewModel?.requestPePoeChart(tickerSymbol)
        }

        viewModel = ViewModelProvider(this)[IndexValueDetailViewModel::class.java]
        chartViewModel = ViewModelProvider(this)[IndexValueDetailChartViewModel::class.java]

        // Right after attaching, the wrapper's own chart view model has isKlineOnRequestTime set
        // to false.
        chartPagerWrapper = IndexDetailChartPagerWrapper(rootView, false).attach()
        chartPagerWrapper?.chartViewModel?.isKlineOnRequestTime = false

        // Any load-state emission ends the refresh spinner, so a failed request also stops it.
        viewModel?.loadState?.observe(this) {
            smartRefresh?.finishRefresh()
        }
        viewModel?.setActivity(this)
        // A non-empty list hides the loading state, shows the recycler and binds the data. A null
        // or empty list shows the no-data state and hides the recycler.
        viewModel?.list?.observe(this) { trackFundList ->
            if (!trackFundList.isNullOrEmpty()) {
                statusView?.hideLoading()
                indexDetailFundListRy?.let {
                    it.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(it, View.VISIBLE)
                }
                initRySfFund(trackFundList)
            } else {
                statusView?.onNoDataFail()
                indexDetailFundListRy?.let {
                    it.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(it, View.GONE)
                }
            }
        }
        // On failure the value goes to the status view and the fund list is hidden.
        viewModel?.fail?.observe(this) {
            statusView?.onNetFail(it)
            indexDetailFundListRy?.let { listView ->
                listView.visibility = View.GONE
                VdsAgent.onSetViewVisibility(listView, View.GONE)
            }
        }
        // Retry shows the loading indicator, then reissues the same three requests as
        // pull-to-refresh.
        statusView?.setRefreshStatusListener { view ->
            VdsAgent.lambdaOnClick(view)
            statusView?.showLoading()
            viewModel?.getTrackFundList(tickerSymbol)
            viewModel?.getIndexDetailValuation(tickerSymbol)
            chartViewModel?.requestPePoeChart(tickerSymbol)
        }

        viewModel?.detailData?.observe(this) { valuationDetailBean ->
            refreshView(valuationDetailBean)
        }
        // The chart request is left out here because onResume, which runs after onCreate, issues
        // it.
        viewModel?.getTrackFundList(tickerSymbol)
        viewModel?.getIndexDetailValuation(tickerSymbol)
    }

    override fun onResume() {
        super.onResume()
        chartViewModel?.requestPePoeChart(tickerSymbol)
        // Each call to start here is matched by stop in onPause. The index name and type passed
        // are fixed strings.
        chartPagerWrapper?.start(tickerSymbol, "上证指数", "index_value")
    }

    override fun onPause() {
        chartPagerWrapper?.stop()
        super.onPause()
    }

    /**
     * The percentile and value strings come from the PE fields only when valuationType is exactly
     * "PE". Any other type uses the PB fields. Exceptions are printed and swallowed, so a failure
     * in the middle view skips the top view's update.
     */
    private fun refreshView(bean: IndexValueDetailBean) {
        try {
            secShortName = bean.secShortName
            middleView?.run {
                setProgress(bean.progress,
                    bean.proColors,
                    bean.weights,
                    if (bean.valuationType == "PE") bean.pePercentileStr else bean.pbPercentileStr,
                    if (bean.valuationType == "PE") bean.peValueStr else bean.pbValueStr,
                    bean.valuationType)
            }
            topView?.setData(
                bean.indexDesc,
                bean.secShortName, bean.tickerSymbol, bean.statusStr,
                bean.statusBg
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        titleBar = findViewById(R.id.sf_news_titleBar)
        indexDetailFundListRy = findViewById(R.id.index_detail_fund_list_ry)
        statusView = findViewById(R.id.common_status_view)
        smartRefresh = findViewById(R.id.smartRefresh)
        middleView = findViewById(R.id.index_value_middle_view)
        topView = findViewById(R.id.index_value_top_view)

        titleBar?.setOnLeftTextClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            finish()
        }

        findViewById<NestedScrollView>(R.id.scrollview).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

                if (marketViewCollapse) {
                    if (abs(scrollY) < marketViewHeight) {
                        marketViewCollapse = false
                        titleBar?.setBackgroundColor(Color.TRANSPARENT)
                        titleBar?.setTitleMainText("")
                    }
                } else {
                    if (abs(scrollY) >= marketViewHeight) {
                        marketViewCollapse = true
                        titleBar?.setBackgroundColor(Color.WHITE)
                        titleBar?.setTitleMainText(secShortName)
                    }
                }
            }
        )

        // Posting waits for layout, so the title bar's height is known. The top view's top margin
        // is set to that height so the header sits below the bar. If titleBar is null, the margin
        // falls back to 44dp plus the status bar height.
        topView?.post {
            topView?.layoutParams = topView?.layoutParams?.apply {
                (this as ViewGroup.MarginLayoutParams).topMargin =
                    titleBar?.height ?: (ScreenUtils.dp2px(44f) + StatusBarUtil.getStatusBarHeight())
            }
        }
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_index_value_detail_activity
    }

    /**
     * The first call creates the adapter and sets the layout manager and divider once. Later calls
     * replace the adapter's data and redraw the whole list.
     */
    private fun initRySfFund(fundList: List<IndexValueDetailFundBean.TrackFundListDTO?>) {
        if (indexDetailFundAdapter == null) {
            indexDetailFundAdapter = IndexDetailFundListAdapter(this, fundList ,
                R.layout.rf_app_index_value_detail_fund_item
            )
            indexDetailFundListRy?.layoutManager = LinearLayoutManager(this)
            indexDetailFundListRy?.adapter = indexDetailFundAdapter
            indexDetailFundListRy?.addItemDecoration(SimpleDividerItemDecoration(this))
        } else {
            indexDetailFundAdapter?.setDataList(fundList as MutableList<IndexValueDetailFundBean.TrackFundListDTO?>?)
            indexDetailFundAdapter?.notifyDataSetChanged()
        }
        // The listener is set again on every call. Each new lambda captures the latest fundList,
        // so pos indexes the data currently shown. A click opens the fund detail route with that
        // item's fundCode.
        indexDetailFundAdapter?.setOnItemClickListener { adapter, pos ->
            ARouter.getInstance().build("/rf_fund/detail")
                .withString("fundCode", fundList[pos]?.fundCode)
                .navigation()
        }
    }
}
