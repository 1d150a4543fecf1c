/*
 * A Runnable that splits the width to the right of the tv label between the ll_jz and ll_zdf
 * views. It also saves that width in fragment.rightWidth for other code.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.rf_app_module_selffund.R

internal class SelfFundCombListFragmentColumnWidthSetter(val view:View,val fragment:SelfFundCombListFragment):Runnable {
    /**
     * Must run after tv is laid out, for example when posted to the view. Before layout tv.width
     * is 0 and right becomes the full screen width.
     */
    override fun run() {
        val width = ScreenUtils.getScreenWidth(view.context)
        val tv = view.findViewById<TextView>(R.id.tv)
        val right = width.toInt() - tv.width
        fragment.rightWidth = right
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // Example: a screen 1080 wide with tv 280 wide gives right 800, so ll_jz gets 320 and
        // ll_zdf gets 480 with a 30 px right margin.
        params.width = right*2/5
        view.findViewById<LinearLayout>(R.id.ll_jz).layoutParams = params
        val par = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        par.width = right*3/5
        par.rightMargin = 30
        view.findViewById<View>(R.id.ll_zdf).layoutParams = par
        view.findViewById<View>(R.id.ll_zdf).setPadding(0,0, ScreenUtils.dp2px(10F),0)
    }
}
