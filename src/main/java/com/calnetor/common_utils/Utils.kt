package com.calnetor.common_utils

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the application context for code that has none at hand.
 */
@SuppressLint("StaticFieldLeak")
object Utils {
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        // Stores the application context when present, so this object never keeps an activity
        // alive.
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context =
        context ?: throw IllegalStateException("Utils.init was not called")
}
