package com.calnetor.rf_app_module_home.v2.invest.model

import com.calnetor.common_cloud.user.User
import com.calnetor.rf_app_module_home.v2.common.bean.InvestKitsCardBean
import com.calnetor.rf_app_module_home.v2.common.bean.ModuleInvestmentBagVOS
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each card bean to its module list: keeps the visited flag (logged-in users only) and the
 * visitor list on the model, then forwards the modules downstream.
 */
class InvestInfoMappingCollector(
    private val collector: FlowCollector<List<ModuleInvestmentBagVOS>?>,
    private val owner: InvestInfoMappedFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value of any other type counts as null: visited is cleared, visitors are emptied and
        // null modules are forwarded.
        val bean = value as? InvestKitsCardBean
        val model = owner.model
        // Null means unknown rather than false: either the user is logged out or there is no bean.
        model.isVisited = if (User.isLogin() && bean != null) bean.visited else null
        // Posted only on change, so observers are not woken by the same visitor list.
        if (model.listLooking.value.toString() != bean?.visitUsers.toString()) {
            // Because the comparison is by toString, lists that print alike count as equal and are
            // not posted.
            model.listLooking.postValue(bean?.visitUsers ?: ArrayList())
        }
        collector.emit(bean?.moduleInvestmentBagVOS)
    }
}
