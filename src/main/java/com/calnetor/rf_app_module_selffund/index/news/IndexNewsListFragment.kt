/*
 * Shows the news list for one security, whose id comes from the fragment arguments, backed by an
 * IndexNewsListViewModel scoped to the host activity. onViewCreated first wires the views, then
 * observes the list and fail LiveData, and only then starts the first request. Load-more swipes
 * and the status view's retry both ask the view model for the next page with the current secId.
 * Each non-empty list hides the status view and tells the refresh layout whether more data
 * remains. It also builds the adapter once and replaces its data afterwards. Tapping a row marks
 * it read, redraws that row and opens the news detail route.
 */
package com.calnetor.rf_app_module_selffund.index.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_view.inter.contract.IStatusContract
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.manager.AppReadManager
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexNewsBean
import com.calnetor.rf_app_module_selffund.index.news.adapter.IndexNewsListAdapter
import com.branenix.widget.SimpleDividerItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class IndexNewsListFragment : BaseFragment() {
    private var indexNewsRefresh: SmartRefreshLayout? = null
    private var statusView: IStatusContract.IStatusView? = null
    private var indexRecyclerView: RecyclerView? = null
    private var indexNewsAdapter: IndexNewsListAdapter? = null

    /**
     * onViewCreated always overwrites this default, and a missing "secId" argument becomes the
     * text "null" through toString().
     */
    private var secId: String = "000001.ZICN"

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_self_index_news_list_fragment
    }

    private var viewModel: IndexNewsListViewModel? = null

    override fun onViewCreated(view: View) {
        initView(view)
        try {
            activity?.let {
                // Because the provider uses the activity, the accumulated list and paging state
                // outlive this fragment's view and are shared with anything else in that activity
                // that asks for the same class.
                viewModel = ViewModelProvider(it)[IndexNewsListViewModel::class.java]
                // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
                // the nullable view fields are not touched after that.
                viewModel?.list?.observe(viewLifecycleOwner) { list ->
                    if (list.isEmpty()) {
                        statusView?.onNoDataFail()
                        indexNewsRefresh?.visibility = View.GONE
                    } else {
                        statusView?.hideLoading()
                        indexNewsRefresh?.visibility = View.VISIBLE
                        if (viewModel?.hasLoadMore!!) {
                            // The arguments are a 200 ms delay, success, and noMoreData; once
                            // hasLoadMore is false, the footer shows that the list is complete.
                            indexNewsRefresh?.finishLoadMore(200, true, false)
                        } else {
                            indexNewsRefresh?.finishLoadMore(200, true, true)
                        }
                        initRySfNews(list)
                    }
                }
                viewModel?.fail?.observe(viewLifecycleOwner) { e ->
                    statusView?.onNetFail(e)
                    indexNewsRefresh?.visibility = View.GONE
                }
            }
            secId = arguments?.getString("secId").toString()
            // The request runs after the observers are registered, so the first posted page
            // reaches them.
            viewModel?.requestList(secId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initView(view: View?) {
        view?.run {
            indexNewsRefresh = findViewById(R.id.index_news_refresh)
            statusView = findViewById<View>(R.id.common_status_view) as IStatusContract.IStatusView?
            indexRecyclerView = findViewById(R.id.sf_index_news_list_ry)
            // The adapter is cleared so a newly created view gets a fresh adapter attached to its
            // new RecyclerView.
            indexNewsAdapter = null

            // Pull-to-refresh is off; the list only grows through load-more.
            indexNewsRefresh?.setEnableRefresh(false)
            indexNewsRefresh?.setEnableLoadMore(true)
            indexNewsRefresh?.setOnLoadMoreListener {
                viewModel?.request(secId)
            }

            // A retry sends the same request as load-more, so it continues after the last stored
            // item rather than starting over.
            statusView?.setRefreshStatusListener {
                statusView?.showLoading()
                viewModel?.requestList(secId)
            }
        }
    }

    private fun initRySfNews(list: List<IndexNewsBean.CollectionDTO>) {

        // Layout manager, adapter and divider are set up only on the first non-empty list, which
        // keeps dividers from stacking on later pages.
        if (null == indexNewsAdapter) {
            // Skips the update if the fragment has no context when the first non-empty list arrives.
            indexNewsAdapter = context?.let {
                IndexNewsListAdapter(
                    it,
                    list,
                    R.layout.rf_app_sf_index_detail_news_item
                )
            } ?: return
            indexRecyclerView?.layoutManager = LinearLayoutManager(context)
            indexRecyclerView?.adapter = indexNewsAdapter
            indexRecyclerView?.addItemDecoration(SimpleDividerItemDecoration(context))
        } else {
            indexNewsAdapter!!.setDataList(list)
            indexNewsAdapter!!.notifyDataSetChanged()
        }

        // The click listener is set again on each update so the closure indexes into the most
        // recent list.
        indexNewsAdapter!!.setOnItemClickListener { view, position ->
            /**设置已读 */
            AppReadManager.setRead(list[position].id.toString())
            list[position].isRead = true
            indexNewsAdapter?.notifyItemChanged(position)

            ARouter.getInstance().build("/information/news")
                .withString("id", list[position].id.toString())
                .navigation()
        }
    }

    companion object {
        /**
         * Storing secId in the arguments bundle lets the id survive when the system recreates the
         * fragment.
         */
        fun newInstance(secId: String) = IndexNewsListFragment().apply {
            arguments = Bundle().apply {
                putString("secId", secId)
            }
        }
    }
}
