/*
 * Shows one market index as a row. setBean copies a bean into the texts and the IndexCompareView,
 * and flashes the background whenever the price text changes. The last bean is kept, so a tap on
 * the background opens the index detail screen with its ticker and name.
 */
package com.calnetor.rf_app_module_selffund.main.index

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.FundIndexDetailActivity

class IndexMarketItemView : RelativeLayout {

    /**
     * Looked up on first use and then cached. Each constructor inflates the layout first, so these
     * lookups find its children.
     */
    private val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
    private val tvIndex by lazy { findViewById<TextView>(R.id.tv_index) }
    private val tvChange by lazy { findViewById<TextView>(R.id.tv_change) }
    private val vIndicator by lazy { findViewById<IndexCompareView>(R.id.v_indicator) }
    private val vBackground by lazy { findViewById<View>(R.id.v_background) }

    private var colorAnimator: ObjectAnimator? = null
    private var data: IndexMarketItemBean? = null
    /**
     * Price text from the previous setBean call. Because it starts empty, the first non-empty
     * price also triggers the flash.
     */
    private var preLastPrice = ""

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.rf_app_main_index_item, this)

        vBackground?.setOnClickListener {
            // Taps before the first setBean do nothing because data is still null.
            data?.let {item ->
                val intent = Intent(context, FundIndexDetailActivity::class.java)
                intent.putExtra("ticker", item.ticker)
                intent.putExtra("name", item.name)
                context.startActivity(intent)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.rf_app_main_index_item, this)

        vBackground?.setOnClickListener {
            data?.let {item ->
                val intent = Intent(context, FundIndexDetailActivity::class.java)
                intent.putExtra("ticker", item.ticker)
                intent.putExtra("name", item.name)
                context.startActivity(intent)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.rf_app_main_index_item, this)

        vBackground?.setOnClickListener {
            data?.let {item ->
                val intent = Intent(context, FundIndexDetailActivity::class.java)
                intent.putExtra("ticker", item.ticker)
                intent.putExtra("name", item.name)
                context.startActivity(intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setBean(bean: IndexMarketItemBean) {
        data = bean
        tvName.text = bean.name
        tvIndex.text = bean.lastPrice
        tvChange.text = "${bean.change}  ${bean.changePct}"

        tvIndex.setTextColor(bean.color)
        tvChange.setTextColor(bean.color)

        vIndicator.setData(bean.rise, bean.flat, bean.fall)

        // A null lastPrice also differs from the stored text, so it always starts the flash while
        // leaving preLastPrice unchanged.
        if (bean.lastPrice != preLastPrice) {
            vBackground.post {
                startBackgroundAnimator(bean.defaultBackgroundColor, bean.backgroundColor)
            }
        }
        bean.lastPrice?.let { preLastPrice = it }
    }

    /**
     * Changes only the displayed name. data keeps the bean's name, and that is the name the click
     * passes on.
     */
    fun setName(name: String) {
        tvName.text = name
    }

    private fun startBackgroundAnimator(start: Int, end: Int) {
        // Animates the view's backgroundColor property. ArgbEvaluator blends each color channel,
        // because plain integer interpolation would not give intermediate colors. With the default
        // repeat count of zero, the 500 ms run plays once.
        colorAnimator = ObjectAnimator.ofInt(vBackground, "backgroundColor", start, end)
        if (colorAnimator != null) {
            colorAnimator!!.run {
                duration = 500
                setEvaluator(ArgbEvaluator())
                repeatMode = ValueAnimator.RESTART
                start()
            }
        }
    }

}
