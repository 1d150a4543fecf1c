/*
 * Loads paged lists of hot clues (type 0) or investment views and keeps a push-notification switch
 * in step with them. start picks the message type and header icon, then asks for page 1. Each page
 * zips the list request with queryPush, and the result passes through mapping flows to a
 * collector. switchNotify sets the switch locally and sends it to the server.
 */
package com.calnetor.rf_app_module_news.invest.model

import android.accounts.NetworkErrorException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.manager.msg.EMsgType
import com.calnetor.irobot.common.net.ICommonNetService
import com.calnetor.irobot.common.net.bean.MsgCenterSettingBean
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import com.calnetor.rf_app_module_news.common.net.INewsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 *    File Desc:     投顾观点以及热点线索view model
 */
class RfNewsInvestCluesViewModel : BasePageViewModel<RfNewsInvestCluesBean>() {

    private val data by lazy { MutableLiveData<MsgCenterSettingBean>() }
    //区分种类 type==0 热点线索  其他 投顾观点
    internal var type = 0

    internal val service: INewsRequest by lazy {
        ApiServiceGenerator.createService(INewsRequest::class.java)
    }
    private val servicePush: ICommonNetService by lazy {
        ApiServiceGenerator.createService(ICommonNetService::class.java)
    }
    //消息推送类型
    var msgType = EMsgType.IROBOT_INVESTMENT_BAG_HOT_CLUES
        /**
         * Only start changes it, so start must run before any request; otherwise queryPush and
         * setPushEnable use the hot-clues type.
         */
        private set
    //消息推送开关
    val isOpenNotify: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    //顶部icon显示数据 没有有实际jsonGray的数据
    internal val heardInfoBean: RfNewsInvestCluesBean
    /**
     * The switch starts at false so that queryPush on later pages has a value before page 1
     * answers.
     */
    init {
        heardInfoBean=RfNewsInvestCluesBean()
        heardInfoBean.type =1
        isOpenNotify.value=false
    }

    private fun queryPush(page: Int): Flow<Boolean> {
        //刷新的时候查询消息推送
        return if (page == 1) {
            flow {
                emit(servicePush.getMsgPushSetting(CommonConfig.roboWmSubUrl))
            }.map { response: BaseRrpBean<MsgCenterSettingBean> ->
                if (response.code != 1) {
                    // A code other than 1 becomes an exception, which fails the zipped load and
                    // reaches the error handler.
                    throw NetworkErrorException(response.message)
                }
                val responseData: MsgCenterSettingBean? =
                    response.data
                        var isOpen = false
                        val controlList = responseData?.messagePushControlVOList
                        if (controlList != null) {
                            // Entries are matched by enum name, and the loop does not stop at a
                            // match, so the last matching entry decides. A missing list or no
                            // match gives false.
                            for (bean: MsgCenterSettingBean.MessagePushControlVO in controlList) {
                                if (bean.type == msgType.name) {
                                    isOpen = bean.isPush == true
                                }
                            }
                        }
                return@map isOpen

            }
        } else {
            flow { emit(isOpenNotify.value?:false) }
        }
    }

    //设置推送开关
    fun setPushEnable(enabled: Boolean) {
         callNetwork {
            val body = MsgCenterSettingBean()
            // The body carries one control entry with the requested state for the current msgType.
            body.messagePushControlList = arrayListOf(MsgCenterSettingBean.MessagePushControlVO(enabled, msgType.name))
            servicePush.setMsgPushSetting(CommonConfig.roboWmSubUrl,body).data
            Unit
        }
    }

    /**
     * 区分种类 type==0 热点线索  其他 投顾观点
     */
    fun start(type: Int) {
        this.type = type
        msgType = when{
            type==0 -> EMsgType.IROBOT_INVESTMENT_BAG_HOT_CLUES//热点线索
            else-> EMsgType.IROBOT_INVESTMENT_BAG_PROFESSIONAL_SELECT//投顾观点
        }
        //顶部图标
        heardInfoBean.heardImage =
            if (type==0) R.drawable.rf_news_invest_clue_ic else R.drawable.rf_news_invest_report_icon
        // Each start begins at page 1, so the push setting is re-read from the server.
        startRequest(1)
    }


    override fun startRequest(page: Int, refresh: Boolean) {
        viewModelScope.launch {
            // The list request and the switch query are zipped, so each load emits one result only
            // after both finish, and a failure in either one fails the whole load.
            // One page: the list response zipped with the push switch, mapped to clues, then
            // grouped by month (with a date header on page 1).
            val clues = InvestListResponseMapFlow(
                flow(InvestCluesPageRequest(this@RfNewsInvestCluesViewModel, page))
                    .zip(queryPush(page), OpenNotifyRecorder(this@RfNewsInvestCluesViewModel))
            )
            // catch sits before collect, so it handles failures from the request, the zip, the
            // mapping and the loading starter, but not exceptions thrown in the collector.
            RfNewsInvestCluesPageFlow(clues, page)
                .map { it.toMutableList() }
                .onStart(FirstLoadLoadingStarter(this@RfNewsInvestCluesViewModel))
                .catch(InvestCluesErrorHandler(this@RfNewsInvestCluesViewModel))
                .collect(InvestCluesListCollector(this@RfNewsInvestCluesViewModel))
        }
    }
    fun switchNotify(notify: Boolean) {
        // The LiveData is set before the request is sent, so later-page queries see the new value
        // at once.
        isOpenNotify.value=(notify)
        setPushEnable(notify)
    }
}
