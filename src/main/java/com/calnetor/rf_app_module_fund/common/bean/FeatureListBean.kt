/*
 * Wraps a nullable, mutable list of MenuItem entries as one bean.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class FeatureListBean(
    var menuItems :MutableList<MenuItem>?
)
