/*
 * Holds a fund code, timestamp, flag and url as one mutable record.
 */
package com.calnetor.irobot.common.tonghua.service

data class TongHuaPayFundBean(var fundCode: String,
                              var timestamp: String,
                              var flag: String,
                              var url: String)
