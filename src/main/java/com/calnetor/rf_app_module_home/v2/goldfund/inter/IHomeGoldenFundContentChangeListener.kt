/*
 * Declares what a golden-fund card must do: render a theme recommendation bean and report its own
 * height.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.inter

import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean

interface IHomeGoldenFundContentChangeListener {
    /**
     * 设置内容[homeThemeRecFund]
     * */
    fun setContent(homeThemeRecFund: HomeThemeRecFundBean)

    /**
     * 获取卡片的高度
     * */
    fun getCardHeight(): Int
}
