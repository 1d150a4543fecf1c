/*
 * ARouter provider contract with one call, weiXinOauth, which takes an Android Context and returns
 * nothing.
 */
package com.calnetor.irr.rrp_api.wechart

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @ClassName IWeChartService
 */
interface IWeChartService : IProvider {

    fun weiXinOauth(context: Context)
}
