/*
 * Factory that returns a new, empty MutableLiveData for fund deal data on each call.
 */
package com.calnetor.rf_app_module_comb.detail

import androidx.lifecycle.MutableLiveData

import com.branenix.bean.fund.FundDealBean

internal object FundInfoDataFactory : () -> MutableLiveData<FundDealBean?> {
    override fun invoke(): MutableLiveData<FundDealBean?> {
        return MutableLiveData()
    }
}
