/*
 * A search-result card that lists matching portfolios and starts hidden. When the context is a
 * ViewModelStoreOwner, it wires two view models. Each curInput value from SearchV2ViewModel
 * triggers searchComb, and each searchCombData emission goes to refreshComb as the first four
 * items plus the full count. refreshComb builds the HotCombAdapter and list decoration once and
 * only swaps data on later calls. It also updates the count label and the look-all link, and shows
 * the card only when there are results. The look-all click posts tab 2 to SearchV2ViewModel.
 */
package com.calnetor.rf_app_module_search.v2.result.comb

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.HotCombBean
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel
import com.branenix.widget.CustomDecoration
import java.util.ArrayList

/**
 * Search result card showing the matching portfolios (at most four).
 */
class SearchAllCombCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var combLookAll: TextView? = null
    private var mainViewModel: SearchV2ViewModel? = null
    private var tvCombCount: TextView? = null
    private var searchResultCombRy: RecyclerView? = null
    private var combAdapter: HotCombAdapter? = null
    private var viewModel: SearchAllCombViewModel? = null

    init {
        inflate(context, R.layout.rf_search_main_all_comb_card, this)
        visibility = View.GONE
        // Without a ViewModelStoreOwner context no observers are registered and the card stays
        // gone. The casts to LifecycleOwner also require the context to be one.
        if(context is ViewModelStoreOwner){
            viewModel = ViewModelProvider(context).get(SearchAllCombViewModel::class.java)
            mainViewModel = ViewModelProvider(context).get(SearchV2ViewModel::class.java)
            mainViewModel?.run {
                curInput?.observe(context as LifecycleOwner, {
                    viewModel?.searchComb(it)
                })
            }
            // For example, 6 results pass the first four items with size 6; a null list passes an
            // empty list with size 0.
            viewModel?.searchCombData?.observe(context as LifecycleOwner, {
                refreshComb(
                    if ((it?.size ?: 0) > 4)
                        it?.subList(0, 4) ?: ArrayList()
                    else it ?: ArrayList(),
                    it?.size ?: 0
                )
            })
        }
        searchResultCombRy = findViewById(R.id.search_result_comb_ry)
        tvCombCount = findViewById(R.id.search_result_comb_count)
        combLookAll = findViewById(R.id.search_result_comb_look_all)
        combLookAll?.setOnClickListener {
            // postValue is used, so the tab change reaches observers asynchronously on the main
            // thread.
            mainViewModel?.tabSelect?.postValue(2)
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun refreshComb(list: List<HotCombBean>, size:Int) {
        // A single result with combHit hides the whole card even though size is 1.
        if (list.size == 1 && list[0].combHit) {
            visibility = View.GONE
            return
        }

        // Setup runs only on the first call, so the layout manager and divider are not added again
        // on later refreshes.
        if (combAdapter == null) {
            combAdapter = context?.let {
                HotCombAdapter(
                    it,
                    list,
                    R.layout.rf_app_search_hot_comb_item
                )
            }!!
            searchResultCombRy?.apply {
                layoutManager = LinearLayoutManager(context)
            }
            searchResultCombRy?.adapter = combAdapter
            // The divider takes its orientation from the LinearLayoutManager just assigned, which
            // is vertical by default.
            val divider = CustomDecoration(
                context,
                (searchResultCombRy!!.layoutManager as LinearLayoutManager).orientation,
                false
            )
            divider.setDrawable(
                ContextCompat.getColor(context, R.color.color_H2),
                0.3f
            )
            searchResultCombRy?.addItemDecoration(divider)
        } else {
            combAdapter?.setDataList(list)
            combAdapter?.notifyDataSetChanged()
        }
        // The listener is set again on every refresh so it captures the current list; positions
        // index into that list of at most four items.
        combAdapter?.setOnItemClickListener { _, position ->
            list[position].run {
                ARouter.getInstance()
                    .build("/comb/info")
                    .withString("combCode", scenarioId)
                    .navigation()
            }
        }
        // The label shows the full result count, not the number of rows displayed.
        tvCombCount?.text = "组合 ($size)"
        combLookAll?.visibility = if(size > 4) VISIBLE else GONE
        // Zero results hide the card; any positive count shows it.
        visibility = if(size > 0) VISIBLE else GONE
    }
}
