/*
 * Returns a fresh, empty MutableLiveData of Boolean on every call, so callers never share a
 * holder.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import androidx.lifecycle.MutableLiveData

internal object FundSubscribeDataFactory : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
