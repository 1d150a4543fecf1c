/*
 * Hosts the self-selected combination list, a RecyclerView plus a status view, both driven by a
 * SelfCombListViewModel obtained from the hosting context. The constructor inflates the layout,
 * styles the status view and builds the list, then observes model.list and model.refreshState. New
 * list data first recomputes column widths into the adapter and the title headers, then replaces
 * the adapter data. refreshState 0 shows loading, 1 shows the list and 2 shows an empty state
 * whose button opens search. Row taps open combination details, and long presses offer removal
 * through a popup that calls back into the model.
 */
package com.calnetor.rf_app_module_selffund.main.comblist.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.irobot.common.widget.layoutmanager.BothWayLayoutManager
import com.calnetor.irobot.common.widget.recyclerview.divider.click.OnFundHeardClickListener
import com.calnetor.irobot.common.widget.recyclerview.divider.click.RecyclerHeadersTouchListener
import com.calnetor.irobot.common.widget.recyclerview.divider.divider.FundHeardDivider
import com.calnetor.irobot.common.widget.recyclerview.divider.divider.IFundDivider
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.CustomDelPop
import com.calnetor.rf_app_module_selffund.databinding.RfSelfFundCombListNewListBinding
import com.calnetor.rf_app_module_selffund.main.comblist.SelfCombListViewModel
import com.calnetor.rf_app_module_selffund.main.comblist.adapter.SelfCombListAdapter
import com.calnetor.rf_app_module_selffund.main.comblist.repository.SelfCombListRepository
import com.calnetor.rf_app_module_selffund.main.fundlist.widget.divider.FundFootDivider

class SelfCombListView : FrameLayout {

