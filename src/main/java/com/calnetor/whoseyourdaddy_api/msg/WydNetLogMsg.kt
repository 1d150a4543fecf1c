/*
 * Network log message that holds the details of one request as strings and is Serializable for
 * Java serialization.
 */
package com.calnetor.whoseyourdaddy_api.msg

import java.io.Serializable

/**
 * Every field, including timestamp, must be given, since none has a default.
 */
class WydNetLogMsg(
    var direction: String,
    var url: String,
    var method: String,
    var status: String,
    var totalTime: String,
    var size: String,
    var cacheControl: String,
    var connection: String,
    var cookie: String,
    var params: String,
    var postData: String,
    var response: String,
    override var timestamp: Long
) : IwydMsg, Serializable
