/*
 * Shows one tab of a paged recommendation list whose category comes from the "position" argument,
 * mapping positions 0 to 3 onto the codes "C1" to "C4". onViewCreated must read the views and the
 * argument first, because the tab index keys the activity-scoped ThinkForRecommentViewModel. Each
 * request, both the first page and every load-more page, goes through getFofListPublic. The list
 * and fail LiveData observers then drive the refresh footer and the status overlay, and call
 * refreshUI. pageNo is shared between the load-more listener and the failure observer.
 */
package com.calnetor.rf_app_module_comb.thinkfof.recomment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.thinkfof.ThinkFofViewModel
import com.calnetor.rf_app_module_comb.thinkfof.baner.CombMainBannerViewModel
import com.calnetor.rf_app_module_comb.thinkfof.common.adpter.ThinkForRecommendAdapter
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.bean.HomeFofBean
import com.branenix.utils.click.AntiShake
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class ThinkForRecommendCard : BaseFragment() {
    /**
     * Stays -1 only when the fragment has no arguments bundle; it is the key for the per-tab
     * ViewModel.
     */
    private var type:Int = -1
    /**
     * Page index of the last request; load-more raises it before asking for the next page.
     */
    private var pageNo = 1
    private var tfRefreshLayout: SmartRefreshLayout? = null
    private var tfRecyclerview: RecyclerView? = null
    private var statusView: RfStatusView? = null
    private var recommendViewModel: ThinkForRecommentViewModel? = null
    private var startsViewLayout: NestedScrollView? = null


    private var reGetDataViewModel: ThinkFofViewModel? = null

    override fun onViewCreated(view: View) {
        initView(view)
        // Must run before the ViewModels are fetched, otherwise every tab would get the instance
        // keyed "-1".
        initData()
        activity?.apply {
            //初始化viewModel
            recommendViewModel = ViewModelProvider(this)[type.toString(),ThinkForRecommentViewModel::class.java]
            val bannerViewModel = ViewModelProvider(context as FragmentActivity)[type.toString(),CombMainBannerViewModel::class.java]

            //刷新界面
            reGetDataViewModel = ViewModelProvider(context as FragmentActivity)[ThinkFofViewModel::class.java]

            //获取推荐列表
            recommendViewModel?.list?.observe(this@ThinkForRecommendCard.viewLifecycleOwner, Observer {
                // While the reply total exceeds the items loaded so far, load-more stays enabled;
                // otherwise the footer shows "no more" and paging is switched off, so later pages
                // are never requested.
                if(it.total > it.list.size){
                    // 200 ms delay, success, more data still available.
                    tfRefreshLayout?.finishLoadMore(200,true,false)
                    refreshUI(it.list,false)
                }else{
                    tfRefreshLayout?.finishLoadMore(200,true,true)
                    tfRefreshLayout?.setEnableLoadMore(false)
                    refreshUI(it.list,true)
                }
            })

            //网络异常
            recommendViewModel?.fail?.observe(this@ThinkForRecommendCard.viewLifecycleOwner,{
                if (tfRefreshLayout?.state == RefreshState.Loading) {
                    // A failure while the footer is loading came from load-more, so pageNo is
                    // rolled back to re-request the same page next time. A failure on the first
                    // load leaves pageNo at 1.
                    pageNo --
                    tfRefreshLayout?.finishLoadMore(0, false, false)
                }
                statusView?.onNetFail(it)
            })

            //刷新界面
            statusView?.setRefreshStatusListener(View.OnClickListener {
                //请求接口(刷新列表)
                reGetDataViewModel?.getDataPublic()
            })
        }

        tfRefreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // The true flag marks these as load-more requests, unlike the first request below,
                // which passes false; any type outside 0..3 ignores the gesture and leaves pageNo
                // unchanged.
                when (type) {
                    0 -> {
                        val list = arrayListOf<String>("C1")
                        recommendViewModel?.let { model ->
                            pageNo ++
                            model.getFofListPublic(list,pageNo,true)
                        }
                    }
                    1 -> {
                        val list = arrayListOf<String>("C2")
                        recommendViewModel?.let { model ->
                            pageNo ++
                            model.getFofListPublic(list,pageNo,true)
                        }
                    }
                    2 -> {
                        val list = arrayListOf<String>("C3")
                        recommendViewModel?.let { model ->
                            pageNo ++
                            model.getFofListPublic(list,pageNo,true)
                        }
                    }
                    3 -> {
                        val list = arrayListOf<String>("C4")
                        recommendViewModel?.let { model ->
                            pageNo ++
                            model.getFofListPublic(list,pageNo,true)
                        }
                    }
                }
            }

        })


        // The first request resets pageNo to 1; a type outside
        // 0..3, including the default -1 when no "position" argument arrives, requests nothing.
        pageNo = 1
        when (type) {
            0 -> {
                val list = arrayListOf<String>("C1")
                recommendViewModel?.getFofListPublic(list,pageNo,false)
            }
            1 -> {
                val list = arrayListOf<String>("C2")
                // Only tab 1 shows the loading overlay on its first request; the other tabs keep
                // whatever overlay state the layout starts with.
                startsViewLayout?.visibility = View.VISIBLE
                statusView?.visibility = View.VISIBLE
                statusView?.showLoading()//显示加载图标
                recommendViewModel?.getFofListPublic(list,pageNo,false)
            }
            2 -> {
                val list = arrayListOf<String>("C3")
                recommendViewModel?.getFofListPublic(list,pageNo,false)
            }
            3 -> {
                val list = arrayListOf<String>("C4")
                recommendViewModel?.getFofListPublic(list,pageNo,false)
            }
        }
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_thinkfor_recomment_fragment
    }

    private fun initData() {
        val bundle : Bundle? = arguments
        bundle?.let {
            // When a bundle exists but lacks the key, getInt returns 0, so type becomes 0 and the
            // "C1" list is used.
            type = it.getInt("position")
        }
    }

    private fun initView(rootView: View?) {
        rootView?.let {
            tfRecyclerview = rootView.findViewById(R.id.tf_recyclerview)
            tfRefreshLayout = rootView.findViewById(R.id.tf_refreshLayout)

            statusView = rootView.findViewById(R.id.common_status_view)
            startsViewLayout = rootView.findViewById(R.id.common_status_view_layout)
        }
    }

    /**
     * Each reply replaces the adapter with a new one built from the full list. isNoMore is passed
     * through to the adapter; an empty list instead shows the no-data overlay.
     */
    private fun refreshUI(list: List<HomeFofBean>, isNoMore: Boolean) {

        context?.let {

            if(list.isNotEmpty()){
                statusView?.hideLoading()
                startsViewLayout?.visibility = View.GONE
                statusView?.visibility = View.GONE

                val adapter: MultiItemTypeAdapter<HomeFofBean> = ThinkForRecommendAdapter(
                    it,
                    list,
                    R.layout.rf_app_thinkfor_recommend_item,
                    isNoMore)

                // The layout manager's scroll state is saved before it is replaced and restored
                // afterwards. Without this, each load-more reply would rebuild the list and jump
                // back to the top.
                val scrollState = tfRecyclerview?.layoutManager?.onSaveInstanceState()
                tfRecyclerview?.layoutManager = LinearLayoutManager(it)
                tfRecyclerview?.adapter = adapter
                scrollState?.let { s -> tfRecyclerview?.layoutManager?.onRestoreInstanceState(s) }

                adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
                    override fun onItemClick(view: View?, position: Int) {
                        // Returns early whenever AntiShake.check reports true for this view, so
                        // the route is not opened.
                        if(AntiShake.check(view)){
                            return
                        }

                        // The item at the clicked position supplies scenarioId as "combCode" and
                        // name as "combName" for the "/comb/info" route; position indexes the same
                        // list the adapter was built from.
                        ARouter.getInstance().build("/comb/info")
                            .withString("combCode", list[position].scenarioId)
                            .withString("combName", list[position].name).
                            navigation()

                    }

                })
            }else{
                // Shown both for an empty first page and whenever a reply carries no items.
                startsViewLayout?.visibility = View.VISIBLE
                statusView?.visibility = View.VISIBLE
                statusView?.onNoDataFail()//显示无数据状态

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
