/*
 * Shows at most the first two entries of the shared MineViewModel's allNews in a vertical
 * RecyclerView, and hides the whole card while that list is empty. The view model and the
 * lifecycle owner both come from casting the hosting context, so the view must be created with a
 * context that is both a ViewModelStoreOwner and a LifecycleOwner, or the lazy casts throw on
 * first use in init. The init block first builds the list and its adapter. It then registers an
 * observer that replaces the adapter's data on each emission. Row clicks read the item back out of
 * allNews by position to navigate to its url and to record its title.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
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
import com.calnetor.irobot.common.utils.Utils
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.common.MineTrackHandler
import com.calnetor.rf_app_module_mine.databinding.RfMineMineNewsCardNoSrollerInfoBinding
import com.calnetor.rf_app_module_mine.mine.adapter.MineNewsNoScrollerAdapter
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * The lint check is suppressed because each allNews emission redraws the whole short list with
 * notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class MineNewsNoScrollCardInfoView : FrameLayout {

    private val binding by lazy { RfMineMineNewsCardNoSrollerInfoBinding.inflate(LayoutInflater.from(context)) }
    private val model by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(MineViewModel::class.java) }
    private lateinit var adapter: MineNewsNoScrollerAdapter
    private val lifecycleOwner by lazy { context as LifecycleOwner }
    private lateinit var manager: LinearLayoutManager

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addView(binding.root)
        // The adapter is seeded from dryListInfo, or an empty list if that has no value, until
        // allNews delivers its first value.
        adapter = MineNewsNoScrollerAdapter(context, model.dryListInfo.value ?: ArrayList()).apply { binding.rv.adapter = this }
        manager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.rv.layoutManager = manager
        binding.rv.addItemDecoration(
            XLineDivider()
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDividerColor(Utils.getColor(R.color.color_f3f3f3))
                .setPaddingLeft(ScreenUtils.dp2px(16f))
                .setPaddingRight(ScreenUtils.dp2px(16f))
                .setDividerHeight(ScreenUtils.dp2px(1f))
                .hideLast(true)
        )
        // Position indexes allNews directly, because the adapter holds allNews' first two items in
        // the same order. Row 1 therefore maps to allNews[1]. An empty url skips only the
        // navigation, and an empty title skips only the tracking.
        adapter.setOnItemClickListener { _, position ->
            model.allNews.value?.get(position)?.url?.takeIf { it.isNotEmpty() }?.let {
                ARouter.getInstance().build(Uri.parse(it)).navigation()
            }
            model.allNews.value?.get(position)?.title?.takeIf { it.isNotEmpty() }?.let {
                MineTrackHandler.mineNewClick(it)
            }
        }
        model.allNews.observe(lifecycleOwner) {
            val newVisibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            visibility = newVisibility
            // The same visibility change is also reported to the GrowingIO agent.
            VdsAgent.onSetViewVisibility(this, newVisibility)
            // With five news items only items 0 and 1 are shown; with one item, one row is shown.
            adapter.dataList = it.take(2)
            adapter.notifyDataSetChanged()
        }
    }
}
