/*
 * Implements the WeChat subscription service registered under a router path. One-time subscription
 * requests go to the WeiXin helper. Follow status and push-permission status are read and written
 * through a Retrofit interface that is built lazily on the cloud client's gateway Retrofit. Each
 * suspend method catches any Exception, prints its stack trace and returns false, so callers
 * cannot tell a failed request from a negative answer. Each FromFund variant either calls the
 * plain method or calls a fund-specific endpoint with the same request body.
 */
package com.calnetor.servicethirdparty.weixin

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_cloud.CloudClient
import com.calnetor.irr.rrp_api.base.BaseRoboBean
import com.calnetor.irr.rrp_api.login.IWxSubscribeService
import com.calnetor.irr.rrp_api.notification.bean.UserCollectionNetBean
import com.calnetor.irr.rrp_api.notification.bean.UserPermissionNetBean
import com.calnetor.servicethirdparty.ServiceThirdParty

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Route(path = "/wechart_msg/subscribe/service")
class WxSubscribeImpl : IWxSubscribeService {

    /**
     * The proxy is created on first use rather than when the router builds this class. Kotlin's
     * default lazy mode synchronizes that first creation.
     */
    private val service: IServiceKt by lazy {
        CloudClient.INSTANCE.getClient().gateWayUrlRetrofit.create(IServiceKt::class.java)
    }

    /**
     * Nothing is prepared here because the Retrofit proxy is built lazily instead.
     */
    override fun init(context: Context) {}

