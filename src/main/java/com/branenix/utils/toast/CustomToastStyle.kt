/*
 * Supplies a toast style for the com.hjq.toast library, built from either a layout resource id or
 * a ready-made View and shown at the given gravity with no offset or margin. createView uses the
 * supplied View when there is one and otherwise inflates the layout. It then appends a TextView
 * with id android.R.id.message to a ViewGroup root.
 */
package com.branenix.utils.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.hjq.toast.config.IToastStyle

class CustomToastStyle : IToastStyle<View> {
    private var view: View? = null
    private var mLayoutId = 0
    private var gravity = Gravity.CENTER

    /**
     * @param mLayoutId  layout id , 布局id
     * @param gravity    消息提示在屏幕显示的位置,居中/居左/居右
     */
    constructor(mLayoutId: Int, gravity: Int) {
        this.mLayoutId = mLayoutId
        this.gravity = gravity
    }

    /**
     * @param view Toast 自定义View
     * @param gravity    消息提示在屏幕显示的位置,居中/居左/居右
     */
    constructor(view: View, gravity: Int) {
        this.view = view
        this.gravity = gravity
    }

    override fun createView(context: Context): View {
        var tmpView = view
        if (tmpView == null) {
            // The layout is inflated with no parent, so its root's layout params are not applied.
            // Because view stays null in this mode, this runs on every call.
            tmpView = LayoutInflater.from(context).inflate(mLayoutId, null)
        }

        // The toast library looks up its text through android.R.id.message
        if (tmpView is ViewGroup) {
            val group = tmpView
            val textView = TextView(context)
            textView.id = android.R.id.message
            group.addView(textView)
        }
        // A root that is not a ViewGroup is returned as is, without the added message TextView.
        return tmpView!!
    }

    override fun getYOffset(): Int {
        return 0
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getVerticalMargin(): Float {
        return 0f
    }

    override fun getHorizontalMargin(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        return gravity
    }
}
