/*
 * Routes each message to a receiver chosen by the simple class name of the message's type, keeping
 * at most one receiver per name.
 */
package com.calnetor.whoseyourdaddy_api

import com.calnetor.whoseyourdaddy_api.msg.IwydMsg
import com.calnetor.whoseyourdaddy_api.msg.IwydMsgReceiver

class WydMsgCenter {

    private val msgReceives = HashMap<String, IwydMsgReceiver>()

    fun addMsg(msg: IwydMsg) {
        // A message whose type has no receiver is dropped, and types in different packages with
        // the same simple name share one receiver.
        val className = msg::class.java.simpleName
        if (msgReceives.containsKey(className)) {
            msgReceives[className]?.onNewMsg(msg)
        }
    }

    fun registerReceive(type: Class<out IwydMsg>, receive: IwydMsgReceiver) {
        // Registering again for the same type replaces the earlier receiver.
        msgReceives[type.simpleName] = receive
    }

    fun unRegisterReceive(type: Class<IwydMsg>) {
        if (msgReceives.containsKey(type.simpleName)) {
            msgReceives.remove(type.simpleName)
        }
    }

    /**
     * Removes every receiver without calling their onClear.
     */
    fun clear() {
        msgReceives.clear()
    }
}
