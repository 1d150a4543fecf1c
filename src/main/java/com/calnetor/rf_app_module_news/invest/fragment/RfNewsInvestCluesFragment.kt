/*
 * Shows one list of the investment-pocket detail screen, and its "type" argument picks which list.
 * While the view is being created, the fragment watches the view model's open-notify state. It
 * then builds a list wrapper that passes toggles back to the model, and finally starts the model
 * with the type. Each change in the observed state redraws the whole list and sets the top view's
 * isOpen flag.
 */
package com.calnetor.rf_app_module_news.invest.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_news.databinding.RfNewsInvestCluesFragmentBinding
import com.calnetor.rf_app_module_news.invest.model.RfNewsInvestCluesViewModel
import com.calnetor.rf_app_module_news.invest.wrapper.RfNewsInvestCluesWrapper

/**
 * @Description 投资锦囊详情 列表页，类型由参数 "type" 指定
 */
class RfNewsInvestCluesFragment : BaseFragment() {
    companion object {
    }

    private var wrapper: RfNewsInvestCluesWrapper? = null

    private val bind by lazy { RfNewsInvestCluesFragmentBinding.inflate(layoutInflater) }
    private val model by lazy { ViewModelProvider(this).get(RfNewsInvestCluesViewModel::class.java) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mRootView = bind.root
        // Called directly, so all setup runs inside onCreateView.
        onViewCreated(mRootView)
        return mRootView
    }

    override fun onViewCreated(rootView: View) {
        model.isOpenNotify.observe(viewLifecycleOwner, Observer {
            // The wrapper is assigned after this observer is registered, so the safe calls cover
            // it being null.
            wrapper?.recyclerView?.adapter?.notifyDataSetChanged()
            bind.viewSuckTheTop.isOpen = it
        })
        wrapper = RfNewsInvestCluesWrapper(rootView.context, rootView, model) {
            model.switchNotify(it)
        }
        // When arguments are absent, the type is 0, which is the list for the first tab.
        model.start(arguments?.getInt("type") ?:0)
    }
}
