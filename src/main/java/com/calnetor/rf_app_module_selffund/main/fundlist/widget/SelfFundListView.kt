/*
 * Shows the user's saved fund list as a scrollable table, with a status view for the loading,
 * empty and error states. It takes its data from a SelfFundListViewModel shared through the
 * hosting context. refreshState switches between the status view and the RecyclerView, and
 * headList feeds the adapter after the column widths are recomputed. Item decorations draw the
 * sortable header row and the footer, and handle taps on them. Item taps open the fund's detail
 * screen, and long presses offer deletion.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.widget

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
import androidx.recyclerview.widget.RecyclerView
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
import com.calnetor.rf_app_module_selffund.databinding.RfSelfFundListNewListBinding
import com.calnetor.rf_app_module_selffund.main.fundlist.SelfFundListViewModel
import com.calnetor.rf_app_module_selffund.main.fundlist.adpter.SelfFundListAdapter
import com.calnetor.rf_app_module_selffund.main.fundlist.repository.SelfFundListRepository
import com.calnetor.rf_app_module_selffund.main.fundlist.widget.divider.FundDivider
import com.calnetor.rf_app_module_selffund.main.fundlist.widget.divider.FundFootDivider

/**
 * The hosting context must be both a ViewModelStoreOwner and a LifecycleOwner; otherwise the lazy
 * casts below throw on first access, which happens inside init.
 */
class SelfFundListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching, so init can add the root exactly once through addView.
     */
    private val binding by lazy {
        RfSelfFundListNewListBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.rf_self_fund_list_new_list, this, false)
        )
    }


    private val adapter by lazy { SelfFundListAdapter() }

    private val model: SelfFundListViewModel by lazy {
        // Scoped to the hosting context's store, so every view in that host gets the same
        // instance.
        ViewModelProvider(context as ViewModelStoreOwner)[SelfFundListViewModel::class.java]
    }
    private val lifecycleOwner by lazy { context as LifecycleOwner }

    init {
        addView(binding.root)
        binding.statusView.getBtnRefresh()?.setTextColor(
            ColorUtil.getResourcesColor(
                context,
                R.color.color_ff4040
            )
        )
        binding.statusView.getBtnRefresh()?.setBackgroundResource(R.drawable.rf_common_rect_stroke_ff4040_corners_100)
        binding.statusView.setNoDataContent("您还没有添加基金哦～")
        binding.statusView.setNoDataDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.rf_common_status_no_data_2, null)
        )
        // Loading is shown before any state arrives, so the view never starts out blank.
        binding.statusView.showLoading()
        // In the empty state (2) the button opens search instead of reloading
        binding.statusView.setRefreshStatusListener {
            val value = model.refreshState.value
            // Any state other than 2, including no state yet, asks the model to load again.
            if (value == null || value != 2) {
                model.visible()
            } else {
                ARouter.getInstance().build("/search/main").navigation()
            }
        }
        // Must run before the observers are registered, so the adapter and decorations are in
        // place when the first data is delivered.
        initRecycleView()

        model.headList.observe(lifecycleOwner) {
            // Widths are set before the new rows are handed over, so the rows are laid out with
            // the current column widths.
            refreshWidth()
            adapter.setNewData(it)
        }
        model.refreshState.observe(lifecycleOwner) {
            // State 0 shows full-height loading, 1 shows the list, and 2 shows a fixed 224dp empty
            // block with a search button; any other value changes nothing.
            if (it == null || it != 0) {
                if (it == null || it != 1) {
                    if (it != null && it == 2) {
                        var layoutParams = binding.statusView.layoutParams
                        if (layoutParams == null) {
                            layoutParams = ViewGroup.LayoutParams(-1, -2)
                        }
                        // Layout params are reassigned only when the height differs, which avoids
                        // a relayout on every repeated state.
                        if (layoutParams.height != 224.dp2px()) {
                            layoutParams.height = 224.dp2px()
                            binding.statusView.layoutParams = layoutParams
                        }
                        binding.statusView.onNoDataFail()
                        binding.rv.visibility = View.GONE
                        binding.statusView.getBtnRefresh()?.text = "搜索添加"
                        binding.statusView.getBtnRefresh()?.visibility = View.VISIBLE
                    }
                } else {
                    binding.statusView.onNormal()
                    binding.rv.visibility = View.VISIBLE
                }
            } else {
                var layoutParams = binding.statusView.layoutParams
                if (layoutParams == null) {
                    layoutParams = ViewGroup.LayoutParams(-1, -2)
                }
                // -1 is MATCH_PARENT, so the loading indicator fills the whole view.
                if (layoutParams.height != -1) {
                    layoutParams.height = -1
                    binding.statusView.layoutParams = layoutParams
                }
                binding.statusView.showLoading()
                binding.rv.visibility = View.GONE
            }
        }
    }

    private fun initRecycleView() {
        binding.rv.adapter = adapter
        binding.rv.layoutManager = BothWayLayoutManager()
        binding.rv.addItemDecoration(FundDivider())
        // The same instance is used both as a decoration and inside the touch listener, so a tap
        // on the drawn header reaches this listener. The position it reports indexes titleSort.
        val fundHeardDivider = FundHeardDivider(context).apply {
            upTitleInfo(model.titleSort)
            listener = object : OnFundHeardClickListener {
                override fun onClick(position: Int) {
                    model.doSort(model.titleSort[position])
                }
            }
        }
        binding.rv.addOnItemTouchListener(
            RecyclerHeadersTouchListener(context, mutableListOf<IFundDivider>(fundHeardDivider))
        )
        binding.rv.addItemDecoration(fundHeardDivider)

        binding.rv.addItemDecoration(
            FundFootDivider(context, object : FundFootDivider.OnClickListener {
                override fun onClickBottom() {
                    ARouter.getInstance().build("/search/main").navigation()
                }
            }).apply { attachRecycleView(binding.rv) }
        )
        binding.rv.addItemDecoration(
            XLineDivider().setOrientation(RecyclerView.VERTICAL)
                .setDividerColor(ColorUtil.getResourcesColor(context, R.color.color_e5e5e5))
                .setPaddingLeft(16.dp2px())
                .setPaddingRight(16.dp2px())
                .setDividerHeight(0.5f.dp2px().toInt())
        )
        adapter.setOnItemClickListener { _, _, position ->
            val bean = model.headList.value?.get(position)
            bean?.run {
                ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", fundCode)
                    .navigation()
            }
        }
        // One popup is shared by every row; each long press replaces its listener, so a
        // confirmation deletes the fund that was pressed last.
        val customDelPop = CustomDelPop()
        adapter.setOnItemLongClickListener { quickAdapter, view, position ->
            val bean = model.headList.value?.get(position)
            bean?.run {
                customDelPop.setLinstener {
                    model.removeFund(fundCode) { success: Boolean ->
                        DyToast.toast(
                            if (success) context?.getString(R.string.del_self) else context?.getString(
                                R.string.del_self_fail
                            )
                        )
                    }
                }
                customDelPop.showPopWindow(
                    context,
                    view,
                    quickAdapter?.getViewByPosition(binding.rv, position, R.id.ll_child_root)
                )
            }
            // Returning true marks the long press as handled.
            true
        }
    }

    /**
     * Splits the width left after the fixed first column into a 2:3 ratio, then subtracts 10dp
     * from the larger share. Example: a 1080px screen with no padding, firstWidth 300 and 10dp =
     * 30px gives a second column of 312 and a third of 438.
     */
    private fun refreshWidth() {
        val width: Float =
            ScreenUtils.getScreenWidth(context)
                .toFloat() - binding.rv.paddingLeft - binding.rv.paddingRight
        // When the screen width is not positive, the earlier widths are kept.
        if (width <= 0) {
            return
        }
        val dp2px = 10.dp2px()
        val firstWidth = SelfFundListRepository.firstWidth
        val twoEqualWidth = 2 * (width - firstWidth) / 5
        val twoEqualWidth2 = (width - firstWidth) * 3 / 5 - dp2px
        adapter.firstWidth = firstWidth.toInt()
        adapter.secondWidth = twoEqualWidth.toInt()
        adapter.thirdWidth = twoEqualWidth2.toInt()
        // Only when titleSort has at least four entries are the first three header widths synced;
        // any later columns keep their own widths.
        if (model.titleSort.size > 3) {
            model.titleSort[0].width = firstWidth
            model.titleSort[1].width = twoEqualWidth
            model.titleSort[2].width = twoEqualWidth2
        }
        var otherWidth: Float = 0f
        model.titleSort.forEach {
            otherWidth += it.width
        }
        // The total width is the sum of all header widths plus 10dp, so it includes columns beyond
        // the third.
        adapter.totalWidth = otherWidth.toInt() + dp2px
    }
}
