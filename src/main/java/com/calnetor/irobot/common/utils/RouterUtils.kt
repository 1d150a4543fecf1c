/*
 * Wraps ARouter navigation. One helper navigates to a path appended to the web base URL, and the
 * other decides whether a path can be treated as a resolvable route.
 */
package com.calnetor.irobot.common.utils

import android.net.Uri
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.manager.arouter.ARouterPretreatmentManager

//路由跳转
fun urlRouterByPath(path: String?){
    try {
        if (!path.isNullOrEmpty()){
            // The path is concatenated as is, so any separator must already be in the path or the
            // base URL.
            var fullUrl = CommonConfig.getRfWebBaseUrl() + path
            ARouter.getInstance().build(Uri.parse(fullUrl)).navigation()
        }
    }catch (e:Exception){
        // Parse or navigation failures are printed and swallowed.
        e.printStackTrace()
    }
}

/**
 * 判断路由是否匹配成功
 */
fun isExist(path:String?):Boolean{
    var result = false
    if (!path.isNullOrEmpty()) {
        // Links starting with "http" count as existing without any route lookup.
        if (!path.startsWith("http")){
            try {
                val postcard = ARouter.getInstance().build(Uri.parse(path))
                // Route completion runs only when the pretreatment manager does not handle the
                // postcard; any exception from it is read as an unsupported path.
                if (!ARouterPretreatmentManager.manager.isSupportARouter(postcard)) {
                    LogisticsCenter.completion(postcard)
                }
            } catch (e: Exception) {
                LogUtils.w("过滤不支持路径:$path")
                e.printStackTrace()
                return false
            }
        }

        result = true
    }
    return result
}
