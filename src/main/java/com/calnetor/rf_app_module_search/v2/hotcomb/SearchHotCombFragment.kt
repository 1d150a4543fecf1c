/*
 * Shows the hot-combination list inside a status view, requesting data through the activity-scoped
 * SearchHotCombViewModel and observing its list and fail LiveData. An empty list shows the no-data
 * state, a non-empty one reveals the RecyclerView, and a failure shows the network error.
 * refreshUi builds the adapter once per view and afterwards only swaps its data. Tapping a row
 * navigates to the detail route with its scenarioId.
 */
package com.calnetor.rf_app_module_search.v2.hotcomb

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_view.inter.contract.IStatusContract
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.HotCombBean
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.utils.click.AntiShake
import com.branenix.widget.CustomDecoration

class SearchHotCombFragment: BaseFragment() {

    private var viewModel: SearchHotCombViewModel? = null
    private var statusView: IStatusContract.IStatusView? = null
    private var hotCombRy: RecyclerView? = null
    private var hotCombAdapter: HotCombAdapter? = null
    /**
     * Retry shows loading again and repeats the request, whose result reaches the observers
     * registered in onViewCreated.
     */
    private fun initView(rootView: View?) {
        rootView?.let {
            statusView = it.findViewById(R.id.common_status_view)
            hotCombRy = it.findViewById(R.id.hot_comb_ry)
            statusView = it.findViewById(R.id.common_status_view)
            statusView?.setRefreshStatusListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View?) {
                    VdsAgent.onClick(this, v)
                    statusView?.showLoading()
                    viewModel?.request()
                }
            })
        }
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_search_hot_comb_item_list
    }

    override fun onViewCreated(rootView: View?) {
        initView(rootView)
        activity?.let {
            // The ViewModel is scoped to the activity, so HotCombAdapter, which resolves it from
            // its context, shares this instance. Nothing is set up when activity is null.
            viewModel = ViewModelProvider(it)[SearchHotCombViewModel::class.java]
            statusView?.showLoading()
            viewModel?.list?.observe(viewLifecycleOwner) { list ->
                if (list.isEmpty()) {
                    statusView?.onNoDataFail()
                    hotCombRy?.isGone = true
                } else {
                    statusView?.hideLoading()
                    hotCombRy?.isVisible = true
                }
                // This runs for empty lists too, so stale rows are replaced even while the list is
                // hidden.
                refreshUi(list)
            }
            viewModel?.fail?.observe(viewLifecycleOwner) { e ->
                statusView?.onNetFail(e)
                hotCombRy?.isGone = true
            }
            viewModel?.request()
        }
    }

    private fun refreshUi(list: List<HotCombBean>) {
        // The first list per view creates the adapter, layout manager and divider, so the
        // decoration is added once. context!! throws if the fragment is detached.
        if (hotCombAdapter == null) {
            hotCombAdapter = context.let { context ->
                HotCombAdapter(
                    context!!, list,
                    R.layout.rf_app_search_hot_comb_item
                )
            }
            hotCombRy?.layoutManager = LinearLayoutManager(context)
            hotCombRy?.adapter = hotCombAdapter
            val decoration = CustomDecoration(
                context,
                (hotCombRy?.layoutManager as LinearLayoutManager).orientation, false
            )
            decoration.setDrawable(resources.getColor(R.color.color_H2), 0.3f)
            hotCombRy?.addItemDecoration(decoration)
        } else {
            hotCombAdapter?.setDataList(list)
            hotCombAdapter?.notifyDataSetChanged()
        }
        // The listener is replaced on each refresh, so position indexes into the list just
        // delivered, which is also the adapter's data.
        hotCombAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // A true result from AntiShake.check drops the tap.
                if (AntiShake.check(view)) { return }
                val hotCombBean = list?.get(position)
                if (hotCombBean != null) {
                    ARouter.getInstance().build("/comb/info")
                        .withString("combCode", hotCombBean.scenarioId)
                        .navigation()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // This is skipped while viewModel is still null.
        viewModel?.visible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared so the next view's first refreshUi builds a new adapter and
        // decoration for the new RecyclerView.
        hotCombAdapter = null
    }

}
