/*
 * Shows the index hits of the current search as a card of up to four rows that stays hidden until
 * results allow it. When the hosting context owns ViewModels, it watches the shared search input
 * to start a search in SearchAllIndexViewModel and hide the card. It watches that ViewModel's list
 * to decide visibility and fill the rows. The four row holders are built once in init and are
 * refilled on each list change. The title's "more" link opens SearchIndexActivity with the current
 * input.
 */
package com.calnetor.rf_app_module_search.v2.result.index

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.IndexSearchDetail
import com.calnetor.rf_app_module_search.databinding.RfSearchMainAllIndexCardBinding
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel
import com.calnetor.rf_app_module_search.v2.result.index.search.SearchIndexActivity
import com.calnetor.rf_app_module_search.v2.result.index.search.SearchIndexHolder

/**
 * @description: 搜索结果-指数结果卡片
 */
class SearchAllIndexCard constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Inflated with no parent and attached by addView in init, so the layout's root becomes a
     * child of this frame.
     */
    private val bind by lazy { RfSearchMainAllIndexCardBinding.inflate(LayoutInflater.from(context)) }

    private var viewModel: SearchAllIndexViewModel? = null

    private var mainViewModel: SearchV2ViewModel? = null

    private var cellHolder0: SearchIndexHolder? = null
    private var cellHolder1: SearchIndexHolder? = null
    private var cellHolder2: SearchIndexHolder? = null
    private var cellHolder3: SearchIndexHolder? = null

    init {
        addView(bind.root)
        // Hidden until a result list passes the checks in refreshIndexList.
        visibility = View.GONE

        // Without a ViewModelStoreOwner context, no observers are registered, so the card never
        // becomes visible. The same context is cast to LifecycleOwner for both observers.
        if (context is ViewModelStoreOwner) {
            viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(SearchAllIndexViewModel::class.java)
            viewModel?.listData?.observe(context as LifecycleOwner, { listData ->
                refreshIndexList(listData ?: ArrayList())
            })
            mainViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(SearchV2ViewModel::class.java)
            // Each new input starts a search and hides the card until the new list arrives.
            mainViewModel?.curInput?.observe(context as LifecycleOwner, { input ->
                viewModel?.search(input)
                visibility = View.GONE
            })
        }

        // 1. 初始化子list item view
        cellHolder0 = SearchIndexHolder(bind.clIndexContainer0.findViewById<View>(R.id.cl_index_cell_item))
        cellHolder1 = SearchIndexHolder(bind.clIndexContainer1.findViewById<View>(R.id.cl_index_cell_item))
        cellHolder2 = SearchIndexHolder(bind.clIndexContainer2.findViewById<View>(R.id.cl_index_cell_item))
        cellHolder3 = SearchIndexHolder(bind.clIndexContainer3.findViewById<View>(R.id.cl_index_cell_item))

        // 2. "更多"
        bind.tvTitleMore.setOnClickListener {
            val input = mainViewModel?.curInput?.value ?: ""
            val intent = Intent(context, SearchIndexActivity::class.java)
            intent.putExtra("input", input)
            context.startActivity(intent)
        }
    }

    // 如果为空或者命中一个完全匹配，则不展示，防止和大搜冲突，大搜用的另外一套命中策略
    private fun refreshIndexList(listData: List<IndexSearchDetail>) {
        // Two or more results always show. Zero results hide, because getOrNull gives null and
        // null == false is false. A single result shows only when its isHit is false.
        if (listData.size > 1) {
            refreshIndexAllList(listData)
        } else {
            if (listData.getOrNull(0)?.isHit == false) {
                refreshIndexAllList(listData)
            } else {
                visibility = View.GONE
            }
        }
    }

    // 列表内容
    @SuppressLint("SetTextI18n")
    private fun refreshIndexAllList(listData: List<IndexSearchDetail>) {
        val listSize = listData.size

        visibility = View.VISIBLE
        // 1. "折叠展示"
        bind.tvTitleName.text = "指数（$listSize）"
        // There are only four rows, so the link is shown only for more than four results. For
        // example, six results give "指数（6）", rows 0 to 3 filled, and the link shown.
        bind.tvTitleMore.visibility = if (listSize > 4) View.VISIBLE else View.GONE

        cellHolder0?.setContent(listData.getOrNull(0), 0)
        cellHolder1?.setContent(listData.getOrNull(1), 1)
        cellHolder2?.setContent(listData.getOrNull(2), 2)
        cellHolder3?.setContent(listData.getOrNull(3), 3)
        // 2. 根据数据个数设置容器的visible
        refreshContainerVisible(listData, 0)
        refreshContainerVisible(listData, 1)
        refreshContainerVisible(listData, 2)
        refreshContainerVisible(listData, 3)
    }

    private fun refreshContainerVisible(listData: List<IndexSearchDetail>, index: Int) {
        // The container id is found by name, so index 2 looks up cl_index_container_2. With three
        // results, containers 0 to 2 are shown and container 3 is hidden.
        getCellResourceId<View>("cl_index_container_$index").visibility = if (listData.size > index) View.VISIBLE else View.GONE
    }

    private fun <T : View> getCellResourceId(cellViewIdName: String): T {
        return findViewById<T>(context.resources.getIdentifier(cellViewIdName, "id", context.packageName))
    }

}
