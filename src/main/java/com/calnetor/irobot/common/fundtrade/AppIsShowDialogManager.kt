/*
 * Decides after launch-time checks whether to show a popup: startCheck drops calls that come
 * within 500 ms of the last accepted one, then on the main dispatcher runs queryIsShow, which
 * waits two seconds, requests the popup state and unwraps its data. The result is routed to its
 * jumpUrl only when shouldPopup is set.
 */
package com.calnetor.irobot.common.fundtrade

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.net.ICommonNetService
import com.calnetor.irobot.common.net.bean.TongHuaCouponsBean
import com.calnetor.irobot.common.utils.startARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * 查询要展示的弹窗
 */
class AppIsShowDialogManager private constructor() {

    private val service by lazy { ApiServiceGenerator.createService(ICommonNetService::class.java) }
    private val mutex: Mutex = Mutex()
    /**
     * Time of the last accepted startCheck call; starting at zero lets the first call through.
     */
    private var lastTime: Long = 0L

    companion object {
        private const val gapTime: Long = 500L

        val instance: AppIsShowDialogManager by lazy { AppIsShowDialogManager() }
    }

    /**
     * 开始查询是否显示弹窗
     */
    fun startCheck() {
        val curr = System.currentTimeMillis()
        // Calls at 1000 and 1300 ms give 300 < 500, so the second returns, and lastTime stays
        // 1000.
        if (curr - lastTime < gapTime) {
            return
        }
        lastTime = curr
        GlobalScope.launch(Dispatchers.Main) {
            queryIsShow()
                .filter { return@filter it.shouldPopup }
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    startARouter(it.jumpUrl)
                }
        }
    }

    private fun queryIsShow(): Flow<TongHuaCouponsBean> = flow {
        delay(2000)
        emit(service.queryIsShowTongDialog(CommonConfig.INSTANCE.roboWmSubUrl))
    }.map {
        if (!it.isSucceed) {
            // Turns a failed response into an exception carrying the server message.
            throw NetworkErrorException(it.message)
        }
        it.data
    }

}
