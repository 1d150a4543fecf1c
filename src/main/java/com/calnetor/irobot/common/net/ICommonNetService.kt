/*
 * Declares Retrofit endpoints for account-wide features: first login and the login notice, VIP
 * info, message-push settings, questionnaire submission, activity and home configuration,
 * red-point data, assessment results and coupon switches. Each method takes a caller-supplied
 * prefix (subPath, subUrl or subServer) that is inserted into the path unencoded, so slashes in it
 * stay path separators. Observable methods need an RxJava2 call adapter on the Retrofit instance
 * and send nothing until subscribed. Suspend methods must run inside a coroutine and throw on an
 * HTTP error status.
 */
package com.calnetor.irobot.common.net

import com.branenix.bean.mine.NewMineUserInfoBean
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.irobot.common.manager.activity.RobotActivityBean
import com.calnetor.irobot.common.manager.redpoint.SelfRedPoint
import com.calnetor.irobot.common.net.bean.AppFirstLoginBean
import com.calnetor.irobot.common.net.bean.DgCouponBean
import com.calnetor.irobot.common.net.bean.MsgCenterSettingBean
import com.calnetor.irobot.common.net.bean.TongHuaCouponsBean
import com.calnetor.irobot.common.personaltailor.bean.AssessmentResultBean
import com.calnetor.irobot.common.personaltailor.bean.PersonalSubmitPost
import com.calnetor.irobot.common.personaltailor.bean.PostQuestionBean
import com.calnetor.irr.rrp_api.fund.trade.VipInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ICommonNetService {

    /**
     * 检查响应码是不是今天第一次登录 空闲时可以调用一次
     * @param subPath 子域名
     */
    @GET("{subPath}/api/personal/oddeye/firstLogin")
    fun getAppUserFirstLogin(@Path(value = "subPath", encoded = true) subPath: String): Observable<BaseRrpBean<AppFirstLoginBean>>

    /**
     * @param subPath 子域名
     */
    @GET("{subPath}/mobile/activity/vip/info")
    suspend fun queryVipInfo(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<VipInfo>

    /**
     * 获取消息推送状态
     * @param subUrl 子域名
     */
    @GET("{subUrl}/message/push/manage")
    suspend fun getMsgPushSetting(@Path(value = "subUrl", encoded = true) subUrl: String): BaseRrpBean<MsgCenterSettingBean>

    /**
     * 设置消息推送状态
     * @param subUrl 子域名
     */
    @PUT("{subUrl}/message/push/manage")
    suspend fun setMsgPushSetting(@Path(value = "subUrl", encoded = true) subUrl: String, @Body bean: MsgCenterSettingBean):BaseRrpBean<Any>

    /**
     * 通知后小未令牌以作绑定
     * @param subPath 子域名
     */
    @GET("{subPath}/mobile/activity/mgm/v2/receive")
    fun setAppUserLogin(@Path(value = "subPath", encoded = true) subPath: String): Observable<BaseRrpBean<Any>>

    /**
     * 拉取用户是否有权限同花顺付款弹窗
     */
    @GET("{subPath}/mobile/activity/prudent/financial/tipsAfterBuy")
    suspend fun queryIsShowTongDialog(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<TongHuaCouponsBean>

    /**
     * Submits the questionnaire through an Observable; suspendPostQuestionnaireV2 below posts the
     * same body to the same URL for coroutine callers, so a path change must be made in both.
     */
    @POST("{subPath}/mobile/whitelist/questionnaire/submit")
    fun postQuestionnaireV2(@Path(value = "subPath", encoded = true) subPath:String,
                            @Body body: PostQuestionBean): Observable<BaseRrpBean<PersonalSubmitPost>>

    @POST("{subPath}/mobile/whitelist/questionnaire/submit")
    suspend fun suspendPostQuestionnaireV2(@Path(value = "subPath", encoded = true) subPath:String,
                          @Body body: PostQuestionBean): BaseRrpBean<PersonalSubmitPost>

    /**
     * 自定义活动泡泡
     */
    @GET("{subServer}/mobile/whitelist/customConfig/appConfig")
    suspend fun fetchActivityInfo(@Path(value = "subServer", encoded = true) subServer : String): BaseRrpBean<RobotActivityBean?>

    /**
     * Retrofit leaves out any query parameter whose value is null. Passing 1000 and null sends
     * only ?abnormalTimeStamp=1000, and the nullable SelfRedPoint means a successful reply may
     * carry no data.
     */
    @GET("{subServer}/mobile/fund/event/abnormal/redPoint")
    suspend fun fetchSelfRedPointData(@Path(value = "subServer", encoded = true) subServer : String,
                              @Query("abnormalTimeStamp") abnormalTimeStamp : Long?,
                              @Query("majorTimeStamp") majorTimeStamp : Long?
    ): BaseRrpBean<SelfRedPoint?>

    /**
     * The data is typed as Any, so it arrives in whatever generic shape the converter builds, and
     * callers must cast it.
     */
    @GET("{subServer}/mobile/whitelist/customConfig/homeConfig")
    suspend fun queryQuickUpdateConfig(@Path(value = "subServer", encoded = true) subServer : String): BaseRrpBean<Any>

    /**
     * As with fetchActivityInfo and switchDgCoupon, the data type is nullable, so callers must
     * handle a successful reply that has no result.
     */
    @GET("{subPath}/api/robowm/user/assessment/result")
    suspend fun getPersonalTailorResult(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<AssessmentResultBean?>

    @GET("{subPath}/mobile/activity/coupon/raising/switch")
    suspend fun switchDgCoupon(@Path(value = "subPath", encoded = true) subPath: String) : BaseRrpBean<DgCouponBean?>

    @GET("{subPath}/api/personal/basic/profit")
    suspend fun getTongHuaUserBasicInfo(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<NewMineUserInfoBean>
}
