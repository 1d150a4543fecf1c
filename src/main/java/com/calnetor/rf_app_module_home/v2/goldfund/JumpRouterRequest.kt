/*
 * Acts as a flow builder block that emits the jump URL of the HOME_GOLD_FUND_MORE_SWITCH activity
 * once per collection.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import com.calnetor.irobot.common.manager.activity.EActivityType
import com.calnetor.irobot.common.manager.activity.IRobotActivityManager
import kotlinx.coroutines.flow.FlowCollector

internal class JumpRouterRequest : suspend (FlowCollector<String?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String?>) {
        // When isActivityOpen returns null, the emit still happens, with a null value.
        collector.emit(IRobotActivityManager.isActivityOpen(EActivityType.HOME_GOLD_FUND_MORE_SWITCH)?.jumpUrl)
    }
}
