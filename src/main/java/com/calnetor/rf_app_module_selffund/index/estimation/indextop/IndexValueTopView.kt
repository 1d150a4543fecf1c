/*
 * Top header view that inflates its layout in init. It then pads its content container's top by
 * 44dp plus the status-bar height, so the content starts below the bar and a 44dp strip.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.indextop

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.aries.ui.util.StatusBarUtil
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.rf_app_module_selffund.R

class IndexValueTopView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    init {
        inflate(context, R.layout.rf_app_main_index_value_topview, this)
        initView()
        setPadding(ScreenUtils.dp2px(44f) + StatusBarUtil.getStatusBarHeight())
    }

    /**
     * Pads the index_top_content child, not this view. The other three sides are set to zero.
     */
    fun setPadding(paddingTop: Int){
        findViewById<RelativeLayout>(R.id.index_top_content).setPadding(0, paddingTop, 0, 0)
    }

    private fun initView() {
    }
}
