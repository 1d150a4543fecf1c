/*
 * A FrameLayout that inflates a list layout and shows a FixIncomeRecItem's fund entries in a
 * vertical RecyclerView through HomeFundsCombCommonAdapter. The constructor hands the adapter the
 * list field and registers the click handler. Assigning datas clears that list and refills it in
 * place, then notifies the adapter. Tapping a row navigates through ARouter and records a click
 * event.
 */
package com.calnetor.rf_app_module_home.v2.goldcomb.sub

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.databinding.RfAppHomeItemListBinding
import com.calnetor.rf_app_module_home.v2.common.bean.FixIncomeRecItem
import com.calnetor.rf_app_module_home.v2.common.bean.FixIncomeRecItemX
import com.calnetor.rf_app_module_home.v2.goldcomb.adapter.HomeFundsCombCommonAdapter

@SuppressLint("NotifyDataSetChanged")
class HomeCombSubNewView : FrameLayout {
    /**
     * The same instance goes to the adapter and is read by the click handler; datas only mutates
     * it and never replaces it.
     */
    private val list: MutableList<FixIncomeRecItemX> = mutableListOf()
    private val binding: RfAppHomeItemListBinding by lazy {
        RfAppHomeItemListBinding.inflate(
            LayoutInflater.from(context)
        )
    }
    private var recycler: RecyclerView? = null
    /**
     * This is the only constructor, so the view is built from XML or with an explicit null
     * attribute set.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        addView(binding.root)
        recycler = binding.homeList
        recycler?.let {
            it.layoutManager = LinearLayoutManager(context)
            val adapter = HomeFundsCombCommonAdapter(context, list)

            adapter.setOnItemClickListener { _, position ->
                val uri = list[position].fundCode ?: ""
                val name = list[position].fundDescription ?: ""
                val url = list[position].linkUrl
                // A non-empty linkUrl wins; otherwise a non-empty fundCode opens the fund detail
                // route, and with neither no navigation happens.
                if (!url.isNullOrEmpty()){
                    ARouter.getInstance().build(Uri.parse(list[position].linkUrl))
                        .navigation()
                } else if (uri.isNotEmpty()){
                    ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", uri).navigation()
                }
                // The click is tracked even when nothing was opened, provided datas has been set.
                if (datas != null) {
                    HomeTrackUtils.trackHomeClickTotal("稳健理财", name)
                }
            }
            it.adapter = adapter
        }
    }

    var datas: FixIncomeRecItem? = null
        set(value) {
            field = value
            // Clearing first means a null value or a null item list leaves the list empty.
            list.clear()
            // The adapter is notified even when the new value has no item list, so old rows go.
            value?.fixIncomeRecItemList?.run {
                list.addAll(this.toMutableList())
            }
            recycler?.adapter?.notifyDataSetChanged()
        }
}
