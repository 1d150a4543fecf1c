/*
 * Holds the state of a coupon list screen. It fetches coupon entry info and the coupon list over
 * the network into LiveData. It also turns a scroll distance into a toolbar ratio between 0 and 1.
 * Call setMaxDistance before scroll events so the ratio is scaled against the real distance; it
 * defaults to 1.
 */
package com.calnetor.rfactivity.coupon

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rfactivity.common.bean.FixIncomeRecItem
import com.calnetor.rfactivity.common.bean.SteadyCouponEnterBean
import com.calnetor.rfactivity.common.net.IRequestService
import com.branenix.base.BaseViewModel

class RfCouponListViewModel : BaseViewModel() {
    private var maxDistance = 1
    val toolBarRatio = MutableLiveData<Float>()
    private val request by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }
    val couponListData: MutableLiveData<List<FixIncomeRecItem>> by lazy {
        MutableLiveData<List<FixIncomeRecItem>>()
    }
    val couponInfoData: MutableLiveData<SteadyCouponEnterBean> by lazy { MutableLiveData<SteadyCouponEnterBean>() }

    init {
        toolBarRatio.value = 0f
    }

    fun setMaxDistance(maxDistance: Int) {
        this.maxDistance = maxDistance
    }

    fun refreshCouponInfo() {
        callNetwork({
            // Posts only when the response and its data are both non-null; otherwise
            // couponInfoData keeps its last value.
            request?.getCouponEnterInfo(CommonConfig.getRoboWmSubUrl())?.data?.let {
                couponInfoData.postValue(it)
            }
        })
    }

    fun refreshCouponListData() {
        callNetwork({
            val bean: List<FixIncomeRecItem>? = request?.getCouponList(CommonConfig.getRoboWmSubUrl())
                    ?.data?.fixIncomeRecItemList

            // A null or empty result still posts an empty list, so observers get a value on every
            // successful call.
            val resultData = ArrayList<FixIncomeRecItem>()
            if (bean != null && !bean.isEmpty()) {
                resultData.addAll(bean)
            }
            couponListData.postValue(resultData)
        }, {
            it.printStackTrace()
            fail.postValue(it)
        })
    }

    fun onScrollChange(scrollDistance: Int) {
        // Example: maxDistance 200 and scroll 50 give 0.25; scroll 300 gives 1.5, clamped to 1.
        var distanceRatio = scrollDistance * 1.0f / maxDistance
        if (distanceRatio > 1) {
            distanceRatio = 1f
        } else if (distanceRatio < 0) {
            distanceRatio = 0f
        }
        // Uses setValue, not postValue, so this must be called on the main thread.
        toolBarRatio.value = distanceRatio
    }
}
