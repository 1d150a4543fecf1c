package com.calnetor.irobot.application

import android.app.Application

/**
 * The app's Application: base setup, then the calnetor cloud and modules, then the SDKs, in that order.
 */
class IRobotApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Runs first because the two later steps take its environment, channel and productId.
        val base = AppBaseInit(this)
        AppCalneTorInit(this, base.isMainThread, base.environment, base.channel, base.productId)
        AppSdkInit(this, base.isMainThread, base.environment, base.channel, base.productId, base.isBeta())
    }
}
