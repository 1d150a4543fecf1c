/*
 * Shows the important-event list and keeps a floating time header in step with the first visible
 * row. The list comes from SelfImportantTransactionViewModel and is rendered by
 * SelfImportantTransactionWrapper, which gets this fragment as its item click listener. The
 * isHideLine LiveData switches the header and divider together. Scrolling and adapter changes both
 * call showInfo, which copies the first visible item's eventTime into the header. onItemClick
 * opens a web viewpoint page for type 2 items and the fund detail page for all other items.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.fragment

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.widget.XAdapterDataObserver
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportantItemBean
import com.calnetor.rf_app_module_selffund.databinding.RfSelffundTransactionFramentBinding
import com.calnetor.rf_app_module_selffund.selftransaction.model.SelfImportantTransactionViewModel
import com.calnetor.rf_app_module_selffund.selftransaction.wrapper.SelfImportantTransactionWrapper
import com.calnetor.rf_app_module_selffund.trackSelfImportantClick

class SelfImportantTransactionFragment: BaseFragment(), OnItemClickListener<SelfTransactionImportantItemBean> {

    private val viewModel by lazy {
        ViewModelProvider(this).get(SelfImportantTransactionViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int = R.layout.rf_selffund_transaction_frament

    override fun onViewCreated(rootView: View) {
        val binding = RfSelffundTransactionFramentBinding.bind(rootView)
        // If the fragment has no activity, no wrapper is built and clicks are never delivered. The
        // wrapper is not kept in a field.
        activity?.let {
            SelfImportantTransactionWrapper(it, rootView, EThemeColor.LIGHT, viewModel).apply {
                onClickListener = this@SelfImportantTransactionFragment
            }
        }

        // true hides both the header time and the divider; false shows both.
        viewModel.isHideLine.observe(viewLifecycleOwner) {
            binding.sfTtTopTime.isVisible = !it
            binding.line.isVisible = it.not()
        }
        viewModel.start()

        binding.commonRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                showInfo(binding)
            }
        })

        // This runs after the wrapper is constructed. If the recycler view still has no adapter
        // here, no observer is registered and the header updates only on scroll.
        binding.commonRecyclerview.adapter?.registerAdapterDataObserver(object : XAdapterDataObserver() {
            override fun onChanged() {
                showInfo(binding)
            }
        })
    }

    private fun showInfo(binding: RfSelffundTransactionFramentBinding) {
        // This is an unchecked cast, so it throws ClassCastException if the layout manager is
        // missing or not a LinearLayoutManager.
        val linearLayoutManager = binding.commonRecyclerview.layoutManager as LinearLayoutManager
        // findFirstVisibleItemPosition returns -1 when nothing is visible. The indices check
        // rejects that, and also rejects a stale position such as 5 when the list holds 3, leaving
        // the header unchanged.
        linearLayoutManager.findFirstVisibleItemPosition().let {
            (viewModel.listData.value)?.let { list: List<SelfTransactionImportantItemBean> ->
                val bean = if (it in list.indices) {
                    list[it]
                } else {
                    null
                }
                // A null eventTime writes an empty string, which clears the header.
                bean?.let { selfTransaction ->
                    binding.sfTtTopTime.text = selfTransaction.eventTime.orEmpty()
                }
            }
        }
    }

    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        if (isVisible) {
            // Runs only when the fragment becomes visible; hiding it does nothing here.
            viewModel.setSelfAbnormalRedPoint()
            trackSelfImportantClick()
        }
    }

    override fun onItemClick(position: Int, bean: SelfTransactionImportantItemBean) {
        if (bean.type == 2) { //查看大V观点
            // The web base URL is joined with the viewpoint id and display flags, and ARouter
            // opens it by Uri.
            val url = "${CommonConfig.getRfWebBaseUrl()}/fund/info/viewpointdetail?viewpointId=${bean.viewpointId}&hideNavBar=1&dyNewVC=1"
            ARouter.getInstance()
                .build(Uri.parse(url))
                .navigation()
        } else {
            // Every type other than 2, including unknown ones, opens the fund detail page keyed by
            // fundCode.
            ARouter.getInstance().build("/rf_fund/detail")
                .withString("fundCode", bean.fundCode)
                .navigation()
        }
    }

}