    override fun doWxSubscribe(
        context: Context,
        protocolResourceEnum: Int,
        templateId: String,
        reserved: String
    ) {
        // Any exception from the helper is printed and swallowed, so the caller gets no signal
        // that the subscription request failed.
        try {
            ServiceThirdParty.INSTANCE.weiXin.weiXinOneTimeSubscription(
                context,
                protocolResourceEnum,
                templateId,
                reserved
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doWxSubscribeFromFund(
            context: Context,
            protocolResourceEnum: Int,
            templateId: String,
            reserved: String
    ) {
        // Fund callers use exactly the same one-time subscription flow as other callers.
        doWxSubscribe(context, protocolResourceEnum, templateId, reserved)
    }

    override suspend fun isFollowSubscribe(subMsgType: String): Boolean {
        var isPushAuth = false
        try {
            // The whole push-permission collection is fetched, and the filtering by message type
            // happens on the client.
            val res = service.fetchUserPushPermission(ServiceThirdParty.INSTANCE.adventureSubUrl)
            val accountList = res.data.collection
            // The loop does not stop at the first match, so the result is true if any entry of the
            // type has push enabled. For example, entries (A,false) and (A,true) give true for
            // type A. An empty collection gives false.
            accountList.forEach {
                // Comparing with == true makes a null isIsPush count as not enabled.
                if (it.type == subMsgType && it.isIsPush == true) {
                    isPushAuth = true
                }
            }
        } catch (e: Exception) {
            // A failed request or missing data leaves the result false, which is the same answer
            // as "not enabled".
            e.printStackTrace()
        }
        return isPushAuth
    }

    override suspend fun isFollowSubscribeFromFund(subMsgType: String): Boolean {
        return isFollowSubscribe(subMsgType)
    }

    override suspend fun setFollowSubscribe(subMsgType: String, followSubscribe: Boolean): Boolean {
        var isPushAuth = false
        try {
            // The JSON body holds id 0, the wanted isPush flag and the message type.
            val result = JSONObject().apply {
                put("id", 0)
                put("isPush", followSubscribe)
                put("type", subMsgType)
            }
            val response = service.updateUserPushPermission(
                ServiceThirdParty.INSTANCE.adventureSubUrl,
                result.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            // The returned value is the flag echoed by the server, not followSubscribe. Since
            // failure also returns false, a successful request to disable gives the same result as
            // a failed one.
            isPushAuth = response.data.isIsPush
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isPushAuth
    }

    override suspend fun setFollowSubscribeFromFund(
            subMsgType: String,
            followSubscribe: Boolean
    ): Boolean {
        return setFollowSubscribe(subMsgType, followSubscribe)
    }

    override suspend fun isWeChartTriggerBind(): Boolean {
        var weChartTriggerBind = false
        try {
            val res =
                service.fetchIsUserFollowWeChart(ServiceThirdParty.INSTANCE.rrpPublicAccountSubUrl)
            // The Boolean payload is the follow state, and any error leaves it false.
            weChartTriggerBind = res.data
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return weChartTriggerBind
    }

    override suspend fun isWeChartTriggerBindFromFund(): Boolean {
        var weChartTriggerBind = false
        try {
            // This is the same check as above, but against the fund endpoint under the same
            // sub-server prefix.
            val res = service.fetchIsUserFollowWeChartFromFund(ServiceThirdParty.INSTANCE.rrpPublicAccountSubUrl)
            weChartTriggerBind = res.data
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return weChartTriggerBind
    }

    override suspend fun setWeChartTriggerBind(
        scene: Int,
        templateId: String,
        toUser: String
    ): Boolean {
        try {
            val result = JSONObject().apply {
                put("toUser", toUser)
                put("templateId", templateId)
                put("scene", scene)
            }
            val response = service.weChartTriggerBind(
                ServiceThirdParty.INSTANCE.rrpPublicAccountSubUrl,
                result.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            // Success depends only on a non-negative response code, and the Boolean payload is
            // ignored. For example, code 0 with data false still returns true.
            if (response.code >= 0) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override suspend fun setWeChartTriggerBindFromFund(
            scene: Int,
            templateId: String,
            toUser: String
    ): Boolean {
        try {
            val result = JSONObject().apply {
                put("toUser", toUser)
                put("templateId", templateId)
                put("scene", scene)
            }
            val response = service.weChartTriggerBindFromFund(
                    ServiceThirdParty.INSTANCE.rrpPublicAccountSubUrl,
                    result.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            // The same non-negative-code rule applies to the fund trigger endpoint.
            if (response.code >= 0) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Every endpoint puts its subServer prefix into the path with encoded set to true, so slashes
     * in the prefix stay as path separators instead of being escaped.
     */
    interface IServiceKt {
        /** 查询用户是否关注公众号 */
        @GET("{subServer}/mobile/wechat/isFollow")
        suspend fun fetchIsUserFollowWeChart(
            @Path("subServer", encoded = true) subServer: String?
        ): BaseRoboBean<Boolean>

        /** 查询用户是否关注公众号(基金) */
        @GET("{subServer}/mobile/wechat/robo/fund/isFollow")
        suspend fun fetchIsUserFollowWeChartFromFund(
                @Path("subServer", encoded = true) subServer: String?
        ): BaseRoboBean<Boolean>

        /** 触发绑定公众号 */
        @POST("{subServer}/mobile/wechat/triggerBind")
        suspend fun weChartTriggerBind(
            @Path("subServer", encoded = true) subServer: String?,
            @Body request: RequestBody?
        ): BaseRoboBean<Boolean>

        /** 触发绑定公众号(基金) */
        @POST("{subServer}/mobile/wechat/robo/fund/triggerBind")
        suspend fun weChartTriggerBindFromFund(
                @Path("subServer", encoded = true) subServer: String?,
                @Body request: RequestBody?
        ): BaseRoboBean<Boolean>

        /** 获取用户的消息推送权限 */
        @GET("{subServer}/message/push/manage")
        suspend fun fetchUserPushPermission(
            @Path("subServer", encoded = true) subServer: String?
        ): BaseRoboBean<UserPermissionNetBean>

        /** 更新消息推送权限 */
        @PUT("{subServer}/message/push/manage")
        suspend fun updateUserPushPermission(
            @Path("subServer", encoded = true) subServer: String?,
            @Body request: RequestBody?
        ): BaseRoboBean<UserCollectionNetBean>
    }
}
