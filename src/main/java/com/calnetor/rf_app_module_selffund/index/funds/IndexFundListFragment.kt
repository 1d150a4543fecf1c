/*
 * Shows the funds linked to one index code and opens a fund's detail page when it is tapped. The
 * code comes from the "secId" argument. Data comes from an IndexFundListViewModel scoped to the
 * host activity, so every fragment in that activity shares it. The fragment observes the list and
 * fail LiveData and requests data on creation, on refresh and whenever it becomes visible. A
 * non-empty list shows the RecyclerView. An empty list or an error hides it and shows a state in
 * the status view.
 */
package com.calnetor.rf_app_module_selffund.index.funds

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_view.inter.contract.IStatusContract
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexRelevantFundBean
import com.calnetor.rf_app_module_selffund.index.funds.adapter.IndexFundListAdapter
import com.branenix.widget.SimpleDividerItemDecoration

/**
 * 指数基金列表Fragment
 */
class IndexFundListFragment : BaseFragment() {
    companion object {
        /**
         * The code is stored under "secId", the same key onViewCreated reads, so the two must stay
         * in step.
         */
        fun newInstance(secId: String): IndexFundListFragment {
            val bundle = Bundle()
            bundle.putString("secId", secId)
            val fragment = IndexFundListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fallback code used when no argument is given or its value is null.
     */
    private var tinker: String = "000001"
    private var statusView: IStatusContract.IStatusView? = null
    private var sfIndexFundListRy: RecyclerView? = null
    private var indexFundAdapter: IndexFundListAdapter? = null

    private var viewModel: IndexFundListViewModel? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_self_index_fund_list_fragment
    }

    override fun onViewCreated(view: View) {
        try {
            arguments?.let {
                tinker = it.getString("secId") ?: "000001"
            }
            // initView runs before viewModel is assigned. The refresh listener reads viewModel
            // only when it fires, so it still reaches the model.
            initView(view)
            // Without an attached activity, viewModel stays null and the requestList call below
            // does nothing because of the safe call.
            activity?.let { activity ->
                viewModel = ViewModelProvider(activity).get(IndexFundListViewModel::class.java)
                // Observers use this fragment's view lifecycle as owner, so they detach when this
                // view goes away.
                viewModel?.list?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { list ->
                    if (list?.isNotEmpty() == true) {
                        statusView?.hideLoading()
                        sfIndexFundListRy?.visibility = View.VISIBLE
                        initRySfFund(list)
                    } else {
                        // A null or empty list both end here and show the no-data state.
                        statusView?.onNoDataFail()
                        sfIndexFundListRy?.visibility = View.GONE
                    }
                })
                viewModel?.setThisActivity(activity)
                // The error is handed to the status view, which decides how to present the network
                // failure.
                viewModel?.fail?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { err ->
                    statusView?.onNetFail(err)
                    sfIndexFundListRy?.visibility = View.GONE
                })
            }
            viewModel?.requestList(tinker)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 初始化view
     */
    private fun initView(view: View?) {
        if (view == null) return
        statusView = view.findViewById(R.id.common_status_view)
        sfIndexFundListRy = view.findViewById(R.id.sf_index_fund_list_ry)
        // Dropping the adapter makes the next non-empty list build a new one and attach it to the
        // newly found RecyclerView, instead of updating an adapter tied to an old view.
        indexFundAdapter = null
        // A retry shows loading and requests again with the same code. The result comes back
        // through the observers above.
        statusView?.setRefreshStatusListener {
            statusView?.showLoading()
            viewModel?.requestList(tinker)
        }
    }

    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        // Each time the fragment becomes visible it requests again. Results only reach this view
        // while it exists.
        if (isVisible) viewModel?.requestList(tinker)
    }

    /**
     * The first call creates the adapter and sets up the RecyclerView. Later calls replace the
     * adapter's data and redraw it.
     */
    private fun initRySfFund(list: List<IndexRelevantFundBean>) {
        if (indexFundAdapter == null) {
            // Without a context the update is skipped; the surrounding catch in onViewCreated
            // does not cover calls coming from the observer.
            indexFundAdapter = context?.let {
                IndexFundListAdapter(it, list, R.layout.rf_app_sf_index_detail_fund_item)
            } ?: return
            sfIndexFundListRy?.layoutManager = LinearLayoutManager(context)
            sfIndexFundListRy?.adapter = indexFundAdapter
            sfIndexFundListRy?.addItemDecoration(SimpleDividerItemDecoration(context))
        } else {
            // The data is replaced as a whole and every row is redrawn. Nothing is diffed.
            indexFundAdapter?.dataList = list
            indexFundAdapter?.notifyDataSetChanged()
        }

        // The listener is set again on every update, so position always indexes the list that was
        // last shown.
        indexFundAdapter?.setOnItemClickListener { view, position ->
            val item = list[position]
            ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", item.fundCode).navigation()
        }

    }
}
