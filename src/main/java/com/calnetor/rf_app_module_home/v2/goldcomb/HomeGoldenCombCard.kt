/*
 * Shows a row of tab titles above a ViewPager2 of fund groups, both driven by a
 * HomeGoldenCombViewModel shared through the host context. Tab clicks and page swipes both call
 * changeSelectPosition. The currentPosition observer then updates the pager page, the tab
 * highlight, the tab scroll and the pager height together. The context must be both a
 * ViewModelStoreOwner and a LifecycleOwner, or the casts in init throw.
 */
package com.calnetor.rf_app_module_home.v2.goldcomb

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.base.rftab.roundcornertab.RoundCornerTabAdapter
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.rf_app_module_home.databinding.RfAppHomeGoldenCombCardBinding
import com.calnetor.rf_app_module_home.v2.goldcomb.adapter.HomeCombBestNewAdapter

@SuppressLint("NotifyDataSetChanged")
class HomeGoldenCombCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val viewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(HomeGoldenCombViewModel::class.java)
    }

    private val binding by lazy {
        RfAppHomeGoldenCombCardBinding.inflate(LayoutInflater.from(context))
    }

    private var roundCornerTabAdapter: RoundCornerTabAdapter? = null
    private var homeCombAdapter: HomeCombBestNewAdapter? = null

    init {
        addView(binding.root)
        // Fires on every post from refresh, which refills the same list in place, so only redraws
        // are needed here.
        viewModel.themeFunds.observe(context as LifecycleOwner, {
            binding.rvTitle.notifyAdapter()
            binding.fundsViewPager.adapter?.notifyDataSetChanged()
        })
        binding.rvTitle.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        // Built once from the current titles list, so later titles reach the tab row only through
        // the redraw in the themeFunds observer.
        roundCornerTabAdapter = RoundCornerTabAdapter(context, viewModel.titles.value?: arrayListOf()).apply {
            setOnItemClickListener{ view, position ->
                viewModel.changeSelectPosition(position)
            }
        }
        binding.rvTitle.adapter = roundCornerTabAdapter
        binding.rvTitle.addItemDecoration(XLineDivider().setOrientation(RecyclerView.HORIZONTAL).setDividerColor(Color.TRANSPARENT).setDividerWidth(ScreenUtils.dp2px(5f.dp2px())).hideLast(true))
        // Exceptions are caught and printed, so a bad position does not crash the host.
        viewModel.currentPosition.observe(context as LifecycleOwner, {
            try {
                binding.fundsViewPager.setCurrentItem(it, true)

                // refresh the previously selected tab before switching
                roundCornerTabAdapter?.let {
                    // Inside let, it is the adapter, so this redraws the tab at its old
                    // currentPosition before that value is overwritten below.
                    roundCornerTabAdapter!!.notifyItemChanged(it.currentPosition)
                }

                roundCornerTabAdapter?.currentPosition = it

                roundCornerTabAdapter?.notifyItemChanged(it)

                binding.rvTitle.scrollToPosition(it)
                refreshHeight(it)
            } catch (e:Exception) {
                e.printStackTrace()
            }
        })

        binding.llMore.setOnClickListener {
            ARouter.getInstance().build("/steady/list").navigation()
        }

        // setCurrentItem in the observer fires this callback again. The early return for an
        // unchanged position in changeSelectPosition ends the loop.
        binding.fundsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                viewModel.changeSelectPosition(position)
            }
        })

        // At this point the list holds the ViewModel's single placeholder group.
        homeCombAdapter = HomeCombBestNewAdapter(viewModel.themeFunds.value?: arrayListOf())
        binding.fundsViewPager!!.adapter = homeCombAdapter

    }

    // pager height follows the item count of the page, capped at three rows
    private fun refreshHeight(position:Int) {
        // Posted so it runs after the current layout pass. Below three items, the height is the
        // item count times 95 dp; otherwise it is 285 dp. For example, 2 items give 190 dp, and a
        // missing count or an empty map gives 285 dp.
        binding.llPager.post {
            val layoutParams = binding.llPager.layoutParams
            if (viewModel.childMap.isNotEmpty()) {
                val count = viewModel.childMap[position]
                if (count != null && count < 3) {
                    layoutParams.height = (count * 95).dp2px()
                } else {
                    layoutParams.height = 285.dp2px()
                }
            } else {
                layoutParams.height = 285.dp2px()
            }
            binding.llPager.layoutParams = layoutParams
        }
    }

    private fun RecyclerView.notifyAdapter() {
        this.let {
            // Calling notifyDataSetChanged while RecyclerView is computing layout throws, so in
            // that case the call is deferred by 100 ms.
            if (it.isComputingLayout) {
                it.postDelayed({
                    it.adapter?.notifyDataSetChanged()
                }, 100)
            } else {
                it.adapter?.notifyDataSetChanged()
            }
        }
    }
}
