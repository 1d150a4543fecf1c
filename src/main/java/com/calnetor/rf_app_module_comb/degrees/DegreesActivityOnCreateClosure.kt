package com.calnetor.rf_app_module_comb.degrees

/**
 * A Runnable whose run does nothing; running it has no effect.
 */
internal object DegreesActivityOnCreateClosure : Runnable {
    override fun run() {
    }
}
