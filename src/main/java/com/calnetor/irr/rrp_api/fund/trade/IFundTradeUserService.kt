/*
 * Declares an ARouter-provided service that tracks the user's fund trade channel. FundChannel
 * holds account flags, the selectable FundChannelInfo entries and the current selection, which its
 * switch methods keep in step. The interface exposes that selection as MutableLiveData and a
 * FundChannel snapshot, offers suspend and callback forms for querying and switching, and checks a
 * fund's channels by code.
 */
package com.calnetor.irr.rrp_api.fund.trade

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider

/**
 *基金交易用户通道服务
 */
interface IFundTradeUserService : IProvider {

    /**
     * toString leaves out logo and prints only the channel name and type.
     */
    class FundChannelInfo(val logo: Int, val channel: String, val type: Int) {
        override fun toString(): String {
            return "FundChannelInfo(channel='$channel', type=$type)"
        }
    }

    class FundChannel(val channelInfo: AppTradeUserInfo) {
        //当前通道是掌中还是天弘 1 天弘 2 掌中 3 天弘 掌中 0 未验证
        var currentChannelType:Int = 0

        //是否拥有掌中账户
        var hasDgAccount:Boolean = false

        //是否拥有天弘账户
        var hasThAccount:Boolean = false

        //用户交易通道,开户的账户类型，1天弘 2 掌中 3都开
        var tradeChannels:Int = 0
        // 交易通道， 1 天弘 2 掌中 3 天弘 掌中
        var realTradeChannels:Int = 0

        //当前选中交易通道
        var currentChannel: FundChannelInfo? = null

        var currentChannelIndex: Int = 0

        var channels: MutableList<FundChannelInfo> = ArrayList()

        /**
         * A valid index updates the index, type and currentChannel together; an out-of-range index
         * changes none of them.
         */
        fun switchChannel(index: Int) {
            if (index >= 0 && index < channels.size) {
                this.currentChannelIndex = index
                this.currentChannelType = channels[currentChannelIndex].type
                this.currentChannel = channels[index]
            }

        }
        /**
         * The loop never breaks, so with duplicate types the last match wins; no match or an empty
         * list changes nothing. Example: types [1,2,1] with type 1 select index 2.
         */
        fun switchChannelByType(type: Int) {
            val size = this.channels.size
            if (size > 0) {
                for (index in 0 until size) {
                    if (this.channels[index].type == type) {
                        this.currentChannelIndex = index
                        this.currentChannelType = channels[currentChannelIndex].type
                        this.currentChannel = this.channels[index]
                    }
                }
            }
        }

        override fun toString(): String {
            return "FundChannel(currentChannelIndex=$currentChannelIndex,currentChannelType=$currentChannelType, " +
                    "hasDgAccount=$hasDgAccount, hasThAccount=$hasThAccount, currentChannel=$currentChannel, channels=$channels)"
        }
    }
    fun init()
    val currentChannel: MutableLiveData<FundChannelInfo>
    val channelsInfo: FundChannel
    suspend fun getQuery(refresh: Boolean = false): FundChannel
    fun queryChannel(refresh: Boolean = false, callback: (FundChannel) -> Unit = {})
    fun switchChannel(index: Int, callback: (FundChannel) -> Unit = {})
    fun switchChannelByType(type: Int, callback: (FundChannel) -> Unit = {})


    suspend fun checkFundChannel(fundCode:String): FundTrackCheckBean?
}
