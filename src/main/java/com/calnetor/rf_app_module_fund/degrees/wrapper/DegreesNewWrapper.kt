/*
 * Shows a fixed, non-refreshing list of industry rows from DegreesNewBean, laid out by a
 * BothWayLayoutManager. Two item decorations draw over the list: one uses a lookup into the list
 * to draw per-item titles, and one shows the model's sort title. Tapping a title or a row opens
 * the industry-details web page for that item's industryId through the router.
 */
package com.calnetor.rf_app_module_fund.degrees.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.formatAppliesWithSymbol
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.layoutmanager.BothWayLayoutManager
import com.calnetor.irobot.common.widget.recyclerview.divider.click.OnFundHeardClickListener
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewBean
import com.calnetor.rf_app_module_fund.databinding.RfFundDegreesNewItemBinding
import com.calnetor.rf_app_module_fund.degrees.divider.DegreesHeardDivider
import com.calnetor.rf_app_module_fund.degrees.divider.DegreesTitleDivider
import com.calnetor.rf_app_module_fund.degrees.model.DegreesNewModel

class DegreesNewWrapper(
    context: Context,
    rootView: View,
    viewModel: DegreesNewModel
) :
    RobotRecyclerWrapper<DegreesNewBean>(context, rootView, viewModel) {

    /**
     * Both refresh and load-more are turned off, so the list shows only what the model supplies.
     */
    init {
        setEnableRefresh(false)
        setEnableLoadMore(false)

        // The divider gets each position's bean through this lookup, and its click handler uses
        // the same position to find the industryId.
        val level1Decoration = DegreesTitleDivider { list?.get(it) }
        level1Decoration.listener = object : OnFundHeardClickListener {
            override fun onClick(position: Int) {
                val data = list?.get(position)
                // A null industryId means nothing opens. Otherwise the id is appended to the web
                // base URL with the nav bar hidden.
                data?.industryId?.let {
                    startARouter("${CommonConfig.rfWebBaseUrl}/industry-details?hideNavBar=1&industryId=$it")
                }
            }
        }
        recyclerView?.setHasFixedSize(false)
        recyclerView?.addItemDecoration(level1Decoration)
        // The sort title is read from the model once, when the decoration is built, and is not
        // read again.
        recyclerView?.addItemDecoration(DegreesHeardDivider(context).also {
            it.upTitleInfo(viewModel.getSortTitle())
        })
    }

    override fun createItemHolder(context: Context, parent: ViewGroup, viewType: Int): RobotRecycleHolder<DegreesNewBean> {
        return object : RobotRecycleHolder<DegreesNewBean>(parent, R.layout.rf_fund_degrees_new_item) {

            val binding = RfFundDegreesNewItemBinding.bind(rootView)
            override fun setContent(bindData: DegreesNewBean, position: Int) {

                binding.root.setBackgroundColor(bindData.bgColor)
                binding.tvIndustry.text = bindData.industryName
                // Level is halved for the indicator, so 7 shows as 3.5 and null shows as 0.
                binding.level.currentLevel = (bindData.level ?: 0f) / 2
                binding.tvValue.text = bindData.valuationType
                binding.tvDegrees.text = bindData.prosperityType
                binding.tvDegreesChange.text = bindData.prosperityChangeType

                binding.imgDegreesChange.setImageResource(bindData.prosperityChangeRes)
                binding.tvTrend.text = bindData.trendType

                binding.tvCrowded.text = bindData.crowingType

                // The colour comes from the raw return value, and the text from the value times
                // 100, so 0.05 shows as 5 before formatting.
                binding.tvCommond.setTextColor(MarketUtils.getMarketColor(bindData.returnValue ?: 0.0))
                binding.tvCommond.text =
                    (bindData.returnValue?.times(100)).formatAppliesWithSymbol()

                // A new click listener is set on each bind, so the row always opens the page for
                // the bean it currently shows.
                binding.root.setOnClickListener {
                    bindData.industryId?.let {
                        startARouter("${CommonConfig.rfWebBaseUrl}/industry-details?hideNavBar=1&industryId=$it")
                    }

                }

            }
        }
    }


    override fun initLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = BothWayLayoutManager()
        // Auto-measure is turned off on this manager for the wrapper's RecyclerView. The !!
        // requires recyclerView to exist by the time the layout manager is built.
        layoutManager.setAutoMeasure(false, recyclerView!!)
        return layoutManager
    }

}
