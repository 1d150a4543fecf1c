/*
 * Shows one rank tab. getInstance stores the tab index in the arguments. onViewCreated sets up the
 * list, observes the host activity's FeatureListViewModelV2 and copies the sub-items of menu item
 * index into the list it shares with the adapter. Tapping a row opens the web rank page for that
 * row's bar code.
 */
package com.calnetor.rf_app_module_home.v2.featurelist.fragmentv2

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.utils.click.AntiShake
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.common.bean.FundRankItem
import com.calnetor.rf_app_module_home.v2.featurelist.FeatureListViewModelV2
import com.calnetor.rf_app_module_home.v2.featurelist.adaper.RankTagAdapter

/**
 * One tab of the 特色榜单 page: the rows of menu item [index] of the activity's menu.
 */
class FeatureListFragment : BaseFragment() {

    companion object {
        private const val KEY_INDEX = "index"

        @JvmStatic
        fun getInstance(index: Int): FeatureListFragment = FeatureListFragment().apply {
            arguments = Bundle().apply { putInt(KEY_INDEX, index) }
        }
    }

    private var listView: RecyclerView? = null
    private var adapter: RankTagAdapter? = null
    /**
     * Shared with the adapter and changed in place, so the adapter always reads the same list.
     */
    private val data: MutableList<FundRankItem?> = mutableListOf()

    override fun getContentLayoutRes(): Int = R.layout.rf_app_index_base_selection

    override fun onViewCreated(rootView: View?) {
        listView = rootView?.findViewById(R.id.index_detail_fund_list_ry)
        // Without an attached activity, no adapter or observer is set up.
        val host = activity ?: return
        // Missing arguments fall back to the first tab, 0.
        val index = arguments?.getInt(KEY_INDEX) ?: 0
        adapter = RankTagAdapter(host, data, R.layout.rf_app_feature_list_item).apply {
            setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // Ignores the tap when AntiShake.check returns true.
                    if (AntiShake.check(view)) return
                    // Ignores a position outside the list and ignores null rows.
                    val item = data.getOrNull(position) ?: return
                    ARouter.getInstance().build(Uri.parse("${CommonConfig.rfWebBaseUrl}/fund/rank?type=${item.barCode}&hideNavBar=1")).navigation()
                }
            })
        }
        listView?.layoutManager = LinearLayoutManager(host)
        listView?.adapter = adapter
        // The activity's model holds the menu; this tab shows the rows of its own menu item.
        ViewModelProvider(host).get(FeatureListViewModelV2::class.java).data.observe(viewLifecycleOwner) { bean ->
            data.clear()
            // If the menu has no item at index, or that item has no sub-items, the list stays
            // empty.
            bean?.menuItems?.getOrNull(index)?.subItems?.let { data.addAll(it) }
            adapter?.notifyDataSetChanged()
        }
    }
}
