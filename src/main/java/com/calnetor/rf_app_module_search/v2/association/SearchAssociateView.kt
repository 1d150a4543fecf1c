/*
 * A FrameLayout that shows search suggestions in a list, fed by a SearchAssociateViewModel taken
 * from the hosting context. Every constructor inflates the layout and then runs initView, which
 * finds the RecyclerView and, when the context is a ViewModelStoreOwner, observes the view model's
 * associationData. A null or empty list hides the view. A non-empty list goes to refreshUi, which
 * shows the view, builds the adapter on first use or swaps in the new list, and rebinds the click
 * handler. A click opens a fund or combination page through ARouter, chosen by the item's type.
 */
package com.calnetor.rf_app_module_search.v2.association

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.base.adapter.MultiItemTypeAdapter
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.AssociationBean
import com.growingio.android.sdk.autoburry.VdsAgent

class SearchAssociateView : FrameLayout {

    var recyclerViewAssociation: RecyclerView? = null

    /**
     * Created by refreshUi on the first non-empty list and reused after that, so the layout
     * manager and adapter are attached to the RecyclerView only once.
     */
    var adapter: SearchAssociationV2Adapter? = null

    /**
     * Stays null when the context is not a ViewModelStoreOwner; the view then never observes data
     * and keeps the visibility its layout gives it.
     */
    private var viewModel: SearchAssociateViewModel? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.rf_app_search_associate, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.rf_app_search_associate, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.rf_app_search_associate, this)
        initView()
    }

    private fun initView() {
        recyclerViewAssociation = findViewById(R.id.recyclerViewAssociation)
        // The ViewModel is scoped to the host's store, so this view shares one instance with any
        // other code that asks the same owner for SearchAssociateViewModel, such as the caller of
        // getSearchAssociation.
        if (this.context is ViewModelStoreOwner) {
            val owner: ViewModelStoreOwner = context as ViewModelStoreOwner
            // 获取所在 context 的 ViewModel 实例
            viewModel = ViewModelProvider(owner)[SearchAssociateViewModel::class.java]
            // The observer lives as long as the host's lifecycle, so updates stop once the host is
            // destroyed.
            viewModel?.associationData?.observe(context as LifecycleOwner) {
                // hideAssociate and failed requests both publish null, so they end up hiding the
                // view here, as an empty result does.
                if (it.isNullOrEmpty()) {
                    visibility = View.GONE
                    VdsAgent.onSetViewVisibility(this, View.GONE)
                } else {
                    refreshUi(it)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshUi(list: List<AssociationBean.ItemsDTO>) {
        visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(this, View.VISIBLE)
        if (adapter == null) {
            adapter = SearchAssociationV2Adapter(
                context,
                list,
                R.layout.rf_app_search_associate_item
            )
            recyclerViewAssociation?.layoutManager = LinearLayoutManager(context)
            recyclerViewAssociation?.adapter = adapter
        } else {
            // The whole list is replaced, so every row is rebound rather than diffed.
            adapter?.setDataList(list)
            adapter?.notifyDataSetChanged()
        }

        // The listener is replaced on each refresh and captures this call's list, so position
        // always indexes the list currently shown.
        adapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (list.isEmpty()) {
                    return
                }
                val item = list[position]
                // Types other than FUND and FOF do nothing on click; a FUND item's id is passed as
                // fundCode, a FOF item's id as combCode.
                when (item.type) {
                    "FUND" -> {
                        ARouter.getInstance().build("/rf_fund/detail")
                            .withString("fundCode", item.id)
                            .navigation()
                    }
                    "FOF" -> {
                        ARouter.getInstance().build("/comb/info")
                            .withString("combCode", item.id)
                            .navigation()
                    }
                }
            }
        })
    }

}
