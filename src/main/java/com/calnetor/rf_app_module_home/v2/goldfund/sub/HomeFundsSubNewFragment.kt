/*
 * A FrameLayout that inflates a vertical list of fund rows and fills it from the datas property.
 * Setting datas copies its goldenSelectedFunds into the list that HomeFundsFundCommonAdapter was
 * given, then tells the adapter to redraw. Tapping a row navigates through ARouter: it uses the
 * row's linkUrl if there is one, otherwise the fund detail route with the fund code, and then
 * records a home click event. getMHeight estimates the full list height from the first laid-out
 * row.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.trackHomeClickTotal
import com.calnetor.rf_app_module_home.v2.goldfund.sub.adapter.HomeFundsFundCommonAdapter
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.bean.home.bestfund.HomeGoldenSelectedFundItem
import com.branenix.bean.home.bestfund.HomeThemeRecFund
import com.branenix.utils.DensityUtil
import com.branenix.utils.click.AntiShake

@SuppressLint("ViewConstructor")
class HomeFundsSubNewFragment(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var recycler: RecyclerView? = null
    /**
     * The same instance is handed to the adapter in init. It is only cleared and refilled in
     * place, never reassigned, so that adapter keeps reading this object.
     */
    private val list = ArrayList<HomeGoldenSelectedFundItem>()

    @SuppressLint("NotifyDataSetChanged")
    var datas: HomeThemeRecFund? = null
        set(value) {
            field = value
            // The list is cleared and the adapter notified even when value or its
            // goldenSelectedFunds is null, so no stale rows stay drawn.
            list.clear()
            value?.goldenSelectedFunds?.let {
                list.addAll(it)
            }
            recycler?.adapter?.notifyDataSetChanged()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.rf_app_home_item_list, this)
        recycler = findViewById(R.id.home_list)
        recycler?.layoutManager = LinearLayoutManager(context)
        recycler?.adapter =
            HomeFundsFundCommonAdapter(context, list).apply {
                setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // When AntiShake.check reports true for this view, the tap is ignored and
                        // nothing is navigated or tracked.
                        if (AntiShake.check(view)) {
                            return
                        }
                        val fundCode = list[position].fundCode ?: ""
                        val fundName = list[position].fundName ?: ""
                        // A non-empty linkUrl takes priority over fundCode. A row with neither a
                        // link nor a code does nothing and records no click.
                        if (!list[position].linkUrl.isNullOrEmpty()) {
                            ARouter.getInstance()
                                .build(Uri.parse(list[position].linkUrl))
                                .navigation()
                            // The click is tracked only while datas is set, with the fund name or
                            // an empty string as the label.
                            if (datas!=null){
                                trackHomeClickTotal("好基优选",fundName)
                            }
                        } else if (fundCode.isNotEmpty()) {
                            ARouter
                                .getInstance()
                                .build("/rf_fund/detail")
                                .withString("fundCode", fundCode)
                                .navigation()
                            if (datas!=null){
                                trackHomeClickTotal("好基优选",fundName)
                            }
                        }
                    }
                })
            }
    }


    /**
     * Returns 300dp converted to pixels until the recycler has a laid-out child. After that it
     * returns itemCount times the first child's height, so 5 items of 120px give 600px. The count
     * of 3 is used only when the adapter is null, and a result of 0 is possible.
     */
    fun getMHeight(): Int {
        var childHeight = DensityUtil.dip2px(context, 300f)
        recycler?.let { v ->
            if (v.childCount > 0) {
                val count = (v.adapter?.itemCount) ?: 3
                val f = v.getChildAt(0)
                childHeight = count * (f?.height ?: 0)
            }
        }
        return childHeight
    }

    fun setMHeight(height: Int) {

    }
}
