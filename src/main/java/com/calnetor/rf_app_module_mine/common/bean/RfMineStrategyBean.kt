/*
 * Strategy payload from queryStrategy; tagDes maps the tag code to a label.
 */
package com.calnetor.rf_app_module_mine.common.bean

class RfMineStrategyBean {
    var strategyId: Int? = null
        /**
         * The private setters allow reads only from outside, so only deserialization or this class
         * sets these values.
         */
        private set
    var strategyName: String? = null
        private set
    var strategyTag: String? = null
        private set

    var followNum: Int? = null
        private set

    /**
     * isShowPoint is the only publicly writable field and starts false.
     */
    var isShowPoint = false

    val tagDes: String
        get() {
            // Any tag not listed, including null, maps to "--".
            return when (strategyTag) {
                "LC_ASQXDTZDS" -> {
                    "投资大神"
                }
                "LC_XXDTZXS" -> {
                    "投资新手"
                }
                "LC_WJDSGDL" -> {
                    "稳健大佬"
                }
                "LC_TSDLTP" -> {
                    "天生乐天派"
                }
                else -> {
                    "--"
                }
            }
        }
}