    private val binding by lazy {
        RfSelfFundCombListNewListBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.rf_self_fund_comb_list_new_list,this,false)
        )
    }

    private val adapter by lazy { SelfCombListAdapter() }

    /**
     * The context must implement ViewModelStoreOwner, and also LifecycleOwner for lifecycleOwner,
     * or the cast throws ClassCastException when the constructor first uses it.
     */
    private val model by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(SelfCombListViewModel::class.java)
    }

    private val lifecycleOwner by lazy { context as LifecycleOwner }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        addView(binding.root)
        binding.statusView.getBtnRefresh()?.setTextColor(
            ColorUtil.getResourcesColor(
                context,
                R.color.color_ff4040
            )
        )
        binding.statusView.getBtnRefresh()?.setBackgroundResource(R.drawable.rf_common_rect_stroke_ff4040_corners_100)
        binding.statusView.setNoDataContent("您还没有添加组合哦～")
        binding.statusView.setNoDataDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.rf_common_status_no_data_2,
                null
            )
        )
        binding.statusView.showLoading()
        binding.statusView.setRefreshStatusListener {
            // The same button retries by calling model.visible() in any state other than 2. In the
            // empty state 2, where its text becomes 搜索添加, it opens the search page instead.
            if (model.refreshState.value != 2) {
                model.visible()
            } else {
                ARouter.getInstance().build("/search/main").navigation()
            }
        }

        initRecycleView()

        // 观察数据源
        model.list.observe(lifecycleOwner) {
            // Widths are computed before setNewData so that rows bind with the current column
            // sizes.
            refreshWidth()
            adapter.setNewData(it)
        }

        //显示状态
        model.refreshState.observe(lifecycleOwner) {
            when (it) {
                0 -> {
                    (binding.statusView.layoutParams ?: ViewGroup.LayoutParams(-1, -2)).apply {
                        if(height != ViewGroup.LayoutParams.MATCH_PARENT)
                        {
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                            binding.statusView.layoutParams = this
                        }
                    }
                    binding.statusView.showLoading()
                    binding.rv.visibility = View.GONE
                }

                1 -> {
                    binding.statusView.onNormal()
                    binding.rv.visibility = View.VISIBLE
                }
                2 -> {
                    (binding.statusView.layoutParams ?: ViewGroup.LayoutParams(-1, -2)).apply {
                        // The empty state uses a fixed 224dp-tall status view instead of filling
                        // the parent.
                        if(height != dp2px(224))
                        {
                            height = dp2px(224)
                            binding.statusView.layoutParams = this
                        }
                    }
                    binding.statusView.onNoDataFail()
                    binding.rv.visibility = View.GONE
                    binding.statusView.getBtnRefresh()?.text = "搜索添加"
                    binding.statusView.getBtnRefresh()?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRecycleView() {
        binding.rv.adapter = adapter
        binding.rv.layoutManager = BothWayLayoutManager()
        // Item decorations draw over in the order they are added, so the name strip is drawn first
        // and the headers, footer and lines go on top of it.
        binding.rv.addItemDecoration(FundCombDivider())

        val divider = FundHeardDivider(context)
        // Header titles come from model.titleSort. A header tap reaches onClick through the touch
        // listener added below, and its index picks the titleSort entry passed to doSort.
        divider.upTitleInfo(model.titleSort)
        divider.listener = object : OnFundHeardClickListener {
            override fun onClick(pos: Int) {
                model.doSort(model.titleSort[pos])
            }
        }
        binding.rv.addOnItemTouchListener(
            RecyclerHeadersTouchListener(
                context,
                mutableListOf<IFundDivider>(divider)
            )
        )
        binding.rv.addItemDecoration(divider)
        binding.rv.addItemDecoration(
            FundFootDivider(context, object : FundFootDivider.OnClickListener {
                override fun onClickBottom() {
                    ARouter.getInstance().build("/search/main").navigation()
                }
            }).apply {
                attachRecycleView(binding.rv)
            }
        )
        binding.rv.addItemDecoration(
            XLineDivider().setOrientation(1).setDividerColor(
                ColorUtil.getResourcesColor(context, R.color.color_e5e5e5)
            )
                .setPaddingLeft(dp2px(16))
                .setPaddingRight(dp2px(16))
                .setDividerHeight(dp2px(0.5f).toInt())
        )
        // Here position indexes model.list.value, which is the same list last passed to
        // setNewData.
        adapter.setOnItemClickListener { adapter, view, position ->
            val list = model.list.value
            list?.get(position)?.let {
                ARouter.getInstance()
                    .build("/comb/info")
                    .withString("combCode",it.scenarioId)
                    .navigation()
            }
        }
        val pop = CustomDelPop()
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val list = model.list.value
            list?.get(position)?.let {
                // One popup is reused and each long press replaces its listener, so removal acts
                // on the most recently pressed row. A null scenarioId is sent as an empty string.
                pop.setLinstener {
                    model.removeComb(it.scenarioId?:"") {
                        // The callback's Boolean picks the success or the failure message for the
                        // toast.
                        val tips = if(it)
                        {
                            context?.getString(R.string.del_self)
                        }else{
                            context?.getString(R.string.del_self_fail)
                        }
                        DyToast.toast(tips)
                    }
                }
                val rootView = adapter?.getViewByPosition(binding.rv, position, R.id.ll_child_root)
                pop.showPopWindow(context,view, rootView)
            }
            true
        }
    }

    /**
     * Splits the width left after the first column between the second and third columns in a 2:5
     * and 3:5 ratio, and shortens the third by a 10dp gap. For example, a total of 1080,
     * firstWidth 300 and a 30px gap leave 780, giving a second column of 312 and a third of 438.
     */
    private fun refreshWidth() {
        //获取可用总宽度,即屏幕宽度减去列表两侧的内边距
        val totalWidth = (ScreenUtils.getScreenWidth(context)
                - binding.rv.paddingLeft
                - binding.rv.paddingRight).toFloat()

        // Skips the update when padding leaves no room, keeping the previous widths.
        if(totalWidth <= 0f)
            return

        //右侧标题间隔10dp
        val space = dp2px(10)
        val firstWidth = SelfCombListRepository.firstWidth
        val otherWidth = (totalWidth - firstWidth)
        val secondWidth = 2*otherWidth/5f
        val thirdWidth = 3 * otherWidth/5f - space


        adapter.firstWidth = firstWidth.toInt()
        adapter.secondWidth = secondWidth.toInt()
        adapter.thirdWidth = thirdWidth.toInt()
        // Title widths are copied only when titleSort has more than three entries. Otherwise the
        // headers keep their old widths while the adapter still gets the new ones.
        if(model.titleSort.size > 3)
        {
            model.titleSort[0].width = firstWidth
            model.titleSort[1].width = secondWidth
            model.titleSort[2].width = thirdWidth
        }
        // The adapter's total is the sum of every title's width, including any past the third,
        // plus the gap. With the example above and only three titles it is 300+312+438+30 = 1080.
        var sumWidth:Float = 0f
        model.titleSort.forEach {
            sumWidth += it.width
        }
        adapter.totalWidth = sumWidth.toInt() + space

    }
}
