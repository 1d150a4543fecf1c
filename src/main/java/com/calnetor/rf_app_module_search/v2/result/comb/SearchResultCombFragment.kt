/*
 * Shows the combination results of a search in a fragment, driven by the activity-scoped
 * SearchAllCombViewModel. onViewCreated first binds the views, then observes searchCombData. Each
 * emitted list picks one of three layouts: an empty list shows the no-result area, a single exact
 * match goes to SearchHitView and hides the list, and anything else fills the RecyclerView through
 * refreshComb. The adapter is built on the first such result and reused after that, and onVisible
 * redraws it when the fragment is shown again.
 */
package com.calnetor.rf_app_module_search.v2.result.comb

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.HotCombBean
import com.calnetor.rf_app_module_search.v2.result.hit.SearchHitView
import com.branenix.widget.CustomDecoration

class SearchResultCombFragment : BaseFragment() {

    private var searchResultComb: LinearLayout? = null
    private var searchResultCombRy: RecyclerView? = null
    private var searchNoResult: LinearLayout? = null
    private var tvCombCount: TextView? = null
    private var viewV2Model: SearchAllCombViewModel? = null
    private var combAdapter: HotCombAdapter? = null
    private var searchHitView: SearchHitView? = null

    private var noComb: TextView? = null


    override fun getContentLayoutRes() = R.layout.rf_app_search_result_comb

    override fun onViewCreated(view: View?) {
        initView(view)
        activity?.also {act ->
            viewV2Model = ViewModelProvider(act).get(SearchAllCombViewModel::class.java)
            viewV2Model?.searchCombData?.observe(act) {
                it?.also { list ->
                    if (list.isEmpty()) {
                        // For an empty list the result list is hidden and the no-comb text and
                        // no-result area are shown; the count below still reads 0.
                        searchResultComb?.visibility = View.GONE
                        noComb?.visibility = View.VISIBLE
                        searchNoResult?.visibility = View.VISIBLE
                        searchHitView?.noHit()
                    } else {
                        searchResultComb?.visibility = View.VISIBLE
                        searchNoResult?.visibility = View.GONE
                    }
                    setCount(list.size)

                    // A single result flagged combHit is shown by the hit view instead of the
                    // list; for example, one item with combHit true sets the count to 1 but hides
                    // the list.
                    if (list.size == 1 && list[0].combHit) {
                        // 只有一条数据并是精确匹配
                        searchHitView?.setCombData(list[0])
                        noComb?.visibility = View.GONE
                        searchNoResult?.visibility = View.VISIBLE
                        searchResultComb?.visibility = View.GONE
                    } else {
                        searchHitView?.noHit()
                        refreshComb(list)
                        // Visibility is set again here because the empty case also reaches this
                        // branch: refreshComb gets an empty list and the list stays hidden.
                        searchResultComb?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onVisible(visible: Boolean) {
        super.onVisible(visible)
        if (visible) {
            searchHitView?.onVisible()
            // Rebinds the existing rows when the fragment becomes visible again, without loading
            // new data.
            combAdapter?.notifyDataSetChanged()
        }
    }

    private fun initView(rootView: View?) {
        if (rootView == null) return
        searchResultComb = rootView.findViewById(R.id.search_result_comb_ll)
        searchResultCombRy = rootView.findViewById(R.id.search_result_comb_ry)
        searchNoResult = rootView.findViewById(R.id.ll_search_no_result)
        tvCombCount = rootView.findViewById(R.id.search_result_comb_count)
        searchResultComb = rootView.findViewById(R.id.search_result_comb_ll)
        searchHitView = rootView.findViewById(R.id.search_hit_view)
        noComb = rootView.findViewById(R.id.noComb)
    }

    @SuppressLint("SetTextI18n")
    private fun setCount(count: Int) {
        tvCombCount?.text = "组合 (${count})"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshComb(list: List<HotCombBean>) {
        if (combAdapter == null) {
            combAdapter = HotCombAdapter(context!!, list, R.layout.rf_app_search_hot_comb_item)
            searchResultCombRy?.layoutManager = LinearLayoutManager(context)
            searchResultCombRy?.adapter = combAdapter
            val decoration = CustomDecoration(context,
                (searchResultCombRy?.layoutManager as LinearLayoutManager).orientation, false)
            decoration.setDrawable(resources.getColor(R.color.color_H2), 0.3f)
            searchResultCombRy?.addItemDecoration(decoration)
        } else {
            combAdapter?.setDataList(list)
            combAdapter?.notifyDataSetChanged()
        }
        // The listener is replaced on every refresh, so the closure captures the newest list;
        // position indexes into that list to pick the scenarioId passed as combCode.
        combAdapter?.setOnItemClickListener { _, position ->
            val bean = list[position]
            ARouter.getInstance().build("/comb/info")
                .withString("combCode", bean.scenarioId)
                .navigation()
        }
    }
}
