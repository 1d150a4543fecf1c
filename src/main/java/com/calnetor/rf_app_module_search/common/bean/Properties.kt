/*
 * Holds one record with list-position fields, nullable raw values, and string companions such as
 * managingProductScaleVal, returnManAStr and workingDayStr that default to empty.
 */
package com.calnetor.rf_app_module_search.common.bean

import com.calnetor.irobot.common.fund.bean.FundItemBean

/**
 * pos defaults to -1 and isLastPos to false; as a data class, equality and copy cover both.
 */
data class Properties(
    var pos: Int = -1,
    var isLastPos: Boolean = false,

    var backgroundDesc: String?,
    var managerFunds: List<FundItemBean>?,
    var managingProductScale: String?,
    var managingProductScaleVal: String = "",
    var name: String?,
    var nameStr: CharSequence?,
    var nameCnFirstPySpell: String?,
    var personId: Int?,
    var photo: String?,
    var returnManA: Double?,
    var returnManAStr: String = "",
    var workStatus: String?,
    var workingCompanyFullName: String?,
    var workingCompanyShortName: String?,
    var workingDay: Int?,
    var workingDayStr: String = "")
