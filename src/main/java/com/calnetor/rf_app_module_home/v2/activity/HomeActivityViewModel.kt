/*
 * Fetches the home popup dialog and the floating gift with two independent network calls and posts
 * each to its own LiveData, after a show-frequency check. Each check uses a record stored in
 * SPUtils as "<id>_<minute>". The dialog writes its record whenever it is allowed to show. The
 * gift writes its record only when dismissed through onGiftClicked, so an undismissed gift passes
 * the check on every refresh. On a first app run the dialog call waits 3.5 s once per view model
 * instance.
 */
package com.calnetor.rf_app_module_home.v2.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.manager.AppInfoManager
import com.calnetor.rf_app_module_home.RfHome
import com.calnetor.rf_app_module_home.v2.common.bean.HomePopupBean
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import kotlinx.coroutines.delay

class HomeActivityViewModel : ViewModel() {

    // 首次启动，延迟弹框
    private var isFirstRunDelayOver: Boolean = false
    private val service: IRequestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    val dialogShow: MutableLiveData<HomePopupBean> = MutableLiveData<HomePopupBean>()
    val giftShow: MutableLiveData<HomePopupBean> = MutableLiveData<HomePopupBean>()

    fun start() {
        refresh()
    }

    fun refresh() {

        callNetwork ({
            if (AppInfoManager.isFirstRun && !isFirstRunDelayOver) {
                delay(3500)
                isFirstRunDelayOver = true
            }

            val responseData: BaseRrpBean<HomePopupBean> = service.getHomeRecommendPopUp(
                CommonConfig.roboWmSubUrl
            )
            val bean: HomePopupBean? = responseData.data
            // Posts null only when a dialog is currently held, which clears a dialog that is no
            // longer eligible without posting redundant nulls.
            if (checkActivityEnable(bean, HOME_VIEW_MODEL_DIALOG_SHOW_TIME, true)) {
                dialogShow.postValue(bean)
            } else if (dialogShow.value != null) {
                dialogShow.postValue(null)
            }
        })

        callNetwork ({
            //悬浮窗
            val responseGift = service.getHomeRecommendFloatView(CommonConfig.roboWmSubUrl)
            val giftItem = responseGift.data
            if (checkActivityEnable(giftItem, HOME_VIEW_MODEL_GIFT_SHOW_TIME, false)) {
                giftShow.postValue(giftItem)
            } else if (giftShow.value != null) {
                giftShow.postValue(null)
            }
        })
    }

    /**
     * Returns true for a non-null item with positive intervalTimes and intervalDay when there is
     * no stored record, when the record holds a different id, or when the record is older than the
     * interval. A null item, non-positive or missing counts, or a record without an underscore all
     * give false. Only the dialog path saves a record here.
     */
    private fun checkActivityEnable(item: HomePopupBean?, cacheKey: String, isDialog: Boolean): Boolean {
        if (item != null) {
            val times = item.intervalTimes
            val interval = item.intervalDay
            if (times != null && times > 0 && interval != null && interval > 0) {
                // 显示间隔时间
                val showIntervalTime = interval * 24 * 60 / times.toLong()
                //读取缓存数据： 活动id + 上次显示的时间
                val lastShowData: String = SPUtils.getInstance().get(Utils.getContext(), cacheKey, "", RfHome.INSTANCE) as String
                if (lastShowData.isEmpty()) {
                    if (isDialog) {
                        saveActivityLocal(item, cacheKey)
                    }
                    return true
                }

                //活动id不同时，修改数据，可以直接执行弹框
                val dataArray = lastShowData.split("_")
                if (dataArray.size >= 2) {
                    val lastShowId = dataArray[0]
                    if (lastShowId != item.id) {
                        if (isDialog) {
                            saveActivityLocal(item, cacheKey)
                        }
                        return true
                    } else {
                        val lsatTime = dataArray[1].toLong()
                        val curTime: Long = getCurTotalHour()
                        // With intervalDay 1 and intervalTimes 3, showIntervalTime is 1440/3 = 480
                        // minutes. A record at minute 1000 allows showing again only from minute
                        // 1481, because the difference must be strictly positive.
                        if (curTime - (lsatTime + showIntervalTime) > 0) {
                            if (isDialog) {
                                saveActivityLocal(item, cacheKey)
                            }
                            return true
                        }
                    }
                }
            }
            return false
        }
        return false
    }

    /**
     * Overwrites any earlier record under cacheKey, so only the most recently saved item per key
     * is remembered.
     */
    private fun saveActivityLocal(item: HomePopupBean, cacheKey: String) {
        val sb = StringBuilder()
        sb.append(item.id)
        sb.append("_")
        sb.append(getCurTotalHour()) //分钟
        SPUtils.getInstance().put(
            Utils.getContext(),
            cacheKey,
            sb.toString(),
            RfHome.INSTANCE
        )
    }

    fun onGiftClicked() {
        // Saving before clearing suppresses this gift on later refreshes until its interval passes
        // or a different id arrives. Assigning value directly requires a main-thread call.
        giftShow.value?.let{ saveActivityLocal(it, HOME_VIEW_MODEL_GIFT_SHOW_TIME)}
        giftShow.value = null
    }

    /**
     * 获取存储使用的当前时间【分钟】
     */
    private fun getCurTotalHour(): Long {
        // Truncates milliseconds to whole minutes, e.g. 125000 gives 2.
        return IiaTimeManager.getServerTimeStamp() / 60000
    }

    fun stop() {

    }

    companion object {
        /**
         * Dialog and gift use separate keys, so each keeps its own record.
         */
        private const val HOME_VIEW_MODEL_DIALOG_SHOW_TIME = "HOME_VIEW_MODEL_DIALOG_SHOW_TIME_V2"
        private const val HOME_VIEW_MODEL_GIFT_SHOW_TIME = "HOME_VIEW_MODEL_GIFT_SHOW_TIME_V2"
    }
}
