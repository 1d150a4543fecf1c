/*
 * Shows a list of AwkwardnessBean rows in a RecyclerView, topped by two clickable header
 * decorations and separated by thin line dividers. The init block wires the row title divider,
 * whose click toggles the fund's self-selection and refreshes that row, and a sort header, whose
 * click passes the column index to the caller's doSort. Both decorations are also handed to one
 * RecyclerHeadersTouchListener, which is how their clicks arrive. AwkwardnessDetailHolder binds
 * each row's name, ratio and return values and opens the fund detail route on tap.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.wrapper

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.manager.ImageFundTagManager
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.format
import com.calnetor.irobot.common.utils.formatAppliesWithSymbol
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.irobot.common.widget.layoutmanager.BothWayLayoutManager
import com.calnetor.irobot.common.widget.recyclerview.divider.click.OnFundHeardClickListener
import com.calnetor.irobot.common.widget.recyclerview.divider.click.RecyclerHeadersTouchListener
import com.calnetor.irobot.common.widget.recyclerview.divider.divider.FundHeardDivider
import com.calnetor.irobot.common.widget.recyclerview.divider.divider.IFundDivider
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessBean
import com.calnetor.rf_app_module_search.databinding.RfSearchAwkwardnessDetailItemBinding
import com.calnetor.rf_app_module_search.v2.result.awkwardness.model.AwkwardnessDetailActivityViewModel
import com.calnetor.rf_app_module_search.v2.result.awkwardness.model.divider.AwkwardnessTitleDivider

class AwkwardnessDetailWrapper(
    context: Context, rootView: View,
    viewModel: AwkwardnessDetailActivityViewModel,
    doSort: (Int) -> Unit
) : RobotRecyclerWrapper<AwkwardnessBean>(context, rootView, viewModel) {

    init {
        // The divider reads the bean for a position from list on demand, so it always sees the
        // current data and gets null while list is null.
        val heardDivider = AwkwardnessTitleDivider { position -> list?.get(position) }
        heardDivider.setListener(object : OnFundHeardClickListener {
            override fun onClick(position: Int) {
                // Positions outside the list are ignored: with three items, -1 and 3 both do
                // nothing.
                if (position >= 0 && position < (list?.size ?: 0)) {
                    val bean = list?.get(position)
                    // Rows without a fundCode stop here, so no toggle is attempted.
                    val fundCode = bean?.fundCode ?: return
                    // The toggle is passed as a lambda to RfLoginCallBack.setDialogLoginListener,
                    // so it runs only when that callback invokes it.
                    RfLoginCallBack.setDialogLoginListener {

                        SelfFundManager.doAddSelfFund(fundCode, bean.isSelf) {
                            bean.isSelf = it
                            // The new selection state is stored on the bean first; passing the
                            // bean as payload then rebinds just that row.
                            recyclerView.adapter?.notifyItemChanged(position, bean)

                        }

                    }
                }
            }

        })
        val titleBean = FundHeardDivider(context)
        // The sort header starts from the view model's titleSort state.
        titleBean.upTitleInfo(viewModel.titleSort)
        titleBean.listener = object : OnFundHeardClickListener {
            override fun onClick(position: Int) {
                // The clicked column index is forwarded unchanged to doSort.
                doSort(position)
            }
        }
        // Both header decorations receive touch events through the headers touch listener
        val headersDecors: MutableList<IFundDivider> = ArrayList()
        headersDecors.add(heardDivider)
        headersDecors.add(titleBean)
        // RecyclerView draws decorations in the order added, so the title divider, sort header and
        // line divider are layered in that order.
        recyclerView?.addItemDecoration(heardDivider)
        recyclerView?.addItemDecoration(titleBean)
        recyclerView?.addItemDecoration(
            XLineDivider().setOrientation(LinearLayout.VERTICAL)
                .setDividerColor(ContextCompat.getColor(context, R.color.color_e6e6e6))
                .setDividerHeight(dp2px(0.5.toFloat()).toInt())
                .setPaddingLeft(dp2px(16))
                .setPaddingRight(dp2px(16))
                .hideLast(true)
        )
        // Decorations are not views and get no touches of their own; this listener routes clicks
        // to both headers.
        recyclerView?.addOnItemTouchListener(RecyclerHeadersTouchListener(context, headersDecors))
    }

    override fun createItemHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RobotRecycleHolder<AwkwardnessBean>? {
        // Every viewType gets the same holder, so all rows share one layout.
        return AwkwardnessDetailHolder(parent)
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager? {
        return BothWayLayoutManager()
    }

    inner class AwkwardnessDetailHolder(parent: ViewGroup) :
        RobotRecycleHolder<AwkwardnessBean>(parent, R.layout.rf_search_awkwardness_detail_item) {
        private val bind: RfSearchAwkwardnessDetailItemBinding =
            RfSearchAwkwardnessDetailItemBinding.bind(rootView)

        override fun setContent(bean: AwkwardnessBean, position: Int) {
            bind.tvFundName.text = SpannableStringBuilder().apply {
                // The image tag goes in before the name so it leads the text; a null tagDrawable
                // is passed as an empty string.
                ImageFundTagManager.insertImgTag(this@AwkwardnessDetailWrapper.context, this, bean.tagDrawable ?: "")
                append(bean.fundName)
            }
            bind.imgCollect.isSelected = bean.isSelf

            bind.tvFundInfo.text = bean.subTitle
            // A ratio of 0.1234 becomes 12.34 through getDouble, is formatted, then gets "%"
            // appended; null shows "--".
            bind.tvRate.text = if (bean.ratio == null) "--" else bean.ratio.getDouble().format() + "%"

            // These calls use the Double? extension below, not TextView's own setText.
            bind.tvMonth.setText(bean.monthReturn)
            bind.tvMonth3.setText(bean.seasonReturn)
            bind.tvYear.setText(bean.yearReturn)
            bind.tvAll.setText(bean.otdReturn)
            bind.root.setOnClickListener {
                // Tapping anywhere on the row opens the detail route with this bean's fundCode.
                ARouter.getInstance().build("/rf_fund/detail")
                    .withString("fundCode", bean.fundCode)
                    .navigation()
            }
        }

        /**
         * Color is taken from the raw value with null treated as 0.0; the text is the value scaled
         * by 100, so 0.05 is formatted as 5.0.
         */
        private fun TextView.setText(d: Double?) {
            this.setTextColor(MarketUtils.getMarketColor(d ?: 0.0))
            this.text = formatAppliesWithSymbol(d.getDouble())
        }

        // Converts a ratio into a percentage value
        private fun Double?.getDouble(): Double? {
           // Null passes through unchanged, so callers still see a missing value.
           return if(this != null) this*100 else this
        }
    }

}
