/*
 * View extensions that install or clear the throttled, login-aware click handling.
 */
@file:JvmName("DyClickHelperKt")

package com.calnetor.iia.module_common.ext.click

import android.view.View

/**
 * 点击事件（500ms 内防重复点击）
 * @param needLogin 是否需要登录，默认不需要
 */
fun View.setRobotOnClickListener(
    listener: View.OnClickListener,
    needLogin :Boolean = false
) {
    DyClickHelper(this, listener, needLogin)
}

fun View.cleanRobotOnClickListener() {
    // Clearing the listener unhooks the one RxBinding installed through DyClickHelper.
    setOnClickListener(null)
}
