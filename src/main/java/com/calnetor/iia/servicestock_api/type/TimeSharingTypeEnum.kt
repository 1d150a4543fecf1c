/*
 * Four kinds of security, each mapped to a lowercase string in type, so INDEX maps to "index".
 */
package com.calnetor.iia.servicestock_api.type

enum class TimeSharingTypeEnum(val type: String) {

    /**
     * 个股
     */
    STOCK("stock"),

    /**
     * 指数
     */
    INDEX("index"),

    /**
     * 主题
     */
    THEME("theme"),

    /**
     * 行业
     */
    INDUSTRY("industry")

}
