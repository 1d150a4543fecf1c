/*
 * Declares an ARouter provider contract that exposes a mutable list of Activity classes, with
 * operations to add an entry and to clear the list.
 */
package com.calnetor.irr.rrp_api.stock.history

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description:     服务类
 */
interface IHistoryInterceptService : IProvider {

    fun getNoBackActivityList(): MutableList<Class<out Activity>>

    fun addNoBackActivity(activity: Class<out Activity>)

    fun clear()
}
