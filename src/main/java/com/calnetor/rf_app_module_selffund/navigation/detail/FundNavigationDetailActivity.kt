/*
 * Shows a fund or a fund combination matched to the user's chosen expected return, with a chart, a
 * yield estimate and buttons to trade or open a detail page. NavigationDetailViewModel holds the
 * current tab, the selected item, the loaded data and the return rate, and exposes them as
 * LiveData. A change to data refreshes the target-rate label, and a change to curSelectFund
 * redraws the card, chart and tabs. onResume asks the view model to refresh. Picking a new rate
 * stores it through FundNavigationManager and resets the view model's data.
 */
package com.calnetor.rf_app_module_selffund.navigation.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.BaseTitleActivity
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.irobot.common.chart.line.RobotCommonLineController
import com.calnetor.irobot.common.manager.FundNavigationManager
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.tonghua.service.TongHuaTradeManager
import com.calnetor.irobot.common.utils.PickViewUtils
import com.calnetor.irobot.common.utils.onItemSelectListener
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.FundNavigateItem
import com.calnetor.rf_app_module_selffund.navigation.model.SelfFundNavigationViewModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.branenix.utils.StatusBarUtil
import kotlin.math.ceil

@Route(path = "/navigation/detail")
class FundNavigationDetailActivity : BaseTitleActivity() {

    /**
     * Source of the tab index, the selected item, the chart data and the return rate shown on
     * screen.
     */
    private var viewModel: NavigationDetailViewModel? = null

    /**
     * Used here only to supply the list of return-rate choices for the picker.
     */
    private var pickViewViewModel: SelfFundNavigationViewModel? = null

    /**
     * Shown in place of the detail container when no item is selected.
     */
    private var statusView: RfStatusView? = null
    private var chartController: RobotCommonLineController? = null


    override fun getContentLayoutRes(): Int {
        return R.layout.rf_self_fund_navigation_detail_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, true)

