/*
 * Wraps a nullable list of menu items, each of which may carry ranked sub-items.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class FeatureListBean(
    var menuItems: List<MenuItem>?,
)
