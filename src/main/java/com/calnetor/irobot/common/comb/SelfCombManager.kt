/*
 * Wraps a routed self-selected combination service in a singleton and exposes membership checks
 * plus add and remove calls. isSelfComb calls getMktListSafe before checking membership, while
 * isSelfCombUnSafe checks directly. doAddSelfComb toggles membership on a background coroutine and
 * reports the new state on the main thread.
 */
package com.calnetor.irobot.common.comb

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SelfCombManager {

    /**
     * Resolved through ARouter on first access, so ARouter must be initialised before any member
     * here is used.
     */
    private val selfCombService: ISelfFundCombServiceV2 by lazy {
        ARouter.getInstance().navigation(ISelfFundCombServiceV2::class.java)
    }

    suspend fun isSelfComb(fundId: String?): Boolean {
        selfCombService.getMktListSafe()
        // A null fundId throws here, after getMktListSafe has already run.
        return selfCombService.isSelfCombUnSafe(fundId!!)
    }

    /**
     * 调用前需确保自选组合列表已加载，否则请使用 isSelfComb
     */
    @Synchronized
    fun isSelfCombUnSafe(code: String): Boolean {
        return selfCombService.isSelfCombUnSafe(code)
    }

    fun doAddSelfComb(code: String, dragging: Boolean, callBack: (isSelf: Boolean) -> Unit) {
        // Runs in GlobalScope, so it is not tied to any caller's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (isSelfComb(code)) {
                    val result = removeSelfComb(code, "")
                    // The callback fires only for a positive result; zero or a negative count
                    // leaves it uncalled.
                    if (result > 0) {
                        withContext(Dispatchers.Main) {
                            callBack(false)
                        }
                    }
                } else {
                    val result = addSelfComb(code, "")
                    if (result > 0) {
                        withContext(Dispatchers.Main) {
                            callBack(true)
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only printed, so the caller gets no callback on failure.
                e.printStackTrace()
            }
        }
    }

    suspend fun addSelfComb(fundId: String?, extra: String?): Int {
        // Both arguments are asserted non-null; doAddSelfComb passes an empty extra.
        return selfCombService.addSelfComb(fundId!!, extra!!)
    }

    suspend fun removeSelfComb(fundId: String?, extra: String?): Int {
        return selfCombService.removeSelfComb(fundId!!, extra!!)
    }
}
