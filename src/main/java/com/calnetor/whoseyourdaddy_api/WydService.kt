/*
 * ARouter provider contract for posting messages and asking whether the service is running.
 */
package com.calnetor.whoseyourdaddy_api

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.whoseyourdaddy_api.msg.IwydMsg

interface WydService : IProvider {

    fun postMsg(msg: IwydMsg)

    fun isRunning(): Boolean
}
