/*
 * Wraps an upstream flow of server responses and forwards each response only after checking its
 * code and stamping dates onto its items; the same response object is changed in place and passed
 * on.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.model

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImportantTransactionResponseMapFlow(private val upstream: Flow<BaseRrpBean<SelfTransactionImportant>>) : Flow<BaseRrpBean<SelfTransactionImportant>> {
    override suspend fun collect(collector: FlowCollector<BaseRrpBean<SelfTransactionImportant>>) {
        upstream.collect(object : FlowCollector<BaseRrpBean<SelfTransactionImportant>> {
            override suspend fun emit(value: BaseRrpBean<SelfTransactionImportant>) {
                // Any code other than 1 throws, which ends collection, so no later upstream
                // response is forwarded.
                if (value.code != 1) {
                    throw NetworkErrorException("code is ${value.code},message:${value.message}")
                }
                val dealValue = value.data
                // Each item takes its day's eventDate as eventTime, which dealMutilate later uses
                // to tell days apart.
                dealValue?.eventDayItemList?.forEach { bean ->
                    bean.eventItemList.forEach { item ->
                        item.eventTime = bean.eventDate
                    }
                }
                collector.emit(value)
            }
        })
    }
}
