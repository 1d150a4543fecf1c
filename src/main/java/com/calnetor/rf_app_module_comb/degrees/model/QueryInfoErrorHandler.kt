/*
 * Handles query failures by printing the stack trace only, with no rethrow.
 */
package com.calnetor.rf_app_module_comb.degrees.model

internal class QueryInfoErrorHandler {
    fun handle(error: Throwable) {
        error.printStackTrace()
    }
}
