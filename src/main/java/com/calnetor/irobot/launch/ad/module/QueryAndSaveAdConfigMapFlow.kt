/*
 * Wraps an upstream flow so that each collection routes its items through
 * QueryAndSaveAdConfigMapCollector. That collector reads this flow's context and repository before
 * emitting to the caller.
 */
package com.calnetor.irobot.launch.ad.module

import android.content.Context

import com.calnetor.irobot.launch.ad.bean.AdConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Description: 请求广告配置接口成功后，将图片缓存到磁盘，请求结果缓存到SP
 **/
class QueryAndSaveAdConfigMapFlow(
    private val upstream: Flow<AdConfig?>,
    val context: Context,
    val repository: AppAdRepository): Flow<AdConfig?> {
    override suspend fun collect(collector: FlowCollector<AdConfig?>) {
        upstream.collect(QueryAndSaveAdConfigMapCollector(collector, this))
    }
}
