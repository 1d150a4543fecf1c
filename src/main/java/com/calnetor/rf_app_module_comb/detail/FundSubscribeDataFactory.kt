/*
 * Factory that returns a new, empty MutableLiveData for the subscription flag on each call.
 */
package com.calnetor.rf_app_module_comb.detail

import androidx.lifecycle.MutableLiveData

internal object FundSubscribeDataFactory : () -> MutableLiveData<Boolean?> {
    override fun invoke(): MutableLiveData<Boolean?> {
        return MutableLiveData()
    }
}
