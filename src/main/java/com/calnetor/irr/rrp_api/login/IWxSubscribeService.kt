/*
 * ARouter provider for WeChat subscription in which every operation comes as a general form and a
 * FromFund form. The doWx methods take a Context and return nothing, while the suspend methods
 * must run inside a coroutine and report trigger-bind and follow-subscribe state as Booleans.
 */
package com.calnetor.irr.rrp_api.login

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IWxSubscribeService : IProvider{

    //去微信订阅
    fun doWxSubscribe(context: Context,scene : Int , key: String, value: String)

    //去微信订阅 含基金自选管理
    fun doWxSubscribeFromFund(context: Context,scene : Int , key: String, value: String)

    suspend fun isWeChartTriggerBind(): Boolean

    suspend fun isWeChartTriggerBindFromFund(): Boolean

    suspend fun setWeChartTriggerBind(scene : Int , key: String, value: String): Boolean

    suspend fun setWeChartTriggerBindFromFund(scene : Int , key: String, value: String): Boolean

    /**
     * The general setter keys by name, while its fund form and both readers key by symbol.
     */
    suspend fun setFollowSubscribe(name: String,subscribe : Boolean): Boolean

    suspend fun setFollowSubscribeFromFund(symbol: String,subscribe : Boolean): Boolean

    suspend fun isFollowSubscribe(symbol: String): Boolean

    suspend fun isFollowSubscribeFromFund(symbol: String): Boolean

}
