/*
 * Process-wide, lazily created registry of OkHttp interceptors that callers add to, remove from or
 * read directly.
 */
package com.calnetor.iia.module_common.net

import okhttp3.Interceptor

class InterceptorManager private constructor() {

    /**
     * Duplicates are allowed, and removeInterceptor drops only the first matching entry.
     */
    val list = mutableListOf<Interceptor>()

    fun addInterceptor(interceptor: Interceptor) {
        list.add(interceptor)
    }

    fun removeInterceptor(interceptor: Interceptor) {
        list.remove(interceptor)
    }

    companion object {

        val instance: InterceptorManager by lazy { InterceptorManager() }

    }
}
