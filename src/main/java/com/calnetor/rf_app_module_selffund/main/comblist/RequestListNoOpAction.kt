/*
 * Empty collect action: it only starts collection and leaves all the work to the earlier stages.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2

//只触发收集，不处理数据
internal class RequestListNoOpAction : suspend (List<FundCombMktBeanV2>) -> Unit {
    override suspend fun invoke(list: List<FundCombMktBeanV2>) {
    }
}
