/*
 * Shows the user's bought funds as a horizontal strip of cards, limited to the newest six entries
 * of MineViewModel.buyListInfo and hidden when that list is empty. The constructor inflates the
 * layout and builds the adapter from whatever list the view model already holds. It then observes
 * the LiveData, so each later update replaces the adapter data. Tapping a card looks up the fund
 * code in the same six-item slice and opens the fund detail route, and the "more" row opens the
 * fund main route. The hosting context must be both a ViewModelStoreOwner and a LifecycleOwner.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.rf_app_module_mine.databinding.RfMineMineBuyCardInfoBinding
import com.calnetor.rf_app_module_mine.mine.adapter.MineBuyAdapter
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel

class MineBuyCardInfoView: FrameLayout {
    constructor(context:Context):this(context,null)
    constructor(context: Context,attrs:AttributeSet?):this(context,attrs,0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs, defStyleAttr){
        addView(binding.root)
        binding.llMore.setOnClickListener{
            ARouter.getInstance()
                .build("/fund/main")
                .navigation()
        }

        // Seeds the adapter with the full current list, or an empty one if nothing has loaded yet;
        // once the observer below receives a value, the adapter is trimmed to six entries.
        adapter = MineBuyAdapter(context, model.buyListInfo.value ?: ArrayList())
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        binding.recyclerView.addItemDecoration(XLineDivider()
            .setOrientation(LinearLayoutManager.HORIZONTAL)
            .setDividerColor(Color.TRANSPARENT)
            .setDividerWidth(ScreenUtils.dp2px(10f))
            .setHeadGap(ScreenUtils.dp2px(10f),ScreenUtils.dp2px(10f))
            .hideLast(false))
        adapter.setOnItemClickListener { view, position ->
            run {
                // the adapter shows only the last 6 entries, so index into the same slice
                val fundCode = model.buyListInfo.value?.takeLast(6)?.get(position)?.fundCode
                if (null != fundCode) {
                    ARouter.getInstance().build("/rf_fund/detail")
                        .withString("fundCode",fundCode)
                        .navigation()
                }
            }
        }
        model.buyListInfo.observe(lifecycleOwner, { data ->
            visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            adapter.setDataList(data.takeLast(6))
            adapter.notifyDataSetChanged()
        })

    }
    private val binding: RfMineMineBuyCardInfoBinding by lazy {
        RfMineMineBuyCardInfoBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Because the store owner is the hosting context, every view in the same host gets the same
     * MineViewModel instance and reads the same buyListInfo.
     */
    private val model: MineViewModel by lazy {
        ViewModelProvider((context as ViewModelStoreOwner)).get(MineViewModel::class.java)
    }
    private val lifecycleOwner: LifecycleOwner by lazy {
        context as LifecycleOwner
    }
    lateinit var adapter: MineBuyAdapter
}
