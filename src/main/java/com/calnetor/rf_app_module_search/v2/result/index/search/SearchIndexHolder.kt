/*
 * Binds one IndexSearchDetail to a row of the index list and opens the index detail page on tap.
 * setContent stores the item in data, which the click listener set up in init reads later. A tap
 * before any bind, or after a null bind, therefore does nothing. A null item hides the whole cell
 * rather than showing empty fields.
 */
package com.calnetor.rf_app_module_search.v2.result.index.search

import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.createRectRadiusDrawable
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.IndexSearchDetail
import com.calnetor.rf_app_module_search.databinding.RfSearchMainAllIndexItemBinding
import com.growingio.android.sdk.autoburry.VdsAgent

open class SearchIndexHolder(root: View) : RobotRecycleHolder<IndexSearchDetail>(root) {
    /**
     * Last bound item, replaced by each setContent call and read by the click listener.
     */
    private var data: IndexSearchDetail? = null

    /**
     * The binding is rooted at the cl_index_cell_item view inside the row, not at the row root, so
     * every row layout must contain that id.
     */
    private val binding = RfSearchMainAllIndexItemBinding.bind(
        root.findViewById(R.id.cl_index_cell_item)
    )

    init {
        binding.root.setOnClickListener {
            data?.let {
                // Routes through ARouter to "/indexvalue/detail", passing the ticker symbol under
                // "tickerSymbol".
                ARouter.getInstance()
                    .build("/indexvalue/detail")
                    .withString("tickerSymbol", it.tickerSymbol)
                    .navigation()
            }
        }
    }

    override fun setContent(detail: IndexSearchDetail?, i: Int) {
        data = detail
        if (detail != null) {
            // Made visible again on each bind, since a recycled holder may have been hidden by an
            // earlier null item.
            binding.clIndexCellItem.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(binding.clIndexCellItem, View.VISIBLE)
            binding.tvIndexName0.text = detail.secShortNameStr
            binding.tvIndexValue0.text = detail.chgPct1yStr
            // A missing one-year change is treated as 0.0 when choosing the text color.
            binding.tvIndexValue0.setTextColor(
                MarketUtils.getMarketColor(detail.chgPct1y ?: 0.0)
            )
            binding.tvIndexCode0.text = detail.tickerSymbol
            binding.tvIndexPe0.text = detail.peValueStr
            binding.tvIndexPeDes0.text = detail.pePercentileStr
            binding.tvIndexRoe0.text = detail.roeStr
            binding.tvIndexXiValue0.text = detail.divYieldStr
            binding.tvIndexType0.text = detail.peGu
            // The tag background depends on the exact peGu text. The two fixed labels each get
            // their own color, and any other value, including null, falls to the third color. All
            // three use 2 as the radius argument.
            binding.tvIndexType0.background = when (detail.peGu) {
                "低估" -> createRectRadiusDrawable(Color.parseColor("#00B377"), 2)
                "高估" -> createRectRadiusDrawable(Color.parseColor("#FF4040"), 2)
                else -> createRectRadiusDrawable(Color.parseColor("#FF850A"), 2)
            }
        } else {
            binding.clIndexCellItem.visibility = View.GONE
            VdsAgent.onSetViewVisibility(binding.clIndexCellItem, View.GONE)
        }
    }
}
