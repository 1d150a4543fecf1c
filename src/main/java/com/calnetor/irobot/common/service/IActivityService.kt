/*
 * ARouter provider with two plain calls and one suspend check, callable only from a coroutine.
 */
package com.calnetor.irobot.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IActivityService : IProvider {
    fun isShow(): Boolean

    fun startActivity()

    suspend fun hasActivity(): Boolean
}
