package com.calnetor.rf_app_module_news.common.bean

/**
 * bean fills types 1 and 2, bossInfo fills type 3.
 */
class VideoBoseListTypeItemBean {
    var type: Int = 0 //1 直播预告 2 精彩回顾 3 精彩视频
    var isTop: Boolean = false //最上层与下面的样式不同
    var isBottom: Boolean = false //是否是下一层的最后一个
    var bean: VideoBoseListPageItemBean? = null //直播预告与精彩回顾
    var bossInfo: VideoBoseListBean? = null //精彩视频
}
