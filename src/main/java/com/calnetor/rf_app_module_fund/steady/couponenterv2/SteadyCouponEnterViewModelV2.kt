/*
 * Loads the coupon-entry bean into data, which cards observe, and reloads it whenever a LoginEvent
 * arrives on the bus. Registration happens at construction and is undone in onCleared.
 */
package com.calnetor.rf_app_module_fund.steady.couponenterv2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.common.bean.SteadyCouponEnterBean
import com.calnetor.rf_app_module_fund.common.net.IRequestService

/**
 * 稳步赢首页优惠券入口
 */
class SteadyCouponEnterViewModelV2 : ViewModel() {

    private val request: IRequestService? by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    val data: MutableLiveData<SteadyCouponEnterBean> by lazy {
        MutableLiveData()
    }

    init {
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering here stops login events from reaching a cleared instance.
        BusManager.getBus().unregister(this)
    }

    @Subscribe
    fun onUserLogin(event: LoginEvent) {
        refresh()
    }

    fun refresh() {
        callNetwork {
            // postValue can be called from any thread. A null service or response posts null,
            // which the card treats as hidden.
            data.postValue(request?.getCouponEnterInfoV2(CommonConfig.roboWmSubUrl)?.data)
        }
    }
}
