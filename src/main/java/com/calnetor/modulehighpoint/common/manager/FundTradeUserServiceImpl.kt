/*
 * Tracks the logged-in user's fund trading channels. It builds a channel list from a bitmask,
 * caches it as JSON in shared preferences and publishes the selected channel through LiveData.
 * Login and return-from-background bus events start a query through queryChannel, and logout
 * resets everything to a default. getQuery returns the in-memory copy unless it is forced or still
 * the default, and otherwise fetches, normalizes, saves and publishes. A switch applies the local
 * selection at once, then, if the user is logged in, runs a server switch followed by a re-query
 * through chained flow stages.
 */
package com.calnetor.modulehighpoint.common.manager

import android.accounts.NetworkErrorException
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.event.AppFromBackGroundEvent
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irr.rrp_api.fund.trade.AppTradeUserInfo
import com.calnetor.irr.rrp_api.fund.trade.FundTrackCheckBean
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import com.calnetor.modulehighpoint.R
import com.calnetor.modulehighpoint.common.net.IRequestService
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Route(path = "/highpoint/usertrade/service")
class FundTradeUserServiceImpl : IFundTradeUserService {

    private val mutex = Mutex()
    /**
     * Declared before channelsInfoData because getCache returns it during construction. Property
     * initializers run in order, so moving it below would hand getCache an uninitialized value.
     */
    private val defaultChannelInfo = initFundChannel(
        IFundTradeUserService.FundChannel(
            AppTradeUserInfo(0,0,null, null,0,2,false,2)
        )
    )
    internal val service: IRequestService by lazy(RequestServiceFactory)
    /**
     * Seeded from the preference cache when the service is created, or from the default when
     * nobody is logged in.
     */
    private var channelsInfoData: IFundTradeUserService.FundChannel = getCache()
    private val curChannelLiveData = MutableLiveData<IFundTradeUserService.FundChannelInfo>()

    override val channelsInfo: IFundTradeUserService.FundChannel
       get() = channelsInfoData


    override val currentChannel: MutableLiveData<IFundTradeUserService.FundChannelInfo>
        get() = curChannelLiveData


    override fun init() {
        BusManager.getBus().register(this)
    }
    override fun init(context: Context?) {
        BusManager.getBus().register(this)
    }

    private fun initInfo() {
        // The empty callback means the query only refreshes the stored state and LiveData.
        queryChannel(true) {
        }
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        initInfo()
    }

    @Subscribe
    fun onUserLoginOut(e: LogoutEvent) {
        channelsInfoData = defaultChannelInfo
        // Stores an empty string under the cache key, so the saved JSON no longer matches the user
        // who logged out.
        SPUtils.getInstance().put(
            Utils.getContext(),
            "AppFundChannelManagerCacheKey",
            "",
            ModuleCommon
        )
    }

    @Subscribe
    fun onFromBackGround(e: AppFromBackGroundEvent) {

        initInfo()
    }

    override suspend fun getQuery(force: Boolean): IFundTradeUserService.FundChannel {
        if (!User.isLogin()) {
            channelsInfoData = defaultChannelInfo
            // Assigns only on change so observers are not notified with an identical value.
            // Setting value requires the main thread.
            if (currentChannel.value != channelsInfoData.currentChannel) {
                currentChannel.value = channelsInfoData.currentChannel
            }
            return defaultChannelInfo
        }
        // Serves the in-memory data when not forced and something other than the default is
        // loaded.
        if (!force && channelsInfoData != defaultChannelInfo) {
            if(currentChannel.value != channelsInfo.currentChannel) {
                currentChannel.value = channelsInfo.currentChannel
            }
            return channelsInfo
        }
        val result = service.appTradeUserInfo(CommonConfig.getRoboWmSubUrl())
        // A failed response or missing data becomes a NetworkErrorException that carries the
        // server message.
        if (!result.isSucceed || result.data == null) {
            throw NetworkErrorException(result.message)
        }
        val info = initFundChannel(IFundTradeUserService.FundChannel(result.data))
        channelsInfoData = info
        save(info)
        currentChannel.value = info.currentChannel
        return info
    }


    override fun queryChannel(isSafe: Boolean,
                              callBack: (channel: IFundTradeUserService.FundChannel) -> Unit) {
        // The Main dispatcher allows the LiveData assignments in getQuery. The mutex makes
        // overlapping queries run one after another instead of interleaving writes to
        // channelsInfoData.
        GlobalScope.launch(Dispatchers.Main) {
            mutex.withLock {
                flow(ChannelQueryRequest(this@FundTradeUserServiceImpl, isSafe))
                    .catch(ChannelQueryErrorLogger())
                    .collect(ChannelCallbackCollector(callBack))
            }
        }
    }

    override fun switchChannel(index:Int,
                               callBack: (channel: IFundTradeUserService.FundChannel) -> Unit)   {
        // Selects by list position, then passes the resulting type on to the shared switch path.
        channelsInfoData.switchChannel(index)
        switch(channelsInfoData.currentChannelType , callBack)
    }


