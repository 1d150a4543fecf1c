/*
 * Holds a nullable list of feed entries and a hasMore flag defaulting to false.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

class RfFeedListBean {
    var feedList: MutableList<RfFeedBean>? = null
    var hasMore: Boolean = false
}
