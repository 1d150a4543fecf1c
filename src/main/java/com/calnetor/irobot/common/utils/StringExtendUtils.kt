/*
 * Small string helpers for a permission bit flag, in-app ARouter navigation and date reformatting.
 * The formatTime chain parses with date() and then formats with a second pattern. Chinese locales
 * pin both formatters to GMT+8, so the wall-clock time is unchanged; other locales use the device
 * zone. The trailing wrappers give extension and plain-call forms, and their JvmName values keep
 * their JVM signatures from clashing with the originals.
 */
package com.calnetor.irobot.common.utils

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

//当前用户有权限 进入基金专区
fun fundChannelEnable(permissions:String?):Boolean{
    if (!permissions.isNullOrEmpty()){
        // Non-numeric text counts as 0, which means no permission.
        val value = try { permissions.toInt() } catch (e: Exception){
            e.printStackTrace()
            0
        }
        // Tests bit value 2: "6" gives true, while "5" gives false.
        if (value and 0x2 != 0){
            return true
        }
    }
    return false
}

//url 跳转到APP内部
fun startARouter(linkUrl: String?) {
    // Only Uris with a non-empty path beginning with "/" are navigated; everything else is
    // ignored.
    if (linkUrl != null && Uri.parse(linkUrl) != null) {
        var uri: Uri? = Uri.parse(linkUrl)
        if(uri != null && uri.path.isNullOrEmpty().not() && (uri.path?:"").startsWith("/")) {
            ARouter.getInstance().build(uri).navigation()
        }else{
            uri = null
        }
    }
}


fun date(time:String?, locale: Locale, type:String):Date?{
    if (time.isNullOrEmpty()){
        return null
    }
    var date: Date? = null

    // A new formatter is made for each call, so calls share no formatter state.
    val df = SimpleDateFormat.getTimeInstance() as SimpleDateFormat//日期转换工具类
    df.applyPattern(type)//定义日期的输入模式
    // Identity comparison matches only these two Locale constants; an equal Locale built elsewhere
    // falls back to the default zone.
    if (locale === Locale.CHINA || locale === Locale.CHINESE) {
        //中文
        df.timeZone = TimeZone.getTimeZone("GMT+8")
    } else {
        df.timeZone = TimeZone.getDefault()
    }
    try {
        // Text that does not fit the pattern is logged and yields null.
        date = df.parse(time)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date
}

/***
 * 根据指定输入格式和输出格式，转换时间
 */
fun String.formatTime(locale: Locale, sourType:String, desType:String):String? {

    var date = date(this,locale,sourType)
    if (date!= null) {
        val df = SimpleDateFormat.getTimeInstance() as SimpleDateFormat//日期转换工具类
        //置转换模式
        df.applyPattern(desType)//定义日期的输出模式

        if (locale === Locale.CHINA || locale === Locale.CHINESE) {
            //中文
            df.timeZone = TimeZone.getTimeZone("GMT+8")
        } else {
            df.timeZone = TimeZone.getDefault()
        }
        try {
            return df.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return null
}

/**
 * The source pattern defaults to "yyyy-MM-dd HH:mm:ss".
 */
fun String.formatTime(locale:Locale, desType:String):String? {
    return this.formatTime(locale, "yyyy-MM-dd HH:mm:ss",desType)
}
/***
 * 日期格式化为 今天， 今年不展示年份
 */
fun String.formatTime(locale:Locale):String? {
    // Reformats to minutes, then shortens: a time from today becomes "今天 HH:mm", one from this
    // year drops its "yyyy-" prefix, and any other year keeps the full form.
    var time = this.formatTime(locale, "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm")
    if (time != null){
        val today = IiaTimeManager.format(Locale.CHINA, "yyyy-MM-dd", Date().time)
        val nowYear = IiaTimeManager.format(Locale.CHINA, "yyyy-", Date().time)
        time = if (time.startsWith(today)){
            time.replaceFirst(today, "今天")
        }else{
            if (time.startsWith(nowYear)){
                time.replaceFirst(nowYear,"")
            }else {
                time
            }
        }
    }
    return time
}

// Extension and plain forms of the functions above, as the callers write them.
@JvmName("fundChannelEnableOf")
fun String?.fundChannelEnable(): Boolean = fundChannelEnable(this)

/**
 * Nullable-receiver form of startARouter.
 */
@JvmName("startARouterOf")
fun String?.startARouter() = startARouter(this)

/**
 * Plain-call form that returns null for a null time.
 */
@JvmName("formatTimeOf")
fun formatTime(time: String?, locale: Locale, sourType: String, desType: String): String? = time?.formatTime(locale, sourType, desType)
