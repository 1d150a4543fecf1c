/*
 * Keeps the user's chosen expected fund return in memory and in shared preferences, and uses it to
 * choose which fund navigation page to open. init registers the object on the bus, so a login
 * event clears both copies. setExpectedReturn writes both copies and can open the detail page
 * straight away. getLocalExpectedReturn fills an empty cache from storage. jumpToFundNavigation
 * calls it to pick the route.
 */
package com.calnetor.irobot.common.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.ThreadMode
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.RobotCommon

object FundNavigationManager {

    private var localExpectedReturn: Double? = null

    /**
     * Call this before any login happens; if it is not registered, onUserLogin never runs and an
     * earlier user's value survives.
     */
    fun init() {
        BusManager.getBus().register(this)
    }

    @Subscribe(threadMode = ThreadMode.IO)
    fun onUserLogin(e: LoginEvent) {
        // Clearing only the field would let getLocalExpectedReturn reload the old stored value, so
        // the stored copy is blanked too.
        localExpectedReturn = null
        SPUtils.getInstance().put(
            Utils.getContext(),
            FUND_NAVIGATION_LOCAL_EXPECTED_RETURN, "", RobotCommon
        )
    }

    fun setExpectedReturn(expectedReturn: Double, jumpToNavi: Boolean) {
        localExpectedReturn = expectedReturn
        SPUtils.getInstance().put(
            Utils.getContext(),
            FUND_NAVIGATION_LOCAL_EXPECTED_RETURN,
            localExpectedReturn?.toString() ?: "",
            RobotCommon
        )
        if(jumpToNavi) {
            ARouter
                .getInstance()
                .build("/fund/navigation/detail")
                .navigation()
        }
    }

    fun getLocalExpectedReturn(): Double? {
        // Storage is read only when the cache is empty; an empty stored string leaves the result
        // null.
        if (localExpectedReturn == null) {
            val storedReturn = SPUtils.getInstance().get(
                Utils.getContext(),
                FUND_NAVIGATION_LOCAL_EXPECTED_RETURN, "", RobotCommon
            ) as String
            if (storedReturn.isNotEmpty()) {
                localExpectedReturn = storedReturn.toDouble()
            }
        }
        return localExpectedReturn
    }

    /** Opens the navigation detail once an expected return was chosen, else the page to choose it. */
    fun jumpToFundNavigation() {
        val path = if (getLocalExpectedReturn() != null) "/fund/navigation/detail" else "/fund/navigation/main"
        ARouter.getInstance().build(path).navigation()
    }

    private const val FUND_NAVIGATION_LOCAL_EXPECTED_RETURN = "FUND_NAVIGATION_LOCAL_EXPECTED_RETURN"
}
