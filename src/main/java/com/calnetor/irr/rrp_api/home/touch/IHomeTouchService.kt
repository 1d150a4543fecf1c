/*
 * ARouter provider contract for a shared list of touch listeners that callers register, unregister
 * and fetch; obtainListeners may return null.
 */
package com.calnetor.irr.rrp_api.home.touch

import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

interface IHomeTouchService : IProvider {
    /**
     * 获取观察者listeners
     */
    fun obtainListeners(): MutableList<View.OnTouchListener>?

    /**
     * 注册dispatchTouchListener
     */
    fun registerMyOnTouchListener(listener: View.OnTouchListener?)

    /**
     * 解除注册的dispatchTouchListener
     */
    fun unregisterMyOnTouchListener(listener: View.OnTouchListener?)
}
