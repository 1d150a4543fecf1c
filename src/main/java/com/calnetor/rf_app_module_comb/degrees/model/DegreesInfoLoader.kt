/*
 * Runs the degrees query. The request emits the repository's response and DegreesInfoMapFlow
 * converts it; both run on IO because of flowOn. Errors are printed, and DegreesInfoCollector
 * writes the model in the caller's context.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 查询数据，在IO线程中转换后收集结果
 */
internal class DegreesInfoLoader(override val model: DegreesModel) : suspend (CoroutineScope) -> Unit, DegreesInfoQuery {
    override suspend fun invoke(scope: CoroutineScope) {
        //查询数据
        val source = flow(DegreesInfoRequest(this))
        //进行数据转换
        DegreesInfoMapFlow(source, this)
            .flowOn(Dispatchers.IO)
            .catch(DegreesInfoErrorLogger())
            //通知到UI
            .collect(DegreesInfoCollector(this))
    }
}
