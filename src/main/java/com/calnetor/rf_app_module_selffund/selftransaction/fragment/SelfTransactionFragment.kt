/*
 * Shows the self-fund transaction list with a floating date header that follows the first visible
 * row. SelfTransactionWrapper renders the list from SelfTransactionViewModel, and no item click
 * listener is attached. isHideLine shows or hides the header and divider together. Scroll events
 * and adapter changes both call showInfo. onVisible clears the red point and records the
 * abnormal-click event.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.widget.XAdapterDataObserver
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionBean
import com.calnetor.rf_app_module_selffund.databinding.RfSelffundTransactionFramentBinding
import com.calnetor.rf_app_module_selffund.selftransaction.model.SelfTransactionViewModel
import com.calnetor.rf_app_module_selffund.selftransaction.wrapper.SelfTransactionWrapper
import com.calnetor.rf_app_module_selffund.trackSelfAbnormalClick

class SelfTransactionFragment : BaseFragment() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(SelfTransactionViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int = R.layout.rf_selffund_transaction_frament

    override fun onViewCreated(rootView: View) {
        val binding = RfSelffundTransactionFramentBinding.bind(rootView)
        activity?.let {
            // The wrapper is not stored. When activity is null, nothing renders the list.
            SelfTransactionWrapper(it, rootView, EThemeColor.LIGHT, viewModel)
        }

        // true hides the header date and the divider; false shows both.
        viewModel.isHideLine.observe(viewLifecycleOwner) {
            binding.sfTtTopTime.isVisible = !it
            binding.line.isVisible = !it
        }
        viewModel.start()

        binding.commonRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                showInfo(binding)
            }
        })

        // Registered only if an adapter already exists at this point; otherwise the header follows
        // scroll events alone.
        binding.commonRecyclerview.adapter?.registerAdapterDataObserver(object : XAdapterDataObserver() {
            override fun onChanged() {
                showInfo(binding)
            }
        })
    }

    private fun showInfo(binding: RfSelffundTransactionFramentBinding) {
        val linearLayoutManager = binding.commonRecyclerview.layoutManager as LinearLayoutManager
        // A position of -1 (nothing visible) or one past the list's end fails the indices check,
        // and the header stays as it was.
        linearLayoutManager.findFirstVisibleItemPosition().let {
            (viewModel.listData.value)?.let { list: List<SelfTransactionBean> ->
                val bean = if (it in list.indices) {
                    list[it]
                } else {
                    null
                }
                bean?.let { selfTransaction ->
                    selfTransaction.date?.let { date ->
                        binding.sfTtTopTime.text = date
                    }
                }
            }
        }
    }

    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        // Only the transition to visible marks the red point and sends the tracking event.
        if (isVisible) {
            viewModel.setSelfAbnormalRedPoint()
            trackSelfAbnormalClick()
        }
    }

}
