/*
 * Shows a list of industry rows built from DegreesNewBean items, with pull-to-refresh and
 * load-more turned off when the wrapper is constructed. Each row's holder copies the bean's
 * colours, tag, rating level and text fields into views from RfFundDegreesShareItemBinding.
 */
package com.calnetor.rf_app_module_fund.degrees.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.calnetor.irobot.common.drawable.RoundDrawable
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewBean
import com.calnetor.rf_app_module_fund.databinding.RfFundDegreesShareItemBinding
import com.calnetor.rf_app_module_fund.degrees.model.DegreesShareModel

class DegreesShareWrapper(context: Context, rootView: View, viewModel: DegreesShareModel) : RobotRecyclerWrapper<DegreesNewBean>(context, rootView, viewModel) {
    init {
        setEnableRefresh(false)
        setEnableLoadMore(false)
    }

    override fun createItemHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RobotRecycleHolder<DegreesNewBean> {
        return object : RobotRecycleHolder<DegreesNewBean>(parent, R.layout.rf_fund_degrees_share_item) {
            /**
             * The binding is created once per holder and reused each time setContent rebinds it to
             * another item.
             */
            val binding = RfFundDegreesShareItemBinding.bind(rootView)
            override fun setContent(t: DegreesNewBean, position: Int) {
                binding.root.setBackgroundColor(t.bgColor)

                binding.tvIndustryFlag.text = t.tag
                // A new RoundDrawable is built on every bind, so the tag's fill colour always
                // matches the current item and never carries over from an earlier one.
                binding.tvIndustryFlag.background = RoundDrawable().apply {
                    setBgColor(t.tagBgColor)
                    setTextSize(7f)
                    setPadding(2f.dp2px(), 0f, 2f.dp2px(), 0f)
                    setRadius(2.6f.dp2px(), 0f, 2.6f.dp2px(), 0f)
                }
                // The level is halved for the rating view, so a level of 7 shows as 3.5. A null
                // level shows as 0.
                binding.level.currentLevel = t.level?.toFloat()?.div(2) ?: 0f
                binding.level.ratingSize = 8.dp2px()
                // The gap is truncated to an Int. If 2.6dp converts to 7.8px, the gap becomes 7.
                binding.level.gap = (2.6f.dp2px()).toInt()

                binding.tvIndustry.text = t.industryName
                binding.tvValue.text = t.valuationType
                binding.tvDegrees.text = t.prosperityType
                binding.tvDegreesChange.text = t.prosperityChangeType
                // prosperityChangeRes is used as an image resource id, so it must be a valid
                // drawable reference.
                binding.imgDegreesChange.setImageResource(t.prosperityChangeRes)

                binding.tvTrend.text = t.trendType
                binding.tvCrowded.text = t.crowingType
            }
        }
    }
}
