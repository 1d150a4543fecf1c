/*
 * Three choices, each carrying its Chinese display label in intro, which matches the comment on
 * that constant.
 */
package com.calnetor.iia.servicestock_api.setting

enum class ChufuquanEnum(val intro: String) {

    /**
     * 不复权
     */
    NONE("不复权"),

    /**
     * 前复权
     */
    BEFORE("前复权"),

    /**
     * 后复权
     */
    AFTER("后复权")
}
