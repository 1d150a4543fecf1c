/*
 * Shows the search-suggestion list. Callers pass suggestion items to setSearchAssociateData, which
 * hides the content block when the list is empty and otherwise feeds a RecyclerView adapter. The
 * adapter is created on first use and refreshed on later calls. Tapping a row opens a fund or
 * combination page through ARouter, chosen by the item's type.
 */
package com.calnetor.rf_app_module_search.v2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.AssociationBean
import com.calnetor.rf_app_module_search.v2.adatper.SearchAssociationV2Adapter
import com.branenix.utils.click.AntiShake

class SearchAssociateView : FrameLayout {

    var recyclerViewAssociation: RecyclerView? = null
    var adapter: SearchAssociationV2Adapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Runs for every constructor, so the layout is inflated whichever way the view is built.
     * initView must come after inflate, or findViewById finds nothing.
     */
    init {
        inflate(getContext(), R.layout.rf_app_search_associate, this)
        initView()
    }


    private fun initView() {
        recyclerViewAssociation = findViewById(R.id.recyclerViewAssociation)
    }

    fun setSearchAssociateData(data :List<AssociationBean.ItemsDTO>) {
        if (data.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.content).visibility = View.VISIBLE
            refreshUi(data)
        } else {
            // An empty list only hides the block; the adapter keeps its old rows until the next
            // non-empty call replaces them.
            findViewById<LinearLayout>(R.id.content).visibility = View.GONE
        }
    }

    private fun refreshUi(list: List<AssociationBean.ItemsDTO>) {
        // The adapter and layout manager are built only on the first non-empty call; later calls
        // swap the list in and redraw all rows.
        if (adapter == null) {
            adapter = SearchAssociationV2Adapter(context, list, R.layout.rf_app_search_associate_item)
            recyclerViewAssociation?.layoutManager = LinearLayoutManager(context)
            recyclerViewAssociation?.adapter = adapter;
        } else {
            adapter?.setDataList(list)
            adapter?.notifyDataSetChanged()
        }
        // Set again on every refresh so the lambda captures the latest list, keeping position
        // aligned with the rows shown.
        adapter?.setOnItemClickListener { view, position ->
            if (AntiShake.check(view)) return@setOnItemClickListener
            list?.run {
                val item = get(position)
                // Any type other than these two does nothing on tap.
                when (item.type) {
                    "FUND" -> {
                        ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", item.id).navigation()
                    }
                    "FOF" ->{
                        ARouter.getInstance().build("/comb/info").withString("combCode", item.id).navigation()
                    }
                    else -> {}
                }
            }
        }
    }
}
