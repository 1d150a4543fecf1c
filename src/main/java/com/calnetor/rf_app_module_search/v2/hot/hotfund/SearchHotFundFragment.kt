/*
 * Shows one hot-fund list: the type argument picks a view model kept by the hosting activity,
 * whose list and fail LiveData drive a status view and a RecyclerView. onViewCreated finds the
 * views and subscribes, onStart asks for data, onResume asks for a refresh, and the retry listener
 * requests again. Lists reach refreshUi, which builds the adapter once and afterwards swaps its
 * data, while item clicks open the fund detail route with the clicked fund's code.
 */
package com.calnetor.rf_app_module_search.v2.hot.hotfund

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_view.inter.contract.IStatusContract
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.rf_app_module_search.R

class SearchHotFundFragment : BaseFragment() {

    companion object {
        /**
         * The type is kept in the arguments bundle so a recreated fragment still has it for
         * onViewCreated.
         */
        fun newInstance(type: String): Fragment {
            val fragment = SearchHotFundFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_search_hot_fund_item_list
    }

    private var viewModel: SearchHotFundViewModel? = null

    private var statusView: IStatusContract.IStatusView? = null
    private var hotFundRy: RecyclerView? = null

    private var hotFundAdapter: HotFundAdapter? = null

    override fun onViewCreated(view: View) {
        initView(view)
        // "steady" selects the steady-product list, anything else the advanced one
        viewModel = if (arguments?.getString("type") == "steady") {
            // Scoped to the activity and keyed by class, so a recreated fragment of the same type
            // gets the same instance and its data.
            ViewModelProvider(requireActivity())[SearchHotSteadyFundViewModel::class.java]
        } else {
            ViewModelProvider(requireActivity())[SearchHotFundViewModel::class.java]
        }
        // Loading stays shown until list or fail emits.
        statusView?.showLoading()
        viewModel?.list?.observe(viewLifecycleOwner) {
            // A null or empty list counts as no data rather than a network failure, and the list
            // view is hidden.
            if (it == null || it.isEmpty()) {
                statusView?.onNoDataFail()
                hotFundRy?.visibility = View.GONE
            } else {
                statusView?.hideLoading()
                hotFundRy?.visibility = View.VISIBLE
                refreshUi(it)
            }
        }
        viewModel?.fail?.observe(viewLifecycleOwner) {
            // The fail value is handed to the status view as it is.
            statusView?.onNetFail(it)
            hotFundRy?.visibility = View.GONE
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated, so viewModel is already set here.
        viewModel?.request()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refreshList();
    }

    private fun initView(view: View?) {
        view?.let {
            statusView = it.findViewById(R.id.common_status_view)
            hotFundRy = it.findViewById(R.id.hot_fund_ry)
            statusView = it.findViewById(R.id.common_status_view)
            // viewModel is read only when retry fires, so it is set by then even though initView
            // runs before it is assigned.
            statusView?.setRefreshStatusListener {
                statusView?.showLoading()
                viewModel?.request()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshUi(list: List<FundItemBean>) {
        if (hotFundAdapter == null) {
            // The first delivery creates the adapter and layout manager; later ones reuse the
            // adapter.
            hotFundAdapter = context?.let { HotFundAdapter(it, list, R.layout.rf_common_hot_fund_item_holder) }!!
            hotFundRy?.layoutManager = LinearLayoutManager(context)
            hotFundRy?.adapter = hotFundAdapter
        } else {
            hotFundAdapter?.setDataList(list)
            hotFundAdapter?.notifyDataSetChanged()
        }
        // The listener is set again on each refresh so it closes over the newest list, which p
        // indexes.
        hotFundAdapter?.setOnItemClickListener { _, p ->
            if (list.isNotEmpty()) {
                val fundItemBean = list[p]
                fundItemBean?.run {
                    ARouter.getInstance().build("/rf_fund/detail")
                            .withString("fundCode", fundItemBean.fundCode)
                            .navigation()
                }
            }
        }
    }
}
