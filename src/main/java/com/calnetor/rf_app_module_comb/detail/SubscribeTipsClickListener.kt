/*
 * Click listener that reports the click to the GrowingIO agent, then registers a LoginCallback
 * bound to this listener with RfLoginCallBack.
 */
package com.calnetor.rf_app_module_comb.detail

import android.view.View
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

internal class SubscribeTipsClickListener(val activity: RfFundDetailActivity) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        RfLoginCallBack.setLoginListener(LoginCallback(this))
    }
}
