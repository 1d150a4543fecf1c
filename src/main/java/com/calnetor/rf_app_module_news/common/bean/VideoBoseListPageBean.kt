package com.calnetor.rf_app_module_news.common.bean

/**
 * A page of bosses; a page shorter than the page size is the last one.
 */
class VideoBoseListPageBean {
    var dataList: List<VideoBoseListBean>? = null
}
