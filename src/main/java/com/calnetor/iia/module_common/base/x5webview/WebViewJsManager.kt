/*
 * Holds registered handlers of any type and passes each H5 call to them by reflection, in
 * registration order, stopping at the first that returns true.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.content.Context

/**
 * 分发 H5 触发的事件给已注册的处理器
 */
object WebViewJsManager {

    private val caches = mutableListOf<Any>()

    @Synchronized
    fun registerJsHandler(handler: Any) {
        caches.add(handler)
    }

    /**
     * 依次反射调用已注册处理器的 onJsCallNative，某个处理器返回 true 后不再继续执行其他处理器
     */
    fun onJsCallNative(jsCallBack: X5MRoboJsCallBack?, context: Context, callType: String, content: String?, callBack: Any?, extra: Any?) {
        if (jsCallBack != null) {
            // The loop walks a copy, so handlers registered during dispatch do not change the list
            // being iterated.
            val snapshot = mutableListOf<Any>()
            snapshot.addAll(caches)

            snapshot.forEach {
                try {
                    // A handler must declare a public onJsCallNative whose parameters are exactly
                    // Object, Context, String, String, Object, Object; otherwise the lookup
                    // throws, the error is printed, and the next handler is tried.
                    val result = it.javaClass.getMethod("onJsCallNative", Any::class.java, Context::class.java, String::class.java,
                            String::class.java, Any::class.java, Any::class.java)
                            .invoke(it, jsCallBack, context, callType, content, callBack, extra)
                    if (result is Boolean && result) {
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
