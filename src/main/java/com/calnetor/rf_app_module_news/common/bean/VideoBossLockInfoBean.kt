/*
 * Carries an unlock flag, false by default, and nullable display text; toString prints both
 * values.
 */
package com.calnetor.rf_app_module_news.common.bean

class VideoBossLockInfoBean {
    //是否有已解锁的收益率，有已解锁的就无任何点击事件（未解锁的不可点）
    var hasUnlocked = false
    var displayText: String? = null

    override fun toString(): String {
        return "VideoBossLockInfoBean(hasUnlocked=$hasUnlocked, displayText=$displayText)"
    }


}
