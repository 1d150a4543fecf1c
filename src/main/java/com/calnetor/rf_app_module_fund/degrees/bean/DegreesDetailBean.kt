/*
 * Wraps the fund rows, and @Keep stops the shrinker from removing or renaming it.
 */
package com.calnetor.rf_app_module_fund.degrees.bean

import androidx.annotation.Keep

@Keep
data class DegreesDetailBean(val dataList: List<DegreesDetailItemBean>)
