/*
 * Holds the nullable first-login flag that getAppUserFirstLogin wraps in BaseRrpBean.
 */
package com.calnetor.irobot.common.net.bean

data class AppFirstLoginBean(
        var isFirstLogin : Boolean?)
