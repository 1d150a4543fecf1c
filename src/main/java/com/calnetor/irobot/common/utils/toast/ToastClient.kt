/*
 * Keeps one process-wide toast setup. init stores the Application and starts ToastUtils, and
 * setStyle picks a ToastStyle. Each show call then rebuilds the matching library style and applies
 * it, its view layout and the gravity before it displays the text.
 */
package com.calnetor.irobot.common.utils.toast

import android.app.Application
import android.view.Gravity

import androidx.annotation.StringRes

import com.hjq.toast.ToastUtils
import com.hjq.toast.config.IToastStyle
import com.hjq.toast.style.BlackToastStyle
import com.hjq.toast.style.WhiteToastStyle

object ToastClient {
    /**
     * Only init sets this, so showCenter with a resource id throws if it runs before init.
     */
    private lateinit var application: Application
    private var style : ToastStyle = ToastStyle.BlackType
    private var layoutId: Int? = null

    fun setStyle(value: ToastStyle) {
        layoutId = 0
        style = value
    }

    /**
     * 在Application中初始化
     */
    fun init(application: Application) {
        this.application = application
        ToastUtils.init(application)
    }

    fun show(msg: String, gravity: Int) {
        val toastStyle = getToastStyle()
        ToastUtils.setStyle(toastStyle)
        // This is null until setStyle runs; after that, this branch runs on every show.
        layoutId?.let {
             ToastUtils.setView(it)
        }
        ToastUtils.setGravity(gravity, toastStyle.xOffset, toastStyle.yOffset)
        ToastUtils.show(msg)
    }

    fun showCenter(msg: String) {
        show(msg, Gravity.CENTER)
    }

    fun showCenter(@StringRes i: Int) {
        showCenter(application.getText(i).toString())
    }

    private fun getToastStyle(): IToastStyle<*> {
       return when (style) {
            ToastStyle.BlackType -> BlackToastStyle()
            ToastStyle.CustomBlack -> CustomBlackToastStyle()
            else -> {
                 WhiteToastStyle()
            }
        }
    }
}