        // Adjusts the title bar's top margin, since the status bar was just made translucent.
        StatusBarStyleUtils.autoViewMarginTop(findViewById(R.id.common_title_bar), false)

        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after coming back from the trade or detail pages, so the
        // shown result is requested again.
        viewModel?.refreshResult()

    }

    private fun initView() {
        viewModel =
            ViewModelProvider(this)[NavigationDetailViewModel::class.java]
        pickViewViewModel = ViewModelProvider(this)[SelfFundNavigationViewModel::class.java]
        statusView = findViewById(R.id.common_status_view)

        val chart = findViewById<CombinedChart>(R.id.fund_chart)
        // The chart shows percent units, six Y labels and the default marker without a time line.
        val config = RobotCommonLineController.Config()
        config.defaultMarker = true
        config.showMarkerTime = false
        config.isUnitPercent =true
        config.yLabelCount = 6
        chartController = RobotCommonLineController(chart, config)
        chartController?.setYaxisLabelPos(YAxis.YAxisLabelPosition.OUTSIDE_CHART)



        // Tab 0 works with funds (fundCode) and tab 1 with combinations (scenarioId).
        findViewById<View>(R.id.fl_tab_0)?.setOnClickListener {
            viewModel?.changeCurTab(0)
        }

        findViewById<View>(R.id.fl_tab_1)?.setOnClickListener {
            viewModel?.changeCurTab(1)
        }

        findViewById<View>(R.id.tv_btn_buy_fund)?.setOnClickListener {
            onFundBuyClicked()
        }

        findViewById<View>(R.id.cl_cur_select_container)?.setOnClickListener {
            onFundJumpDetail()
        }

        findViewById<View>(R.id.rl_top_return_container)?.setOnClickListener {
            // Preselects the stored rate. It is truncated to an Int and looked up as a string, so
            // a stored 8.5 matches the entry "8". A missing rate or an unmatched value falls back
            // to index 0.
            val radioList: List<String> = pickViewViewModel?.radioList ?: ArrayList()
            val position =
                radioList.indexOf((FundNavigationManager.getLocalExpectedReturn()?.toInt()?:0).toString()).let {
                    if (it >= 0) {
                        it
                    } else {
                        0
                    }
                }
            PickViewUtils.show(this, radioList, object : onItemSelectListener<String> {
                override fun onSelect(position: Int, t: String) {
                    FundNavigationManager.setExpectedReturn(t.toDouble(), false)
                    viewModel?.resetData()
                    refreshDataView()
                }
            }, position)
        }


        // Data changes only affect the target-rate label.
        viewModel?.data?.observe(this) {
            refreshDataView()
        }
        // A new selection redraws all three parts, in order: card, label, then tabs.
        viewModel?.curSelectFund?.observe(this) {
            refreshCurSelectView(it)
            refreshDataView()
            refreshTabView()
        }
    }



    @SuppressLint("SetTextI18n")
    fun refreshDataView() {
        findViewById<TextView>(R.id.tv_expected_return)?.let {
            it.text = "${viewModel?.curReturnRate?.toInt()}%目标理财"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshCurSelectView(data: FundNavigateItem?) {
        // With no tab set, tab 0 (fund) is assumed for the texts and chart choice.
        val curTab = viewModel?.curTab ?: 0
        if (data != null) {
            statusView?.visibility = View.GONE
            findViewById<View>(R.id.ll_fund_detail_container)?.visibility = View.VISIBLE
            findViewById<View>(R.id.tv_chart_axis_label)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_fund_name)?.let {
                it.text = data.fundName ?: data.robowmName
            }


            // Converts the average holding days into whole months, rounding up: 45 days gives 1.5,
            // which becomes 2. A null value gives 0.
            val month = ceil((data.averageDays?.toDouble() ?: 0.0) / (30)).toInt()
             val price = viewModel?.curReturnRate.let {
                 // The rate is a percentage applied to a principal of 10,000. For example, 8 gives
                 // 800 before unit formatting, and a null rate gives 0.
                 val newPrice = (it?:0.0)  / 100 * 10000
                NumberFormatUtils.anyNumber2StringWithUnitCheckNull(newPrice)
            }



            findViewById<TextView>(R.id.tv_fund_ying_li)?.let {
                it.text = "投资1万元，持有${month}个月${data.winRateStr}的概率下可以获得${price}元"
            }
            // When there is no one-year return, the return since inception is shown instead.
            if (data.latestYearReturn == null) {
                findViewById<TextView>(R.id.tv_fund_shou_yi)?.let {
                    it.text = "成立以来涨跌幅${data.accumulateReturnStr}"
                }
            }
            else{
                findViewById<TextView>(R.id.tv_fund_shou_yi)?.let {
                    it.text = "近一年涨跌幅${data.latestYearReturnStr}"
                }
            }


            // The chart series follows the active tab: fund data on tab 0, combination data on any
            // other tab.
            val chartData: CombinedData? = if (curTab == 0) {
                viewModel?.curData?.fundChartData
            } else {
                viewModel?.curData?.scenarioChartData
            }

            // Draws the target line at the rate divided by 100, so 8 becomes 0.08. A null rate
            // places it at 0.
            chartController?.setYLimitLineMode0((viewModel?.curReturnRate?.let { it / 100 } ?: 0.0).toFloat(), Color.parseColor("#F29419"))

            chartController?.setData(chartData)

            findViewById<TextView>(R.id.tv_btn_buy_fund)?.let {
                // The button looks active only when thAllowTrade is exactly true. A null value is
                // styled the same as false.
                it.setBackgroundResource(if (data.thAllowTrade == true) R.drawable.rf_common_rect_solid_f29419_corners_4 else R.drawable.rf_common_rect_solid_f3f3f3_corners_4)
                it.setTextColor(ContextCompat.getColor(it.context,
                    if (data.thAllowTrade == true) R.color.color_W1 else R.color.color_bbbbbb))
                // The button label changes with the tab, but the same click handler serves both.
                it.text = if (curTab == 0) "10元试一试" else "一键跟投"
            }
        } else {
            // Empty state. The no-data message names funds on tab 0 and combinations otherwise.
            findViewById<View>(R.id.ll_fund_detail_container)?.visibility = View.GONE
            statusView?.visibility = View.VISIBLE
            statusView?.setNoDataContent(
                if (curTab == 0) "当前暂无匹配基金产品哦～" else "当前暂无匹配组合产品哦～")
            statusView?.onNoDataFail()
        }
    }

    private fun refreshTabView() {
        val funds = viewModel?.curData?.fundNavigateItems
        val scenarios = viewModel?.curData?.scenarioNavigateItems

        // The tab bar is hidden only when both the fund list and the combination list are null or
        // empty.
        if (funds.isNullOrEmpty() && scenarios.isNullOrEmpty()){
            findViewById<View>(R.id.ll_top_tab_container)?.visibility = View.GONE
        }else{
            findViewById<View>(R.id.ll_top_tab_container)?.visibility = View.VISIBLE
        }

        val curTab = viewModel?.curTab
        // Each tab's indicator is visible only when its index equals the current tab. If curTab is
        // null, both are hidden.
        val visibilityControlViewIV = { view: View?, index: Int ->
            view?.visibility = if (curTab == index) View.VISIBLE else View.GONE
        }

        visibilityControlViewIV(findViewById(R.id.fl_iv_tab_0),0)
        visibilityControlViewIV(findViewById(R.id.fl_iv_tab_1),1)

        // The active tab's text gets color H20 at 18sp, and the other tab stays grey at 16sp.
        val visibilityControlViewTv = { view: TextView?,index: Int ->
            view?.setTextColor(ContextCompat.getColor(baseContext,if (curTab == index) R.color.color_H20 else R.color.rf_6666_color))
            view?.textSize = if (curTab == index) 18f else 16f
        }
        visibilityControlViewTv(findViewById(R.id.fl_tv_tab_0),0)
        visibilityControlViewTv(findViewById(R.id.fl_tv_tab_1),1)
    }




    private fun onFundBuyClicked() {
        val data = viewModel?.curSelectFund?.value
        // Does nothing unless an item is selected and its thAllowTrade flag is true.
        if (data == null || data.thAllowTrade != true) return
        // The trade page is opened from inside the listener given to RfLoginCallBack. Any tab
        // other than 0, including a null tab, trades by scenarioId. A null id is passed as an
        // empty string.
        RfLoginCallBack.setLoginListener {
            val curTab = viewModel?.curTab
            if (curTab != 0) {
                TongHuaTradeManager.goToTradePageNew(this, data.scenarioId ?: "", "")
            } else {
                TongHuaTradeManager.goToTradePageNew(this, data.fundCode ?: "", "")
            }
        }
    }

    private fun onFundJumpDetail() {
        val data = viewModel?.curSelectFund?.value
        if (data != null) {
            // Uses the same tab rule as buying: a non-zero or null tab opens the combination info
            // route, and tab 0 opens the fund detail route.
            if (viewModel?.curTab != 0) {
                ARouter.getInstance()
                    .build("/comb/info")
                    .withString("combCode", data.scenarioId).navigation()
            } else {
                ARouter.getInstance()
                    .build("/rf_fund/detail")
                    .withString("fundCode", data.fundCode)
                    .navigation()
            }
        }
    }


}
