/*
 * Groups three nullable, mutable lists of nav values: chance, reference and risk.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class DegreesHistoryNavBean(var chanceNavValue: List<ChanceNavValue>?, var referenceList: List<ChanceNavValue>?, var riskNavValue: List<ChanceNavValue>?)
