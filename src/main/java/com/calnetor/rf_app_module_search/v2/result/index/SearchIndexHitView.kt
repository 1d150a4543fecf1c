/*
 * Shows one index card above the search results only when the search returns a single index whose
 * short name matches the query exactly. It starts hidden. Each list posted by
 * SearchAllIndexViewModel decides its visibility again, and each new input from SearchV2ViewModel
 * hides it.
 */
package com.calnetor.rf_app_module_search.v2.result.index

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.IndexSearchDetail
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel
import com.calnetor.rf_app_module_search.v2.result.index.search.SearchIndexHolder

class SearchIndexHitView : FrameLayout {

    private var viewModel: SearchAllIndexViewModel? = null
    private var viewV2Model: SearchV2ViewModel? = null


    private var cellHolder: SearchIndexHolder? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        FrameLayout.inflate(context, R.layout.rf_search_main_all_index_item_with_bg, this)
        isVisible = false
        val cellView: View = findViewById(R.id.cl_index_cell_item)
        cellHolder = SearchIndexHolder(cellView)
        // The view models come from the hosting context's store, so this view shares their
        // instances and state with other code that uses the same owner. The context is also cast
        // to LifecycleOwner for observing.
        if (context is ViewModelStoreOwner) {
            viewModel = ViewModelProvider(context).get(SearchAllIndexViewModel::class.java)
            viewV2Model = ViewModelProvider(context).get(SearchV2ViewModel::class.java)

            viewModel?.listData?.observe(context as LifecycleOwner) { list ->
                refreshIndexHit(list)
            }

            // A new query hides any earlier hit until the next result list arrives.
            viewV2Model?.curInput?.observe(context as LifecycleOwner) {
                isVisible = false
            }
        }
    }

    private fun refreshIndexHit(list: List<IndexSearchDetail>?) {
        // A non-empty list of at most one item means exactly one result, and that result must also
        // be an exact hit.
        this.isVisible = if (!list.isNullOrEmpty() && list.size <= 1 && list.getOrNull(0)?.isHit == true) {
            cellHolder?.setContent(list.getOrNull(0), 0)
            true
        } else {
            false
        }
    }
}
