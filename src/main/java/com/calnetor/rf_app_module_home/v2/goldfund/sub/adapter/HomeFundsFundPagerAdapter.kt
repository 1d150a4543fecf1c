/*
 * Supplies the pages of the golden-fund card pager from a list of HomeThemeRecFundBean.
 * getItemViewType maps each bean's template type to a view type, and onCreateViewHolder turns that
 * into a policy, index-value, hot or fund-list card. The holder then passes the bean to the card.
 * The adapter keeps the attached RecyclerView so getCurrentHeight can ask a created card for its
 * measured height.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.adapter

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.rf_app_module_home.v2.goldfund.EHomeGoldenFundType
import com.calnetor.rf_app_module_home.v2.goldfund.hot.HomeHotCardView
import com.calnetor.rf_app_module_home.v2.goldfund.inter.IHomeGoldenFundContentChangeListener
import com.calnetor.rf_app_module_home.v2.goldfund.policy.HomeGoldenFundPolicyView
import com.calnetor.rf_app_module_home.v2.goldfund.sub.HomeFundsSubView
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean
import com.calnetor.rf_app_module_home.v2.goldfund.value.HomeIndexValueCardView
import com.scwang.smartrefresh.layout.util.SmartUtil

class HomeFundsFundPagerAdapter(private var list: List<HomeThemeRecFundBean>) : RecyclerView.Adapter<HomeFundsFundPagerViewHolder>(){

    /**
     * Set when the adapter is attached; getCurrentHeight returns the fallback height while it is
     * still null.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): HomeFundsFundPagerViewHolder {
        // Any type that matches none of the three named types, including the default 0, becomes a
        // HomeFundsSubView.
        val view: FrameLayout = if (viewType == EHomeGoldenFundType.POLICYTYPE.type) {
            HomeGoldenFundPolicyView(parent.context, null)
        } else if (viewType == EHomeGoldenFundType.INDEXVALUETYPE.type) {
            HomeIndexValueCardView(parent.context, null)
        } else if (viewType == EHomeGoldenFundType.HOTVALUETYPE.type) {
            HomeHotCardView(parent.context, null)
        } else {
            HomeFundsSubView(parent.context, null)
        }
        // Each card fills its parent in both directions.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return HomeFundsFundPagerViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // A null template type is looked up as "". A title with no match yields 0, which selects
        // HomeFundsSubView.
        return EHomeGoldenFundType.Companion.getTypeByTitle(list[position].fundRecTemplateType ?: "")?.type ?: 0
    }

    override fun onBindViewHolder(holder: HomeFundsFundPagerViewHolder, position: Int) {
        holder.bindData(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Returns the card's own height only when a holder currently exists for that position and its
     * view implements the interface. Otherwise, for example for a page that has not been created,
     * it returns 300 dp in pixels.
     */
    fun getCurrentHeight(position: Int): Int {
        var view = recyclerView?.findViewHolderForAdapterPosition(position)
        if (view != null) {
            if (view.itemView is IHomeGoldenFundContentChangeListener) {
                return (view.itemView as IHomeGoldenFundContentChangeListener).getCardHeight()
            }
        }
        return SmartUtil.dp2px(300f)
    }

}
