/*
 * Runs the account-deregistration check. A tap on the deregister button asks
 * AccountDeregisterCheckViewModel for a result, and the view model's LiveData drives the screen.
 * True opens the deregister notice route and closes this activity, false swaps the form for the
 * failure panel, and null, meaning the request failed, only shows a retry toast. The failure
 * panel's button posts an AppMainActivityRouterEvent with "my" on the bus.
 */
package com.calnetor.rf_app_module_mine.setting.deregister

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.router.event.AppMainActivityRouterEvent
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.rf_app_module_mine.databinding.RfMineDeregisterCheckActivityBinding

@Route(path = "/rf_mine/deregister/check")
class AccountDeregisterCheckActivity: BaseRfActivity() {
    private val binding by lazy { RfMineDeregisterCheckActivityBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider keeps the same view model across configuration changes, so a result posted
     * during a rotation still reaches the new observer.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(AccountDeregisterCheckViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        initTitleBar()
        binding.tvDeregister.setOnClickListener {
            viewModel.doDeregister()
        }
        binding.tvFailCheckAccount.setOnClickListener {
            BusManager.getBus().post(AppMainActivityRouterEvent("my"))
        }
        viewModel.resultData.observe(this) {
            if (it != null) {
                if (it) {
                    ARouter.getInstance().build("/deregister/notice").navigation()
                    finish()
                } else {
                    showFail()
                }
            } else {
                DyToast.toast("申请异常，请重试！")
            }
        }
    }

    private fun showFail() {
        binding.llDeregisterContainer.visibility = View.GONE
        binding.llDeregisterResultContainer.visibility = View.VISIBLE
    }
}
