/*
 * Connects a tab strip and a non-swipeable ViewPager2 of chart pages to a ChartViewModel scoped to
 * the hosting activity. attach() must run first: it installs the adapter, fills the tabs in page
 * order, wires tab selection to page switching plus a chart-type change on the view model, and
 * creates the k-line float panel and the settings button. start() then hands the ticker to the
 * view model, jumping to the requested page only on the first call. Each page's chart view is
 * built once per view type and receives no per-position binding.
 */
package com.calnetor.rf_app_module_selffund.index.wrapper

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calnetor.iia.servicestock_api.type.EKlineType
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.chart.StockKlineChart
import com.calnetor.rf_app_module_selffund.index.chart.common.StockDetailChartEnum
import com.calnetor.rf_app_module_selffund.index.chart.common.TabEntity
import com.calnetor.rf_app_module_selffund.index.chart.model.ChartViewModel
import com.calnetor.rf_app_module_selffund.index.setting.KLineQuotaSettingsActivity
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class IndexDetailChartPagerWrapper(
    private val rootView: View,
    private val subChartEnable: Boolean = true
) {

    /**
     * Stays null until the first start() call, so the initial-position jump there runs only once
     * per wrapper.
     */
    private var ticker: String? = null

    /**
     * Requires rootView's context to be a FragmentActivity, otherwise the cast throws on first
     * access; being activity-scoped, it is the same instance that KLineFloatViewWrapper observes.
     */
    val chartViewModel by lazy {
        ViewModelProvider(rootView.context as FragmentActivity).get(ChartViewModel::class.java)
    }

    private val chartTabList = StockDetailChartEnum.indexChartList

    private val chartPagerAdapter by lazy {
        ChartPageAdapter(chartTabList)
    }

    /**
     * These lookups may be null; every use goes through ?. so a layout without these views simply
     * skips the tab, pager or settings wiring.
     */
    private val chartTab: CommonTabLayout? =
        rootView.findViewById<CommonTabLayout?>(R.id.tlChart)
    private val chartViewPage: ViewPager2? =
        rootView.findViewById<ViewPager2?>(R.id.vpChart)
    private val ivChartSettings = rootView.findViewById<ImageView?>(R.id.ivChartSettings)


    fun start(inTicker: String, name: String, type: String, position: Int = 0) {
        // Position 0 is already selected by attach(), so only a later page needs an explicit jump;
        // inside this branch position is above 0, so a k-line (not time) chart is reported,
        // without animation.
        if (ticker == null && position > 0) {
            chartTab?.currentTab = position
            chartViewPage?.setCurrentItem(position, false)
            onChartTypeChanged(
                position == 0,
                false,
                StockDetailChartEnum.klineTransform(position + 1),
                false
            )
        }
        chartViewModel.start(inTicker, type, name)
        // Assigned after the view model starts, so the null check above sees null only on the very
        // first call.
        ticker = inTicker
    }

    fun stop() {
        chartViewModel.stop()
    }

    fun onChartTypeChanged(
        isTimeChart: Boolean,
        fromRestTime: Boolean,
        eKlineType: EKlineType?,
        needAnim: Boolean = true
    ) = chartViewModel.setCurChartType(isTimeChart, fromRestTime, eKlineType, needAnim)

    fun attach(): IndexDetailChartPagerWrapper {
        chartViewPage?.adapter = chartPagerAdapter
        chartViewPage?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages at or beyond fixedList.size leave the tab highlight unchanged.
                if (position < StockDetailChartEnum.fixedList.size) {
                    chartTab?.currentTab = position
                }
            }
        })
        // Swiping is off, so pages change only through tab taps or start().
        chartViewPage?.isUserInputEnabled = false

        // Tabs are built from the same list as the pages, so tab index and page index always
        // match.
        chartTab?.setTabData(ArrayList<CustomTabEntity>().apply {
            chartTabList.forEach {
                add(TabEntity(it.chartName))
            }
        })
        chartTab?.currentTab = 0
        chartTab?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                chartViewPage?.setCurrentItem(position, false)
                // Tab 0 is the time-sharing chart and needs no k-line type; every other tab maps
                // its index plus one through klineTransform.
                if (position == 0) {
                    onChartTypeChanged(true, false, null)
                } else {
                    onChartTypeChanged(
                        false,
                        false,
                        StockDetailChartEnum.klineTransform(position + 1)
                    )
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        // The instance is not stored; it stays reachable through the LiveData observer its init
        // registers against the activity's lifecycle.
        KLineFloatViewWrapper(rootView.context, rootView)
        ivChartSettings?.setOnClickListener {
            val activityIntent = Intent(rootView.context, KLineQuotaSettingsActivity::class.java)
            rootView.context.startActivity(activityIntent)
        }
        return this
    }

    inner class ChartPageAdapter(val dataList: List<StockDetailChartEnum>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return onCreateChartHolder(parent, viewType)
        }

        override fun getItemViewType(position: Int): Int {
            // Using the enum ordinal gives each chart kind its own view type, so
            // onCreateChartHolder can pick the chart from the type alone.
            return dataList[position].ordinal
        }

        override fun getItemCount() = dataList.size
        /**
         * Empty on purpose: each holder's chart is fully set up in onCreateChartHolder and nothing
         * varies per position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }

    fun onCreateChartHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // MINUTE_LINE pages get the rest-time sharing chart; every other ordinal becomes a
        // StockKlineChart whose k-line type is derived from that ordinal.
        return if (viewType == StockDetailChartEnum.MINUTE_LINE.ordinal) {
            object :
                RecyclerView.ViewHolder(
                    RestTimeSharingChartWrapper(parent.context)
                        .apply { subChartEnableSet(subChartEnable) }) {
            }
        } else {
            object : RecyclerView.ViewHolder(
                StockKlineChart(
                    parent.context,
                    StockDetailChartEnum.klineTransform(viewType),
                    60,
                    200
                )
                    .apply { subChartEnableSet(subChartEnable) }
            ) {

            }
        }
    }
}
