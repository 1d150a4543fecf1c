/*
 * Contract for views that can show loading and be dismissed.
 */
package com.calnetor.rf_app_module_selffund.common.view

interface SelfFundBaseView {
    fun dismiss()
    fun showLoading()
}
