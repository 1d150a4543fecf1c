package com.calnetor.rf_app_module_home.v2.common.bean

/**
 * One clue of the home clues card; the first tag is shown before the title.
 */
class RfHomeCluesInfoItem {
    var clueTitle: String? = null
    var linkUrl: String? = null
    /**
     * Null or empty when the clue has no tags, so a first tag may not exist.
     */
    var tags: MutableList<String>? = null

    override fun toString(): String {
        return "RfHomeCluesInfoItem(clueTitle=$clueTitle, linkUrl=$linkUrl, tags=$tags)"
    }
}
