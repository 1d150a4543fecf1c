/*
 * Shows two vertically paging news lists, "hot" and "dry", whose data and visibility flags come
 * from a shared MineViewModel. Each list follows the same path: a LiveData observer swaps the
 * adapter data, shows or hides its block, and starts or stops an auto-rotation coroutine. The
 * label beside each list shows the tag of the item fully in view, and tapping the list opens that
 * item's url through ARouter. Rotation jobs start on window attach and on data changes, and stop
 * on detach or when a list empties.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.widget.layoutmanager.RecycleSnapHelper
import com.calnetor.rf_app_module_mine.databinding.RfMineMineNewsCardInfoBinding
import com.calnetor.rf_app_module_mine.mine.adapter.MineNewsAdapter
import com.calnetor.rf_app_module_mine.mine.bean.MineNewsItemBean
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("NotifyDataSetChanged")
class MineNewsCardInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent; init adds its root to this FrameLayout.
     */
    val binding: RfMineMineNewsCardInfoBinding by lazy {
        RfMineMineNewsCardInfoBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    /**
     * The cast requires the hosting context to be a LifecycleOwner and throws ClassCastException
     * otherwise; init forces it when it registers observers.
     */
    private val lifecycleOwner: LifecycleOwner by lazy {
        (context as LifecycleOwner)
    }
    /**
     * Also needs a ViewModelStoreOwner context, so this view shares one MineViewModel instance
     * with other code using the same owner.
     */
    private val model: MineViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner)[MineViewModel::class.java] }

    private lateinit var adapterHot: MineNewsAdapter
    private lateinit var managerHot: SmoothLinearLayout

    private lateinit var adapterDry: MineNewsAdapter
    private lateinit var managerDry: SmoothLinearLayout
    /**
     * Held so stopDry and stopHot can cancel a running rotation; null means no rotation is
     * running.
     */
    private var launchDry: Job? = null
    private var launchHot: Job? = null
    /**
     * Maps the first fully visible row to the model's list, not the adapter's copy; e.g. position
     * -1 (no row fully visible) or a position past the list end gives null instead of throwing.
     */
    val hotItem: MineNewsItemBean?
        get() {
            val item = model.hotListInfo.value
            val position = managerHot.findFirstCompletelyVisibleItemPosition()
            return if (item.isNullOrEmpty() || position < 0 || position >= item.size) {
                null
            } else {
                item[position]
            }
        }
    /**
     * Same lookup and bounds rule as hotItem, applied to the dry list.
     */
    val dryItem: MineNewsItemBean?
        get() {
            val value = model.dryListInfo.value
            val position = managerDry.findFirstCompletelyVisibleItemPosition()
            return if (value.isNullOrEmpty() || position < 0 || position >= value.size) {
                null
            } else {
                value[position]
            }
        }

    init {
        addView(binding.root)

        // The lateinit adapter and manager fields are set here, before any observer below is
        // registered, because observe can deliver a value at once and the getters would otherwise
        // read uninitialised fields.
        binding.rvHot.adapter = MineNewsAdapter(context, model.hotListInfo.value ?: arrayListOf()).also { adapterHot = it }
        binding.rvHot.layoutManager = SmoothLinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { managerHot = it }
        binding.rvDry.adapter =  MineNewsAdapter(context, model.dryListInfo.value ?: arrayListOf()).also { adapterDry = it }
        binding.rvDry.layoutManager = SmoothLinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { managerDry = it }
        // Paging snap makes each swipe or smooth scroll settle on a single row, so the first fully
        // visible position is the shown item.
        RecycleSnapHelper().apply {
            isPager = true
        }.attachToRecyclerView(binding.rvDry)
        RecycleSnapHelper().apply {
            isPager = true
        }.attachToRecyclerView(binding.rvHot)

        // The label is refreshed only once scrolling settles, so it tracks the snapped item rather
        // than every intermediate frame.
        binding.rvDry.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dryItem?.let { binding.tvDry.text = it.tag }
                }
            }
        })

        binding.rvHot.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    hotItem?.let { binding.tvHot.text = it.tag }
                }
            }
        })
        binding.viewClickDry.setOnClickListener {
            // A missing item or empty url makes the tap do nothing.
            val url = dryItem?.url ?: ""
            if (url.isNotEmpty()) {
                ARouter.getInstance().build(Uri.parse(url)).navigation()
            }
        }
        binding.viewClickHot.setOnClickListener {
            val url = hotItem?.url ?: ""
            if (url.isNotEmpty()) {
                ARouter.getInstance().build(Uri.parse(url)).navigation()
            }
        }

        // Each new list replaces the adapter data, and rotation is restarted so it uses the new
        // size; an empty list hides the block and ends rotation.
        model.dryListInfo.observe(lifecycleOwner) {
            binding.llDry.isGone = it.isEmpty()
            adapterDry.setDataList(it)
            adapterDry.notifyDataSetChanged()
            // 判断是否需要启动轮播
            if (it.isEmpty()) {
                stopDry()
            } else {
                startDry()
                dryItem?.let { binding.tvDry.text = it.tag }
            }
        }
        model.hotListInfo.observe(lifecycleOwner) {
            binding.llHot.isGone = it.isEmpty()
            adapterHot.setDataList(it)
            adapterHot.notifyDataSetChanged()
            // 判断是否需要启动轮播
            if (it.isEmpty()) {
                stopHot()
            } else {
                hotItem?.let { binding.tvHot.text = it.tag }
                startHot()
            }
        }
        // false hides the whole card, including both lists.
        model.isShowNews.observe(lifecycleOwner) {
            isGone = !it
        }
        model.isShowNewsLine.observe(lifecycleOwner) {
            binding.line.isGone = !it
        }
    }

    private fun startHot() {
        stopHot()
        // With zero or one item there is nothing to rotate, so the method exits after stopHot has
        // ended any earlier job.
        if ((model.hotListInfo.value?.size ?: 0) <= 1) {
            return
        }
        // The job runs in the view model's scope, so it is tied to that model and not to this
        // view; stopHot ends it, and detaching this view from its window calls stopHot.
        launchHot = model.viewModelScope.launch {
            withContext(Dispatchers.IO, HotScrollPause())
            while (true) {
                // One rotation step: with 3 items lastItem is 2; from position 2 it jumps to 0
                // without animation, then smooth-scrolls to 1; from position 0 it smooth-scrolls
                // to 1; from -1 it scrolls to 0.
                val lastItem = managerHot.itemCount - 1
                if (lastItem > 0) {
                    var positionNew = managerHot.findFirstCompletelyVisibleItemPosition()
                    if (positionNew == lastItem) {
                        binding.rvHot.scrollToPosition(0)
                        adapterHot.notifyDataSetChanged()
                        positionNew = 0
                    }
                    binding.rvHot.smoothScrollToPosition((positionNew + 1) % managerHot.itemCount)
                }
                // The pause between steps; the loop only ends when the job is cancelled.
                withContext(Dispatchers.IO, HotScrollPause())
            }
        }
    }

    private fun stopHot() {
        launchHot?.cancel()
        launchHot = null
    }

    /**
     * Mirrors startHot but waits delayTime (2000 ms) on the IO dispatcher before the first step
     * and between steps.
     */
    private fun startDry() {
        stopDry()
        if ((model.dryListInfo.value?.size ?: 0) <= 1) {
            return
        }
        launchDry = model.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                delay(delayTime)
            }
            while (true) {
                val lastItem = managerDry.itemCount - 1
                if (lastItem > 0) {
                    var positionNew = managerDry.findFirstCompletelyVisibleItemPosition()
                    if (positionNew == lastItem) {
                        binding.rvDry.scrollToPosition(0)
                        adapterDry.notifyDataSetChanged()
                        positionNew = 0
                    }
                    binding.rvDry.smoothScrollToPosition((positionNew + 1) % managerDry.itemCount)
                }
                withContext(Dispatchers.IO) {
                    delay(delayTime)
                }
            }
        }
    }

    private fun stopDry() {
        launchDry?.cancel()
        launchDry = null
    }

    /**
     * Rotation is restarted on every attach because detaching cancels both jobs.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startHot()
        startDry()
    }

    /**
     * Both jobs are cancelled before the view leaves the window, since the view model's scope
     * would otherwise keep scrolling it.
     */
    override fun onDetachedFromWindow() {
        stopHot()
        stopDry()
        super.onDetachedFromWindow()
    }

    private companion object {
        /**
         * Pause between dry-list steps, in milliseconds.
         */
        const val delayTime = 2000L
    }
}
