package com.calnetor.rf_app_module_mine.mine.model

import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_cloud.user.bean.AccountBeanV2
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.manager.msg.AppMsgManager
import com.calnetor.irobot.common.net.ServiceHttpApi
import com.calnetor.rf_app_module_mine.common.IRequestService
import com.calnetor.rf_app_module_mine.common.bean.CollectInfoBean
import com.calnetor.rf_app_module_mine.common.bean.RfMineStrategyBean
import com.calnetor.rf_app_module_mine.mine.bean.MineNewsItemBean
import com.branenix.bean.mine.HotFundsListBean
import com.branenix.utils.MMKVUtils
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * Data of the mine tab: person info, unread mail, bought funds, news, strategy and collections.
 * Rx results are delivered on the main thread.
 */
class MineRepository {

    private val service by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }
    private val httpApi by lazy { ApiServiceGenerator.createService(ServiceHttpApi::class.java) }

    /** Local copy of the head image, used when the person info cannot be loaded. */
    val headImage: String
        get() = File(Utils.getContext().filesDir, "mine_head_image.png").absolutePath

    /** Refreshes the account from the server; answers the stored AccountBeanV2. */
    fun queryPersonInfo(): Observable<AccountBeanV2> =
        UserManager.refreshAccountInfo()
            .map { User.getAccountBeanV2() ?: AccountBeanV2() }
            .compose(RxJavaUtils.observableIoToMain())

    fun queryUnreadMsg(): Observable<Boolean> =
        AppMsgManager.hasUnread().compose(RxJavaUtils.observableIoToMain())

    fun queryBuyListInfo(): Observable<BaseRrpBean<HotFundsListBean>>? =
        httpApi.getHotFunds(CommonConfig.INSTANCE.roboWmSubUrl).compose(RxJavaUtils.observableIoToMain())

    suspend fun queryNewsListInfo(): List<MineNewsItemBean>? =
        service.queryNewsListInfo(CommonConfig.INSTANCE.roboWmSubUrl).data?.newsMessages

    /** The strategy of the user; isShowPoint marks a tag that differs from the one last seen. */
    fun queryStrategy(): Flow<RfMineStrategyBean> =
        StrategyMapFlow(flow { emit(service.queryStrategy(CommonConfig.INSTANCE.roboWmSubUrl)) }, this)

    /** The strategy last marked as seen, or null. */
    fun getStrategy(): RfMineStrategyBean? =
        MMKVUtils.getInstance().decodeString(strategyKey, "")
            .takeIf { !it.isNullOrEmpty() }
            ?.let { GsonUtils.changeGsonToBean(it, RfMineStrategyBean::class.java) }

    fun upDataStrategy(bean: RfMineStrategyBean) {
        MMKVUtils.getInstance().encode(strategyKey, GsonUtils.createGsonString(bean))
    }

    /** Collections added since the last upCollectTime. */
    suspend fun queryCollect(): CollectInfoBean =
        service.queryCollectInfo(CommonConfig.INSTANCE.roboWmSubUrl, MMKVUtils.getInstance().decodeString(collectKey, "") ?: "").data
            ?: CollectInfoBean()

    fun upCollectTime() {
        MMKVUtils.getInstance().encode(collectKey, IiaTimeManager.getServerTimeStamp().toString())
    }

    private val strategyKey: String
        get() = "MINE_STRATEGY_" + userKey

    private val collectKey: String
        get() = "MINE_COLLECT_TIME_" + userKey

    private val userKey: String
        get() = if (User.isLogin()) User.getAccountBean()?.activieAccount?.principalName ?: "" else ""
}
