/*
 * Reads the JSON string stored under the SELF_FUND_LOCAL_LIST_SP_KEY_3 key through SPUtils,
 * defaulting to an empty JSON array, and parses it with Gson into a mutable FundUserListItem list.
 */
package com.calnetor.irobot.common.fund

import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.RobotUserCommon
import com.calnetor.irobot.common.fund.bean.FundUserListItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 从本地SP文件中获取自选基金列表
 */
internal object LocalSelfFundListLoader : () -> MutableList<FundUserListItem> {
    override fun invoke(): MutableList<FundUserListItem> {
        val spContent = SPUtils.getInstance()
            .get(Utils.getContext(), "SELF_FUND_LOCAL_LIST_SP_KEY_3", "[]", RobotUserCommon) as String
        // Any exception from parsing yields an empty ArrayList; the String cast above sits outside
        // this try.
        return try {
            val type = object : TypeToken<MutableList<FundUserListItem>>() {}.type
            Gson().fromJson<MutableList<FundUserListItem>>(spContent, type)
        } catch (e: Exception) {
            arrayListOf()
        }
    }
}
