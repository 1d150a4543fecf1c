/*
 * Singleton Runnable whose run does nothing.
 */
package com.calnetor.rf_app_module_comb.degrees

internal object NoOpRunnable : Runnable {
    override fun run() {
    }
}
