/*
 * Declares an empty internal object with no members, visible only within this module.
 */
package com.calnetor.common_chart_v2.controller_calnetor.timesharing

internal object TimeSharingBeanBackports