    override fun switchChannelByType(type:Int , callBack: (channel: IFundTradeUserService.FundChannel) -> Unit) {
        // Rejects masks with neither of the low two bits set. For example, 4 and 3 is 0, so it is
        // rejected, while 5 and 3 is 1, so it passes.
        if (type and 3 == 0) {
            LogUtils.e("渠道异常")
            return
        }
        channelsInfoData.switchChannelByType(type)
        switch(type , callBack)
    }

    private fun switch(type:Int , callBack: (channel: IFundTradeUserService.FundChannel) -> Unit){

        GlobalScope.launch(Dispatchers.Main) {
            // The callback fires here only when the locally selected channel actually changed.
            if (channelsInfoData.currentChannel != null  && currentChannel.value != channelsInfoData.currentChannel ) {
                currentChannel.value = channelsInfoData.currentChannel
                callBack(channelsInfoData)
            }
            // Captured before the network stages so the final collector can compare the outcome
            // against the type selected at this point.
            val currentChannelType = channelsInfoData.currentChannelType
            // Returning here ends this coroutine after the local switch has already been applied
            // and reported.
            if (!User.isLogin()) {
                LogUtils.e("未登录，无法获取数据")
                return@launch
            }
            // The stages are the switch request, mapping, keeping only succeeded results, merging
            // in a re-query, logging errors, then collecting against the captured type.
            val switchFlow = flow(SwitchChannelRequest(this@FundTradeUserServiceImpl, type))
            val mappedFlow = SwitchChannelMapFlow(switchFlow)
            SwitchSucceededFilterFlow(mappedFlow)
                .flatMapMerge(transform = ChannelRequeryTransform(this@FundTradeUserServiceImpl))
                .catch(SwitchChannelErrorLogger())
                .collect(ChangedChannelCollector(currentChannelType, callBack))
        }
    }

    override suspend fun checkFundChannel(fundCode: String) : FundTrackCheckBean? {
        // Returns null when the response carries no data, and the formatting below is skipped in
        // that case.
        val result = service.checkFundTradeV4(CommonConfig.getRoboWmSubUrl(), fundCode)
        val variable: FundTrackCheckBean? = result.data
        // A missing rate is formatted as 0.0, so the display string is number2Round(0.0) followed
        // by "%".
        variable?.
        zzTradeItem?.discountRateValueStr = NumberFormatUtils.number2Round( variable?.
                    zzTradeItem?.discountRateValue ?: 0.0 ) + "%"

        variable?.zzTradeItem?.rateValueStr =  NumberFormatUtils.number2Round( variable?.
        zzTradeItem?.rateValue ?: 0.0) + "%"
        return variable
    }


    private fun save(info: IFundTradeUserService.FundChannel) {
        // Serialized with Gson under the same key that getCache reads and logout blanks.
        SPUtils.getInstance().put(
            Utils.getContext(),
            "AppFundChannelManagerCacheKey",
            Gson().toJson(info),
            ModuleCommon
        )
    }


    /**
     * Logged-out users get the default without touching storage.
     */
    private fun getCache(): IFundTradeUserService.FundChannel {
        if (!User.isLogin()) {
            return defaultChannelInfo
        }
        try {
            // When the key is absent, the default's own JSON is used as the fallback and parsed
            // into a new object. Any parse or cast exception falls back to the default.
            return Gson().fromJson(
                SPUtils.getInstance()
                    .get(
                        Utils.getContext(),
                        "AppFundChannelManagerCacheKey",
                        Gson().toJson(defaultChannelInfo),
                        ModuleCommon
                    ) as String, IFundTradeUserService.FundChannel::class.java
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            return defaultChannelInfo
        }
    }

    /**
     * Mutates and returns the same instance. For mask 3, both channels are added, type 2 first and
     * then type 1. A selectedTradeChannel of 1 then gives index 1. If the selected type matches no
     * entry, the current fields keep their earlier values.
     */
    private fun initFundChannel(info:IFundTradeUserService.FundChannel): IFundTradeUserService.FundChannel {
        // Cleared first so normalizing an object that already has entries, such as a parsed cache,
        // does not duplicate them.
        info.channels.clear()
        // Keeps the raw mask before a 0 is replaced with 2. For example, a mask of 0 gives
        // realTradeChannels 0, tradeChannels 2 and a single 中正达广 entry.
        info.realTradeChannels = info.channelInfo.tradeChannels;
        if (info.channelInfo.tradeChannels == 0) {
            info.channelInfo.tradeChannels = 2
        }
        info.tradeChannels = info.channelInfo.tradeChannels
        if (info.channelInfo.selectedTradeChannel == 0) {
            info.channelInfo.selectedTradeChannel = 2
        }
        if (info.channelInfo.tradeChannels and 2 != 0) {
            info.hasDgAccount = true
            info.channels.add(IFundTradeUserService.FundChannelInfo(R.drawable.rf_common_zz_logo, "中正达广", 2))
        }
        if (info.channelInfo.tradeChannels and 1 != 0) {
            info.hasThAccount = true
            info.channels.add(IFundTradeUserService.FundChannelInfo(R.drawable.rf_common_th_logo, "通华财富", 1))
        }
        var index = 0
        for (channel in info.channels) {
            if (channel.type == info.channelInfo.selectedTradeChannel) {
                info.currentChannelIndex = index
                info.currentChannel = channel
                info.currentChannelType = channel.type
            }
            ++index
        }
        return info
    }

    companion object
}
