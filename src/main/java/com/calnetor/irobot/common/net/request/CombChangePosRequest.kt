/*
 * Request body that carries a portfolio id and its new portfolioOrder value.
 */
package com.calnetor.irobot.common.net.request

data class CombChangePosRequest(var id: String, var portfolioOrder: Double)
