/*
 * Shows an index value, its change and its change percentage in one shared text color, and briefly
 * tints a background view when the change moves while status is one of two listed values. Every
 * constructor inflates the same layout into this frame and binds the four child views. setData
 * writes the texts, then either posts a 500 ms color animation from defaultBackgroundColor to
 * backgroundColor or resets the background to transparent, and finally remembers the change in
 * preChange for the next call.
 */
package com.calnetor.rf_app_module_selffund.common.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.calnetor.rf_app_module_selffund.R

class IndexChangingView : FrameLayout {

    private val tvIndex: AppCompatTextView
    private val tvChange: AppCompatTextView
    private val tvChangePct: AppCompatTextView
    private val vBackground: View
    /**
     * Starts empty, so the first call whose change differs from it, including a null change,
     * counts as a move.
     */
    private var preChange: String = ""
    private var colorAnimator: ObjectAnimator? = null

    constructor(context: Context) : super(context) {
        val root = inflate(getContext(), R.layout.rf_app_index_top_view_index_changing, this)
        tvIndex = root.findViewById(R.id.tv_index)
        tvChange = root.findViewById(R.id.tv_change)
        tvChangePct = root.findViewById(R.id.tv_change_pct)
        vBackground = root.findViewById(R.id.v_background)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val root = inflate(getContext(), R.layout.rf_app_index_top_view_index_changing, this)
        tvIndex = root.findViewById(R.id.tv_index)
        tvChange = root.findViewById(R.id.tv_change)
        tvChangePct = root.findViewById(R.id.tv_change_pct)
        vBackground = root.findViewById(R.id.v_background)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val root = inflate(getContext(), R.layout.rf_app_index_top_view_index_changing, this)
        tvIndex = root.findViewById(R.id.tv_index)
        tvChange = root.findViewById(R.id.tv_change)
        tvChangePct = root.findViewById(R.id.tv_change_pct)
        vBackground = root.findViewById(R.id.v_background)
    }

    fun setData(bean: DataBean) {
        // Each text is assigned only when the shown text does not equal the new value; colors are
        // always reapplied.
        if (tvIndex.text != bean.index) {
            tvIndex.text = bean.index
        }
        if (tvChange.text != bean.change) {
            tvChange.text = bean.change
        }
        if (tvChangePct.text != bean.changePct) {
            tvChangePct.text = bean.changePct
        }
        tvIndex.setTextColor(bean.color)
        tvChange.setTextColor(bean.color)
        tvChangePct.setTextColor(bean.color)

        // For example, a change of "+1.2" after "+1.0" with status "交易中" animates, while an equal
        // change or any other status clears the background instead.
        if (bean.change != preChange && (bean.status == "交易中" || bean.status == "收盘竞价")) {
            // Posting queues the animation on the view's message queue rather than starting it
            // inside this call.
            vBackground.post {
                startBackgroundAnimator(bean.defaultBackgroundColor, bean.backgroundColor)
            }
        } else {
            vBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
        // A null change keeps the previous value, so the next call compares against the last
        // non-null change.
        bean.change?.let {
            preChange = it
        }
    }

    /**
     * ArgbEvaluator blends each color channel separately; with no repeat count set, the animation
     * plays once.
     */
    private fun startBackgroundAnimator(defaultColor: Int, realizeColor: Int) {
        colorAnimator = ObjectAnimator.ofInt(vBackground, "backgroundColor", defaultColor, realizeColor).apply {
            duration = 500
            setEvaluator(ArgbEvaluator())
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    /**
     * The two background colors are the animation's start and end values.
     */
    data class DataBean(
        var index: String? = null,
        var change: String? = null,
        var changePct: String? = null,
        var status: String? = null,
        var color: Int = 0,
        var defaultBackgroundColor: Int = 0,
        var backgroundColor: Int = 0
    )
}
