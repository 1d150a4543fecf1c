/*
 * ARouter provider contract for reporting an issue as tagged JSON and for reporting thread
 * information.
 */
package com.calnetor.whoseyourdaddy_api

import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

interface IApmTrackService : IProvider {

    fun onReportIssue(tag: String, jsonObject: JSONObject)

    fun onReportThreadInfos()
}
