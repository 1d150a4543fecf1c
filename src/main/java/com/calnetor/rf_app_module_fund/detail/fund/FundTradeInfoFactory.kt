/*
 * Returns a new, empty MutableLiveData for FundTrackCheckBean on every call, so each caller gets
 * its own holder with no initial value.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import androidx.lifecycle.MutableLiveData
import com.calnetor.irr.rrp_api.fund.trade.FundTrackCheckBean

internal object FundTradeInfoFactory : () -> MutableLiveData<FundTrackCheckBean> {

    override fun invoke(): MutableLiveData<FundTrackCheckBean> {
        return MutableLiveData()
    }
}
