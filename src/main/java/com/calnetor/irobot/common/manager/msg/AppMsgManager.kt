/*
 * Wraps IMsgService web-mail calls: paged letter lists by type, marking a whole type read or
 * deleted, and per-type summaries. Every request carries the device id from CommonConfig and the
 * sender name "irobot". The service is built lazily from the cloud client's gateway Retrofit on
 * first use.
 */
package com.calnetor.irobot.common.manager.msg

import com.calnetor.common_cloud.CloudClient
import com.calnetor.common_cloud.webmail.bean.BaseNetBean
import com.calnetor.common_cloud.webmail.bean.LetterSummaryBean
import com.calnetor.common_cloud.webmail.bean.WebMailBean
import com.calnetor.iia.module_common.CommonConfig

import io.reactivex.Observable

import kotlin.collections.emptyList

object AppMsgManager {
    private val service : IMsgService by lazy {
        CloudClient.INSTANCE.client.gateWayUrlRetrofit.create(IMsgService::class.java)
    }

    fun getWebMailListByType(type: EMsgType, pageIndex: Int): Observable<WebMailBean> {
        // Pages of 20 sorted by receiveTime with isAsc "false". pageIndex is passed through
        // unchanged.
        return service.sendGetWebMailListRequest(pageIndex, 20, type.name, "",
                CommonConfig.INSTANCE.deviceId, "false", "receiveTime", "irobot")
    }

    fun setAllWebMailRead(type: EMsgType): Observable<BaseNetBean> {
        return service.sendSetSubLetterStatus(type.name, "READ", CommonConfig.INSTANCE.deviceId, "irobot")
    }

    fun hasUnread(): Observable<Boolean> {
        // True only when code >= 0 and the content list is non-empty. For example, code 0 with an
        // empty list gives false.
        return service.fetchAllStyleLetterSummary(getAlLStyles(), CommonConfig.INSTANCE.deviceId,
                "irobot", "UNREAD").
                map { webMailBean -> webMailBean.code >= 0 && webMailBean.content.isNotEmpty() }
    }

    fun fetchAllStyleLetterSummary(): Observable<List<LetterSummaryBean>> {
        // Only code 0 with non-null content counts as success. Any other code maps to an empty
        // list instead of an error.
        return service.fetchAllStyleLetterSummary(getAlLStyles(), CommonConfig.INSTANCE.deviceId, "irobot", "")
                .map { netBean -> if (netBean.code == 0 && netBean.content != null) netBean.content else emptyList() }
    }

    fun setAllWebMailDelete(type: EMsgType): Observable<BaseNetBean> {
        return service.sendSetSubLetterStatus(type.name, "DELETED", CommonConfig.INSTANCE.deviceId, "irobot")
    }

    /**
     * Five of the seven EMsgType names, joined by commas for the styles query. The two
     * IROBOT_INVESTMENT_BAG types are not included.
     */
    private fun getAlLStyles(): String {
        return "IROBOT_QUICK_NEWS,IROBOT_FUND_TRADE,IROBOT_ACTIVITY,IROBOT_USER_INFO,IROBOT_STRATEGY_COMB"
    }
}
