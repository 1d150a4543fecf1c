/*
 * Keeps a user's questionnaire answers (PostQuestionBean) and the first entry of the questionnaire
 * response (PersonalPostBeanV2) in memory. It also stores the answers as JSON through SPUtils so
 * they can be read back later. getQuestionSubmitResult returns the cached result, or else takes
 * answers from storage (logged out) or from the server (logged in) and posts them again to rebuild
 * the result. The navigation methods pick a page from whether a result is cached. Login and logout
 * events from the bus reset the caches.
 */
package com.calnetor.irobot.common.personaltailor

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.net.ICommonNetService
import com.calnetor.irobot.common.personaltailor.bean.AssessmentResultBean
import com.calnetor.irobot.common.personaltailor.bean.PersonalPostBeanV2
import com.calnetor.irobot.common.personaltailor.bean.PostQuestionBean
import com.google.gson.Gson
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PersonalTailorManager {

    /**
     * Storage key for the answers JSON; an empty string means there are no stored answers.
     */
    const val PERSONAL_TAILOR_LOCAL_DATA = "PERSONAL_TAILOR_LOCAL_DATA"

    private var localResult: PostQuestionBean? = null
    /**
     * Null means no result has been fetched yet, or it was cleared by login or logout.
     */
    private var submitResult: PersonalPostBeanV2? = null

    private val service by lazy { ApiServiceGenerator.createService(ICommonNetService::class.java) }

    init {
        // Registration happens in the object initializer, so events reach this object only after
        // its first access.
        BusManager.getBus().register(this)
    }

    @Subscribe
    fun onUserLogout(e: LogoutEvent) {
        submitResult = null
        localResult = null
        saveLocalResult(localResult)
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        submitResult = null
    }

    /**
     * Routes by the current cache only and does no fetching: with a result it opens the info page,
     * otherwise the questionnaire page.
     */
    fun gotoPageUnSafe() {
        if (submitResult != null) {
            ARouter.getInstance().build("/rf_personal/personal/info").navigation()
        } else {
            ARouter.getInstance().build("/personal/tailor").navigation()
        }
    }

    fun gotoPageSafe() {
        // Fetches on IO and then navigates on Main; if the fetch throws, the stack trace is
        // printed and no navigation happens.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                submitResult = getQuestionSubmitResult()
                withContext(Dispatchers.Main) {
                    gotoPageUnSafe()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun checkAndLoadResult() {
        // The background fetch starts only when no result is cached, and loadLocalResult below
        // runs at once without waiting for it.
        if (submitResult == null) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // The return value is dropped because the call already sets submitResult
                    // through formatSubmitResult.
                    getQuestionSubmitResult()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        loadLocalResult()
    }

    private fun loadLocalResult() {
        // Reads storage only when nothing is cached; an empty or non-string stored value leaves
        // localResult null.
        if (localResult == null) {
            val `object` = SPUtils.getInstance().get(Utils.getContext(),
                    PERSONAL_TAILOR_LOCAL_DATA, "", RobotCommon)
            if (`object` is String && `object`.length > 0) {
                localResult = Gson().fromJson(`object`, PostQuestionBean::class.java)
            }
        }
    }

    /**
     * Emits true only when the response has a non-empty list; only then are the result and the
     * answers cached and stored, and false leaves both caches as they were.
     */
    fun saveResult(bean: PostQuestionBean): Observable<Boolean> {
        return service.postQuestionnaireV2(CommonConfig.getRoboWmSubUrl(), bean)
                .map<Boolean> {
                    val data = it.data
                    val result = data != null && data.list.isNotEmpty()
                    if (result) {
                        formatSubmitResult(data?.list)
                        saveLocalResult(bean)
                    }
                    return@map result
                }
    }

    suspend fun getQuestionSubmitResult(): PersonalPostBeanV2? {
        submitResult?.let { return it }
        val localResult: PostQuestionBean?
        if (!User.isLogin()) {
            if (this.localResult == null) {
                loadLocalResult()
            }
            localResult = this.localResult
        } else {
            val bean = service.getPersonalTailorResult(CommonConfig.getRoboWmSubUrl())
            val data = bean?.data as AssessmentResultBean?
            localResult = data?.riskAssessment
            // the constraint comes back as a fraction; turn it into a whole percentage
            localResult?.answers?.forEach {
                it.customizedConstraint?.let { value ->
                    it.customizedConstraint = Math.round(value.toDouble() * 100).toString()
                }
            }
        }
        // No answers from either source means no result, and nothing is posted.
        if (localResult == null) {
            return null
        }
        // The answers are posted again to rebuild the result; if the response list is null,
        // submitResult ends up null.
        val result = service.suspendPostQuestionnaireV2(CommonConfig.getRoboWmSubUrl(), localResult)
        formatSubmitResult(result.data?.list)
        return submitResult
    }

    /**
     * Keeps memory and storage in step; null stores an empty string.
     */
    private fun saveLocalResult(localResult: PostQuestionBean?) {
        this.localResult = localResult
        if (this.localResult != null) {
            SPUtils.getInstance().put(Utils.getContext(),
                    PERSONAL_TAILOR_LOCAL_DATA,
                    GsonUtils.createGsonString(this.localResult),
                    RobotCommon)
        } else {
            SPUtils.getInstance().put(Utils.getContext(),
                    PERSONAL_TAILOR_LOCAL_DATA,
                    "",
                    RobotCommon)
        }
    }

    private fun formatSubmitResult(list: List<PersonalPostBeanV2>?) {
        // Only the first list entry is kept. An empty name is filled from robowmName, and a null
        // return value is shown as 0.0 in the percent strings.
        submitResult = list?.get(0)
        submitResult?.run {
            if (name.isNullOrEmpty()) {
                name = robowmName
            }
            accumulateTotalReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(accumulateTotalReturn
                    ?: 0.0, true)
            latestYearAnnualReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(latestYearAnnualReturn
                    ?: 0.0, true)
        }
    }
}
