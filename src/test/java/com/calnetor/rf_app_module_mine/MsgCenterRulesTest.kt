/*
 * Checks MsgCenterActivity.unreadStyles, which picks the letter styles that get an unread point.
 */
package com.calnetor.rf_app_module_mine

import com.calnetor.common_cloud.webmail.bean.LetterSummaryBean
import com.calnetor.rf_app_module_mine.msgcenter.MsgCenterActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class MsgCenterRulesTest {

    @Test
    fun onlyStylesWithUnreadLettersGetAPoint() {
        // The input has a count of 2, a count of 0 and a missing count. Only the first style
        // qualifies, and a null list gives an empty set.
        val json = """[{"style":"IROBOT_ACTIVITY","unreadCount":2},{"style":"IROBOT_FUND_TRADE","unreadCount":0},
            {"style":"IROBOT_USER_INFO"}]"""
        val list: List<LetterSummaryBean> = Gson().fromJson(json, object : TypeToken<List<LetterSummaryBean>>() {}.type)
        assertEquals(setOf("IROBOT_ACTIVITY"), MsgCenterActivity.unreadStyles(list))
        assertEquals(emptySet<String>(), MsgCenterActivity.unreadStyles(null))
    }
}
