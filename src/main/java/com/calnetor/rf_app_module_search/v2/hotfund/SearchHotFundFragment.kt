/*
 * Shows a hot fund list from an activity-scoped view model in a recycler, with a status view for
 * the loading, empty and network-failure states. onViewCreated binds the views, observes the view
 * model's list and fail streams, then asks for data; the status view's retry hook repeats that
 * request. Each list goes through refreshUi, which builds the adapter once per view and afterwards
 * swaps in the new data. onDestroyView drops the adapter so the next view gets a new one.
 */
package com.calnetor.rf_app_module_search.v2.hotfund

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_view.inter.contract.IStatusContract
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.rf_app_module_search.R
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.utils.click.AntiShake

class SearchHotFundFragment : BaseFragment() {

  private var viewModel: SearchHotFundViewModel? = null
  private var hotFundRy: RecyclerView? = null
  private var hotFundAdapter: HotFundAdapter? = null

  override fun getContentLayoutRes(): Int {
    return R.layout.rf_app_search_hot_fund_item_list
  }

  override fun onViewCreated(view: View) {
    initView(view)
    // The view model is scoped to the activity, so it and its cached list outlive this fragment's
    // view; observers follow this fragment's view lifecycle.
    activity?.let { activity ->
      viewModel = ViewModelProvider(activity).get(SearchHotFundViewModel::class.java)
      statusView?.showLoading()
      // If the view model already holds a list, observing delivers it at once, so a recreated view
      // fills in without waiting for the request.
      viewModel?.list?.observe(viewLifecycleOwner, Observer { list: List<FundItemBean> ->

        if (list.isNullOrEmpty()) {
          statusView?.onNoDataFail()
          hotFundRy?.visibility = View.GONE
        } else {
          statusView?.hideLoading()
          hotFundRy?.visibility = View.VISIBLE
        }
        refreshUi(list)
      })

      // A failure hides the list even when earlier data was already shown.
      viewModel?.fail?.observe(viewLifecycleOwner, Observer { throwable: Throwable? ->
        statusView?.onNetFail(throwable)
        hotFundRy?.visibility = View.GONE
      })
      viewModel?.request()

    }

  }

  private var statusView: IStatusContract.IStatusView? = null
  private fun initView(view: View?) {
    view?.let {
      statusView = it.findViewById<View>(R.id.common_status_view) as IStatusContract.IStatusView?
      hotFundRy = it.findViewById(R.id.hot_fund_ry)
      statusView = it.findViewById<View>(R.id.common_status_view) as IStatusContract.IStatusView?
      statusView?.setRefreshStatusListener {
        statusView?.showLoading()
        viewModel?.request()
      }
    }
  }


  private fun refreshUi(list: List<FundItemBean>) {

    if (hotFundAdapter == null) {
      // Skipped if the fragment is detached when the first list arrives, since there is no
      // context.
      hotFundAdapter = context?.let { HotFundAdapter(it, list, R.layout.rf_common_hot_fund_item_holder) } ?: return
      hotFundRy?.layoutManager = LinearLayoutManager(context)
      hotFundRy?.adapter = hotFundAdapter
    } else {
      hotFundAdapter?.setDataList(list)
      hotFundAdapter?.notifyDataSetChanged()
    }
    // The listener is set again on every refresh, so the list it captures matches the adapter's
    // current data and list[position] points at the row that was shown.
    hotFundAdapter?.setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener { view, position ->
      if (AntiShake.check(view)) {
        return@OnItemClickListener
      }
      val fundItemBean = list[position]
      val bean = fundItemBean ?: return@OnItemClickListener
      ARouter.getInstance().build("/rf_fund/detail")
          .withString("fundCode", bean.fundCode)
          .navigation()
    })
  }

  override fun onStart() {
    super.onStart()
    viewModel?.visible()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Without this, refreshUi on a new view would only update the old adapter, which is not
    // attached to the new RecyclerView.
    hotFundAdapter = null
  }
}
