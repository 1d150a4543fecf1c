/*
 * Log levels, each with a display label, an Android color resource id and a numeric id.
 */
package com.calnetor.whoseyourdaddy_api.msg

enum class WydLocalLogLevelEnum(val level: String, val color: Int, val id: Int) {
    /**
     * Ids run from 1001 for VERBOSE to 1006 for ASSERT in declaration order, and color holds
     * resource ids, not ARGB values.
     */
    VERBOSE("冗杂", android.R.color.darker_gray, 1001),
    DEBUG("调试", android.R.color.holo_green_dark, 1002),
    INFO("信息", android.R.color.holo_green_light, 1003),
    WARN("警告", android.R.color.holo_orange_dark, 1004),
    ERROR("错误", android.R.color.holo_red_dark, 1005),
    ASSERT("断言", android.R.color.holo_blue_dark, 1006);
}
