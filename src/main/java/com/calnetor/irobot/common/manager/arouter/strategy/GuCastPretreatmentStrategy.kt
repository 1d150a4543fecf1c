/*
 * Claims support for datayesirobotapp URIs whose flag parameter is 1002, and otherwise returns
 * null. It never decides interception, so these postcards fall through to the manager's path
 * rules.
 */
package com.calnetor.irobot.common.manager.arouter.strategy

import com.alibaba.android.arouter.facade.Postcard
import com.calnetor.irobot.common.manager.arouter.strategy.inter.IPretreatmentStrategy

/**
 * 顾投试顾chart图规则
 */
class GuCastPretreatmentStrategy : IPretreatmentStrategy {

    override fun isInterceptARouter(postcard: Postcard): Boolean? {
        return null
    }

    override fun onPretreatment(postcard: Postcard): Boolean? {
        return if (isSupper(postcard)) {
            true
        } else {
            null
        }
    }

    /**
     * Returns false when the postcard has no URI. The scheme and the flag must both match.
     */
    private fun isSupper(postcard: Postcard): Boolean {
        var isSupport = false
        val uri = postcard.uri
        if (uri != null) {
            val flag = uri.getQueryParameter("flag")
            if ("datayesirobotapp" == uri.scheme && flag == "1002") {
                isSupport = true
            }
        }
        return isSupport
    }

}
