/*
 * Shows the ranking list from the fourth menu entry (index 3) of the activity-scoped
 * FeatureListViewModel. Four null placeholder rows are shown first; each allListData update
 * replaces them with that entry's subItems and binds a tap handler that opens the web rank page
 * for the row's barCode. Unlike a view-bound observer, both observers here use the activity as
 * lifecycle owner, so they outlive this fragment's view. For that reason their instances are
 * stored and removed by hand in onDestroyView.
 */
package com.calnetor.rf_app_module_home.v2.featurelist.fragment

import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.common.bean.FeatureListBean
import com.calnetor.rf_app_module_home.v2.common.bean.FundRankItem
import com.calnetor.rf_app_module_home.v2.featurelist.FeatureListViewModel
import com.calnetor.rf_app_module_home.v2.featurelist.adaper.RankTagAdapter
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.utils.click.AntiShake

class IndexBaseSelectionFragment: BaseFragment() {
    private var viewModel: FeatureListViewModel? = null
    private var listView: RecyclerView? = null  //展示内容
    private var adapter: RankTagAdapter? = null
    /**
     * Holds the exact instance passed to observe, because removeObserver needs that same object.
     */
    private var allListObserver: Observer<FeatureListBean?>? = null
    private var listErrorObserver: Observer<Exception?>? = null
    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_index_base_selection
    }

    override fun onViewCreated(rootView: View?) {
        initView(rootView)

        activity?.run {
            // Activity scope lets sibling fragments share this ViewModel and its LiveData.
            viewModel = ViewModelProvider(this).get(FeatureListViewModel::class.java)
        }
        setDefaultList()
        activity?.apply {
            //获取所有数据，展示对应item的内容
            viewModel?.allListData?.observe(this, object: Observer<FeatureListBean?>{
                override fun onChanged(bean: FeatureListBean?) {
                    // get(3) requires at least four menu entries and throws on fewer. A null bean,
                    // menuItems or subItems gives null, which refreshList ignores.
                    val list: MutableList<FundRankItem>? = bean?.menuItems?.get(3)?.subItems?.toMutableList()
                    refreshList(list)
                }

            }.also { allListObserver = it })
            //错误
            viewModel?.listError?.observe(this, object : Observer<Exception?> {
                override fun onChanged(t: Exception?) {
                }
            }.also { listErrorObserver = it })
        }


    }

    private fun initView(rootView: View?) {
        listView = rootView?.findViewById(R.id.index_detail_fund_list_ry)

    }

    private fun refreshList(data: MutableList<FundRankItem>?){
        data?:return
        listView?.layoutManager = LinearLayoutManager(activity)
        // Only null if activity was missing during setDefaultList; otherwise the data is replaced
        // in place and the list is fully redrawn.
        if(adapter == null){
            adapter = activity?.run {
                RankTagAdapter(this, data, R.layout.rf_app_feature_list_item)
            }
        }else{
            adapter?.apply {
                setDataList(data as List<FundRankItem?>)
                notifyDataSetChanged()
            }
        }
        listView?.adapter = adapter
        //点击item 跳转到rank页
        adapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                //item点击跳转，使用barcode
                if(AntiShake.check(view)){
                    return
                }
                // Example: barCode D leads to rfWebBaseUrl + "/fund/rank?type=D&hideNavBar=1".
                ARouter.getInstance().build(Uri.parse("${CommonConfig.rfWebBaseUrl}/fund/rank?type=${data[position].barCode}&hideNavBar=1")).navigation()


            }
        })
    }

    private fun setDefaultList(){
        //先用4个空占位项显示默认列表
        val data: MutableList<FundRankItem?> = mutableListOf()
        // 0..3 is inclusive, so four null placeholder rows are added.
        for (i in 0..3){
            data.add(null)
        }
        if(adapter == null){
            adapter = activity?.run {
                RankTagAdapter(this, data, R.layout.rf_app_feature_list_item)
            }
        }else{
            adapter?.apply {
                setDataList(data)
                notifyDataSetChanged()
            }
        }
        listView?.adapter = adapter
        listView?.layoutManager = LinearLayoutManager(activity)
    }

    override fun onDestroyView() {
        // Without this removal, each view recreation would add one more activity-bound observer,
        // and each allListData change would call refreshList once per registration.
        allListObserver?.let { viewModel?.allListData?.removeObserver(it) }
        allListObserver = null
        listErrorObserver?.let { viewModel?.listError?.removeObserver(it) }
        listErrorObserver = null
        super.onDestroyView()
    }

}
