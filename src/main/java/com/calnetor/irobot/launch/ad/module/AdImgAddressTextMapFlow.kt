/*
 * Each collect call subscribes upstream anew, wrapping the caller's collector in
 * AdImgAddressTextMapCollector.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 广告图片地址的转换，空值转为空字符串
 */
class AdImgAddressTextMapFlow(private val upstream: Flow<String?>) : Flow<String> {
    /**
     * Nothing runs until collected.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(AdImgAddressTextMapCollector(collector, this))
    }

}
