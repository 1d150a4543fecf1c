/*
 * Fragment that shows one paged list of recommended portfolios for a category taken from the
 * "position" argument, where types 0 to 3 map to codes C1 to C4. onViewCreated binds the views and
 * reads the type. It then gets activity-scoped view models, observes their list and failure
 * LiveData, and requests page 1, while later pages come from the load-more listener. Each list
 * emission rebuilds the adapter through refreshUI.
 */
package com.calnetor.rf_app_module_fund.thinkfof.recomment

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.HomeFofBean
import com.calnetor.rf_app_module_fund.thinkfof.ThinkFofViewModel
import com.calnetor.rf_app_module_fund.thinkfof.baner.CombMainBannerViewModel
import com.calnetor.rf_app_module_fund.thinkfof.common.adpter.ThinkForRecommendAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

import android.view.View

class ThinkForRecommendCard : BaseFragment() {
    private var tfRefreshLayout: SmartRefreshLayout? = null
    private var tfRecyclerview: RecyclerView? = null
    private var statusView:RfStatusView?=null
    private var startsViewLayout: NestedScrollView?=null
    private var recommendViewModel: ThinkForRecommentViewModel? = null
    private var reGetDataViewModel: ThinkFofViewModel? = null
    private var bannerViewModel: CombMainBannerViewModel?=null
    /**
     * Stays -1 when no arguments are set. No when branch matches -1, so neither the first page nor
     * load-more sends a request.
     */
    private var type = -1
    /**
     * One-based page counter. It is pre-incremented before each load-more request and rolled back
     * when that request fails.
     */
    private var pageNo = 1
    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_thinkfor_recomment_fragment
    }

    override fun onViewCreated(view: View) {
        // initData must run before the view models are fetched, because type.toString() is their
        // key. If it ran later, every card would share the "-1" instance.
        initView(view)
        initData()
        activity?.let {
            // Keying by type gives each category its own instance in the activity's store, so tabs
            // don't overwrite each other's lists. For example, type 2 uses the key "2".
            recommendViewModel = ViewModelProvider(it).get(type.toString(),ThinkForRecommentViewModel::class.java)
            bannerViewModel= ViewModelProvider(context as FragmentActivity).get(type.toString(),CombMainBannerViewModel::class.java)// 每个type对应一个viewModel实例
            // Fetched without a key, so every card in the activity shares this instance.
            reGetDataViewModel = ViewModelProvider(context as FragmentActivity).get(ThinkFofViewModel::class.java)
            recommendViewModel?.list?.observe(viewLifecycleOwner, Observer {
                // Fewer loaded items than the total keeps load-more enabled; otherwise marks no
                // more data and turns load-more off for good.
                if (it.list.size < it.total){
                    tfRefreshLayout?.finishLoadMore(200, true, false)
                    refreshUI(it.list, false)
                }else{
                    tfRefreshLayout?.finishLoadMore(200, true, true)
                    tfRefreshLayout?.setEnableLoadMore(false)
                    refreshUI(it.list, true)
                }
            })
            // A failure during load-more (the layout is in the Loading state) undoes the earlier
            // ++pageNo. For example, if page 3 fails, pageNo goes back to 2 and the next pull
            // requests page 3 again.
            recommendViewModel?.fail?.observe(viewLifecycleOwner,Observer {reason->
                if (tfRefreshLayout?.state == RefreshState.Loading) {
                    pageNo--
                    tfRefreshLayout?.finishLoadMore(0, false, false)
                }
                statusView?.onNetFail(reason)
            })
            // Retry reloads through the shared ThinkFofViewModel, not through this card's list
            // view model.
            statusView?.setRefreshStatusListener {
                reGetDataViewModel?.getDataPublic()
            }
        }

        // Pre-increment means the first load-more requests page 2. The last argument is true here
        // but false on the first-page call.
        tfRefreshLayout?.setOnLoadMoreListener {
            when (type) {
                0 -> {
                    val selectType = ArrayList<String>()
                    selectType.add("C1")
                    recommendViewModel?.getFofListPublic(selectType, ++pageNo, true)
                }
                1 -> {
                    val selectType = ArrayList<String>()
                    selectType.add("C2")
                    recommendViewModel?.getFofListPublic(selectType, ++pageNo, true)
                }
                2 -> {
                    val selectType = ArrayList<String>()
                    selectType.add("C3")
                    recommendViewModel?.getFofListPublic(selectType, ++pageNo, true)
                }
                3 -> {
                    val selectType = ArrayList<String>()
                    selectType.add("C4")
                    recommendViewModel?.getFofListPublic(selectType, ++pageNo, true)
                }
            }
        }
        pageNo = 1
        when (type) {
            0 -> {
                val selectType = ArrayList<String>()
                selectType.add("C1")
                recommendViewModel?.getFofListPublic(selectType, pageNo, false)
            }
            1 -> {
                val selectType = ArrayList<String>()
                selectType.add("C2")
                // Only type 1 shows the loading status before its first page arrives. The status
                // view is hidden again once a non-empty list is rendered.
                startsViewLayout?.visibility = View.VISIBLE
                statusView?.visibility=View.VISIBLE
                statusView?.showLoading()
                recommendViewModel?.getFofListPublic(selectType, pageNo, false)
            }
            2 -> {
                val selectType = ArrayList<String>()
                selectType.add("C3")
                recommendViewModel?.getFofListPublic(selectType, pageNo, false)
            }
            3 -> {
                val selectType = ArrayList<String>()
                selectType.add("C4")
                recommendViewModel?.getFofListPublic(selectType, pageNo, false)
            }

        }
    }


    private fun initData() {
        arguments?.let { type=it.getInt("position") }
    }


    private fun initView(view: View?) {

        view?.let {
            tfRecyclerview = it.findViewById(R.id.tf_recyclerview)
            tfRefreshLayout = it.findViewById(R.id.tf_refreshLayout)
            statusView=it.findViewById(R.id.common_status_view)
            startsViewLayout=it.findViewById(R.id.common_status_view_layout)
        }
    }

    /**
     * Builds a new adapter from each emitted list and passes noMoreData to it.
     */
    private fun refreshUI(list: List<HomeFofBean>,noMoreData: Boolean) {
       context?.let {
           if(list.isNotEmpty()) {
               statusView?.hideLoading()
               startsViewLayout?.visibility = View.GONE
               statusView?.visibility = View.GONE
               val adapter = ThinkForRecommendAdapter(it, list, R.layout.rf_app_thinkfor_recommend_item,noMoreData)
               // State is saved from the old layout manager before it is replaced, then restored
               // onto the new one. This keeps the scroll position through the rebuild instead of
               // jumping to the top.
               val scrollState = tfRecyclerview?.layoutManager?.onSaveInstanceState()
               tfRecyclerview?.layoutManager = LinearLayoutManager(it)
               tfRecyclerview?.adapter = adapter
               scrollState?.let { s -> tfRecyclerview?.layoutManager?.onRestoreInstanceState(s) }
               // Clicks index into the same list the adapter was built from. They open the detail
               // route with that item's scenarioId and name.
               adapter.setOnItemClickListener { _, position ->
                   ARouter.getInstance().build("/comb/info").withString("combCode", list[position].scenarioId).withString("combName", list[position].getName()).navigation()
               }
           }else{
               // An empty list shows the no-data state instead of an empty RecyclerView.
               startsViewLayout?.visibility = View.VISIBLE
               statusView?.visibility=View.VISIBLE
               statusView?.onNoDataFail()
           }
       }
    }


}
