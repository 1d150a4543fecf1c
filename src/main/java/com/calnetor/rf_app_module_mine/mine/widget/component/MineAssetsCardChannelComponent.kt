package com.calnetor.rf_app_module_mine.mine.widget.component

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.binioter.guideview.Component

/**
 * Guide text shown below the trade-channel entry of the assets card.
 */
class MineAssetsCardChannelComponent : Component {

    override fun getView(inflater: LayoutInflater): View = TextView(inflater.context).apply {
        text = "点击这里可切换交易渠道"
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    // below the target, aligned to its start edge, 10 dp apart
    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 16

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 10
}
