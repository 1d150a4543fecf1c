package com.branenix.http

/**
 * Server answer of the robo gateway: code 1 is success (as in BaseRrpBean), data the payload
 * (read-only, filled by Gson).
 */
class HttpResult<T> {
    var code: Int = 0
    var message: String? = null
    val data: T? = null
    /**
     * Computed on each read; the default code 0 counts as failure.
     */
    val isSuccess: Boolean get() = code == 1
}
