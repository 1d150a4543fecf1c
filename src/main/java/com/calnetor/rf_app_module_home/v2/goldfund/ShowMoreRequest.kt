/*
 * Acts as a flow builder block that emits true when isActivityOpen returns any object for
 * HOME_GOLD_FUND_MORE_SWITCH and false when it returns null.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import com.calnetor.irobot.common.manager.activity.EActivityType
import com.calnetor.irobot.common.manager.activity.IRobotActivityManager
import kotlinx.coroutines.flow.FlowCollector

internal class ShowMoreRequest : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(IRobotActivityManager.isActivityOpen(EActivityType.HOME_GOLD_FUND_MORE_SWITCH) != null)
    }
}
