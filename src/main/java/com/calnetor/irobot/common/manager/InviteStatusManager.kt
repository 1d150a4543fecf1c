/*
 * Keeps one shared record of whether the logged-in user has an inviter, fetched from the server.
 * queryIsInvite runs on the main dispatcher and answers from the cached hasInviter unless isSafe
 * forces a request. It then stores the result and passes it to the callback. A logged-out check
 * clears the cache.
 */
package com.calnetor.irobot.common.manager

import android.accounts.NetworkErrorException
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.net.ServiceHttpApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class InviteStatusManager private constructor() {

    companion object {

        /**
         * Created on first access; getInstance returns the same object for Java callers.
         */
        @get:JvmName("instanceValue")
        val instance by lazy {
            InviteStatusManager()
        }
        fun getInstance() = instance
    }

    private val service: ServiceHttpApi by lazy {
        ApiServiceGenerator.createService(
            ServiceHttpApi::class.java
        )
    }

    /**
     * 是否有邀请人
     */
    private var hasInviter: Boolean? = null

    /**
     * 用户登录后查询邀请关系
     */
    fun queryIsInvite(isSafe: Boolean = false, callBack: (Boolean) -> Unit = {}) {
        GlobalScope.launch(Dispatchers.Main) {
            if (!User.isLogin()) {
                // Clearing here makes the next logged-in call query the server.
                hasInviter = null
                return@launch
            }

            // reuse the cached value unless a fresh query is requested
            val source: Flow<Boolean> = if (!isSafe && hasInviter != null) {
                flow {
                    emit(hasInviter ?: false)
                }
            } else {
                flow {
                    emit(service.queryIsInvite(CommonConfig.getRoboWmSubUrl()))
                }.map {
                    it.run {
                        when {
                            // A missing "inviterSuccess" entry yields false; a failed response
                            // throws, so neither the cache nor the callback changes.
                            isSucceed() -> data?.get("inviterSuccess") as Boolean? ?: false
                            else -> throw NetworkErrorException(message)
                        }
                    }
                }
            }

            // On any error the callback is never invoked.
            source.catch {
                it.printStackTrace()
            }.collect {
                hasInviter = it
                callBack.invoke(it)
            }
        }
    }
}
