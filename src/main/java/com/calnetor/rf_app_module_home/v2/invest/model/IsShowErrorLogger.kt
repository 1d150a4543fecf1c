/*
 * Reports a Throwable by printing its stack trace to standard error.
 */
package com.calnetor.rf_app_module_home.v2.invest.model

internal fun printIsShowError(e: Throwable) {
    e.printStackTrace()
}
