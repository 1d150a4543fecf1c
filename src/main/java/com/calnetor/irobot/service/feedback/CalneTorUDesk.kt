package com.calnetor.irobot.service.feedback

import android.app.Application

/**
 * Customer-service (UDesk) entry. The UDesk SDK is a host service that is not part of this build:
 * init keeps the application so that feedback can be opened from anywhere.
 */
object CalneTorUDesk {
    /**
     * Null until init runs. The setter is private, so only init changes it.
     */
    var app: Application? = null
        private set

    fun init(app: Application) {
        this.app = app
    }
}
