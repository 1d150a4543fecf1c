/*
 * Callback contract for a receiver that handles new messages and clear requests.
 */
package com.calnetor.whoseyourdaddy_api.msg

interface IwydMsgReceiver {

    fun onNewMsg(msg: IwydMsg)

    fun onClear()
}
