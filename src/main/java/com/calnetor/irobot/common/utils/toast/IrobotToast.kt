/*
 * Adapts the shared ToastClient singleton to the IDyToast interface. Creating an instance switches
 * the global style to CustomBlack, and init must run before any toast by resource id.
 */
package com.calnetor.irobot.common.utils.toast

import android.app.Application

import com.calnetor.common_utils.toast.inter.IDyToast

class IrobotToast: IDyToast {
    private var toast: ToastClient = ToastClient
    init {
        toast.setStyle(ToastStyle.CustomBlack)
    }
    fun init(application: Application) {
        toast.init(application)
    }
    override fun toast(text: CharSequence?) {
        toast.showCenter(text.toString())
    }

    override fun toast(resId: Int) {
        toast.showCenter(resId)
    }

}
