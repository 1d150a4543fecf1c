/*
 * Wraps a response: an integer code, typed content, and optional message and mid.
 */
package com.calnetor.irobot.launch.ad.bean

data class AdRespond<T>(val code: Int, val content: T, val message: String?, val mid: String?)
