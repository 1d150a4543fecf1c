/*
 * Carries five nullable flags for the home sign-in entry, as returned by querySignEntry.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class RfHomeSignEntryBean(
    var isCurrentDateChecked: Boolean?,
    var isCycleCouponToReceive: Boolean?,
    var isPastCycleCouponToReceive: Boolean?,
    var isShow: Boolean?,
    var isOpen: Boolean?,
)
