/*
 * Inflates the fund-detail bottom bar binding from the context without a parent view, so the
 * caller must attach its root.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import android.content.Context
import android.view.LayoutInflater
import com.calnetor.rf_app_module_fund.databinding.RfAppFundDetailBottomBarBinding

internal class BottomBarBindingInflater(private val context: Context)
    : () -> RfAppFundDetailBottomBarBinding {

    override fun invoke() = RfAppFundDetailBottomBarBinding.inflate(LayoutInflater.from(context))

}
