/*
 * Request body for a fund id and its fundOrder, which defaults to 0.0.
 */
package com.calnetor.irobot.common.net.request

data class FundChangePosRequest(var id: String, var fundOrder: Double? = 0.0)
