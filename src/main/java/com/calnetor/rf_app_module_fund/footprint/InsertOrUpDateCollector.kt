package com.calnetor.rf_app_module_fund.footprint

import com.calnetor.rf_app_module_fund.common.bean.dao.FundFootprintEntity
import kotlinx.coroutines.flow.FlowCollector

class InsertOrUpDateCollector(
    private val collector: FlowCollector<FundFootprintEntity?>,
    private val outer: InsertOrUpDateFlow
) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        // Unchecked cast: a non-entity upstream value throws ClassCastException here.
        val entity = it as FundFootprintEntity?
        // mark the entity with type 0 and persist it before passing it downstream
        entity?.let { fundEntity ->
            fundEntity.type = 0
            // insert or update
            outer.manager.insertOrUpDate(fundEntity)
        }

        // Null values skip persistence but are still forwarded downstream.
        collector.emit(entity)
    }
}
