/*
 * Shows the bought funds as a two-column grid of at most four cards, hidden when
 * MineViewModel.buyListInfo is empty. Setup follows the horizontal card view: inflate the layout,
 * seed the adapter with the current list, attach the grid layout and spacing, then observe the
 * LiveData and hand the adapter a trimmed copy on each update. Tapping a card opens the fund
 * detail route with that fund's code, and the "more" row opens the fund main route. The context
 * must be both a ViewModelStoreOwner and a LifecycleOwner for the lazy casts to succeed.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.widget.XGridLineDivider
import com.calnetor.rf_app_module_mine.databinding.RfMineMineBuyLoginOutCardInfoBinding
import com.calnetor.rf_app_module_mine.mine.adapter.MineBuyLoginOutAdapter
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel
import com.branenix.bean.mine.FundsBean

class MineBuyLoginOutCardInfoView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(binding.root)

        binding.llMore.setOnClickListener {
            ARouter.getInstance()
                .build("/fund/main")
                .navigation()
        }

        adapter = MineBuyLoginOutAdapter(context, model.buyListInfo.value ?: ArrayList())
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2).also {
            it.orientation = GridLayoutManager.VERTICAL
        }
        binding.recyclerView.addItemDecoration(
            XGridLineDivider()
                .setDividerColor(Color.TRANSPARENT)
                .setDividerWidth(ScreenUtils.dp2px(10f))
                .setDividerHeight(ScreenUtils.dp2px(10f))
                .hideLast(false))
        adapter.setOnItemClickListener { view, position ->
            run {
                // Indexing the untrimmed list works because every branch in the observer keeps a
                // prefix of the data, so adapter position n is also data index n.
                val fundCode = model.buyListInfo.value?.get(position)?.fundCode
                if (null != fundCode) {
                    ARouter.getInstance().build("/rf_fund/detail")
                        .withString("fundCode", fundCode)
                        .navigation()
                }
            }
        }
        model.buyListInfo.observe(lifecycleOwner) { data ->
            val list:MutableList<FundsBean> = ArrayList()
            visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            // keep the two-column grid filled: 1 item, 2 items or 4 items
            when {
                data.size<=1->{
                    list.addAll(data)
                }
                data.size<4->{
                    list.addAll(data.take(2))
                }
                else -> {
                    list.addAll(data.take(4))
                }
            }
            adapter.setDataList(list)
            adapter.notifyDataSetChanged()
        }
    }

    private val binding: RfMineMineBuyLoginOutCardInfoBinding by lazy {
        RfMineMineBuyLoginOutCardInfoBinding.inflate(LayoutInflater.from(context))
    }
    private val model: MineViewModel by lazy {
        // The view model is looked up from the host's store, so this view reads the same
        // buyListInfo as any other view in that host.
        ViewModelProvider((context as ViewModelStoreOwner)).get(MineViewModel::class.java)
    }
    private val lifecycleOwner: LifecycleOwner by lazy {
        context as LifecycleOwner
    }
    lateinit var adapter: MineBuyLoginOutAdapter
}
