/*
 * Keeps the app's Environment in memory and persists it through SPUtils. The getter loads the
 * saved name once and falls back to PRD when nothing is stored, and the setter updates the cache
 * and writes the name back.
 */
package com.calnetor.irobot.common.manager

import com.calnetor.common.net.Environment
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.RobotCommon

/**
 *  利用SP保存环境。
 */
object AppEnvironmentManager {

    private var storedEnvironment: Environment? = null

    var environment: Environment
        get() {
            // Storage is read only while nothing is cached, and later reads return the cached
            // value.
            if (storedEnvironment == null) {
                val `object` = SPUtils.getInstance()
                    .get(Utils.getContext(), IROBOT_APP_ENVIRONMENT_MANAGER_KEY, Environment.PRD.name, RobotCommon)

                storedEnvironment = Environment.valueOf(`object` as String)
            }

            return storedEnvironment ?: Environment.PRD
        }
        set(environment) {
            storedEnvironment = environment
            SPUtils.getInstance().put(Utils.getContext(), IROBOT_APP_ENVIRONMENT_MANAGER_KEY, environment.name, RobotCommon)
        }

    private const val IROBOT_APP_ENVIRONMENT_MANAGER_KEY = "IROBOT_APP_ENVIRONMENT_MANAGER_KEY"

}
