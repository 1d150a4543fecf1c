package com.branenix.http

/**
 * Server answer: code 0 is success, data the payload.
 */
class HttpResult<T> {
    var code: Int = 0
    var message: String? = null
    var data: T? = null
}
