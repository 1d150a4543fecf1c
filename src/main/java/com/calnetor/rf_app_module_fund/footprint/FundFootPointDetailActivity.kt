/*
 * Shows a routed screen: it inflates its view binding, lets the title bar's left button close the
 * activity, hands the root view and a ViewModel to a wrapper, then calls query on that ViewModel.
 * Every start of the screen calls refrushSelect.
 */
package com.calnetor.rf_app_module_fund.footprint

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.rf_app_module_fund.databinding.RfFundFootpointDetailActivityBinding
import com.calnetor.rf_app_module_fund.footprint.mode.FundFootPointDetailViewModel
import com.calnetor.rf_app_module_fund.footprint.wrapper.FundFootprintDetailWrapper

@Route(path = "/fund/fund_footpoint_detail_activity")
class FundFootPointDetailActivity : BaseActivity() {
    private val binding by lazy {
        RfFundFootpointDetailActivityBinding.inflate(layoutInflater)
    }
    private val model by lazy {
        // The provider scopes the ViewModel to this activity, so the same instance survives
        // configuration changes.
        ViewModelProvider(this)[FundFootPointDetailViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.commonTitleBar.setLeftButtonClickListener{
            finish()
        }

        // The wrapper is built before query runs, using the same model instance.
        FundFootprintDetailWrapper(this,binding.root,model)
        model.query()
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onCreate and also runs whenever the screen becomes visible again, so on
        // first launch this call comes after query.
        model.refrushSelect();
    }
}
