/*
 * A process-wide singleton holds app-level settings: the selected network environment and a GIO
 * debug flag. Each is read lazily from SPUtils under the RobotCommon scope on first access and
 * then kept in a private cache. Setters write both the cache and storage, so later reads never go
 * back to storage.
 */
package com.calnetor.irobot.common.manager

import com.calnetor.common.net.Environment
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.RobotCommon

object AppInfoManager {

    //是否首次启动
    var isFirstRun = false
    val oaId = ""
    //app启动时间
    val appStartTime = System.currentTimeMillis()
    //当前环境
    private var cachedEnvironment: Environment? = null
    var environment: Environment
        get() {
            if (cachedEnvironment == null) {
                // Environment.valueOf throws if the stored name matches no constant; PRD's name is
                // the default when nothing is stored.
                cachedEnvironment = Environment.valueOf(SPUtils.getInstance().get(Utils.getContext(), "IROBOT_APP_ENVIRONMENT_MANAGER_KEY", Environment.PRD.name, RobotCommon) as String)
            }
            // The elvis fallback only satisfies the nullable var; after the assignment above the
            // cache is already non-null.
            return cachedEnvironment ?: Environment.PRD
        }
        set(env) {
            cachedEnvironment = env
            SPUtils.getInstance().put(Utils.getContext(), "IROBOT_APP_ENVIRONMENT_MANAGER_KEY", env.name, RobotCommon)
        }

    private var isGioDebug: Boolean? = null

    //GIO debug模式是否开启
    fun gioDebugEnable(): Boolean {
        if(isGioDebug == null){
            isGioDebug = SPUtils.getInstance().get(Utils.getContext(),"IROBOT_APP_GIO_DEBUG_MANAGER_KEY",false,RobotCommon) as Boolean
        }
        // Comparing with true turns the nullable cache into a plain Boolean.
        return isGioDebug == true
    }

    fun setGioDebug(enable: Boolean) {
        isGioDebug = enable
        SPUtils.getInstance().put(Utils.getContext(),"IROBOT_APP_GIO_DEBUG_MANAGER_KEY",enable,RobotCommon)
    }


}
