/*
 * Shows a rotating strip of market index quotes, one page per index inside a ViewFlipper. The card
 * inflates its layout, gets HomeIndexCardViewModel from the hosting context's ViewModelStore and
 * observes its indexCardData. Each list the view model posts goes through refreshUI, which builds
 * or rewrites pages, colours the price texts by the sign of changePct and starts the flipper. The
 * card never calls refresh() itself, so no data arrives until something else starts the view
 * model's polling on that same owner.
 */
package com.calnetor.rf_app_module_home.v2.index

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.widget.MediumBoldTextView
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.trackHomeClickTotal
import com.calnetor.rf_app_module_home.v2.common.bean.SixIndexNetBean

@SuppressLint("SetTextI18n")
class HomeIndexCard : FrameLayout {

    /**
     * Obtained per ViewModelStoreOwner, so this card shares one instance, and its polling timer,
     * with anything else asking the same owner.
     */
    private var viewModel:HomeIndexCardViewModel? = null
    /**
     * Looked up on the first list with at least three entries and then reused across updates.
     */
    private var title:ViewFlipper?=null
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        inflate(context,R.layout.rf_app_home_index_card, this)
        // Both casts assume the context is a ViewModelStoreOwner and a LifecycleOwner, such as an
        // activity; any other context throws ClassCastException here.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(HomeIndexCardViewModel::class.java)
        // Updates are delivered only while the context's lifecycle is at least started, and the
        // observer is removed when that lifecycle is destroyed.
        viewModel?.indexCardData?.observe(context as LifecycleOwner, Observer {
            refreshUI(it)
        })
    }

    private fun refreshUI(list: List<SixIndexNetBean.DataBean>?) {
        // Null lists and lists with fewer than three entries are ignored, leaving whatever pages
        // are already shown.
        if (list!=null && list.size>=3){
            if (title == null){
                title = findViewById<ViewFlipper>(R.id.title)
            }
            for (i in 0 until list.size){
                val indexView = View.inflate(context,R.layout.rf_app_layout_index,null)
                // The listener captures index i and this list, so a tapped page opens the detail
                // route with the ticker and short name it was built with.
                indexView.setOnClickListener {
                    val shortNM = list[i].shortNM
                    ARouter.getInstance().build("/quote/index/detail")
                        .withString("ticker", list[i].ticker)
                        .withString("name", shortNM)
                        .navigation()
                    trackHomeClickTotal("指数行情", shortNM)
                }

                val text1 = indexView.findViewById<MediumBoldTextView>(R.id.text1)
                val text2 = indexView.findViewById<MediumBoldTextView>(R.id.text2)
                val text3 = indexView.findViewById<MediumBoldTextView>(R.id.text3)
                val text4 = indexView.findViewById<MediumBoldTextView>(R.id.text4)

                text1.text = list[i].shortNM
                text2.text =list[i].sLastPrice
                text3.text =list[i].sChange
                text4.text =list[i].sChangePct
                val changeRateStr = list[i].changePct
                // NaN or exactly 0.0 gets the neutral colour; for example changePct 0.012 takes
                // the zhang colour and -0.5 the die colour. Only the price and change texts are
                // tinted, never the name.
                if ( changeRateStr.isNaN() || changeRateStr== 0.0 ) {
                    val color = ContextCompat.getColor(context, R.color.tc_market_default_light)
                    text2.setTextColor(color)
                    text3.setTextColor(color)
                    text4.setTextColor(color)
                }else{
                    if ( changeRateStr > 0.0) {
                        val color = ContextCompat.getColor(context, R.color.tc_market_zhang_light)
                        text2.setTextColor(color)
                        text3.setTextColor(color)
                        text4.setTextColor(color)
                    }else if (changeRateStr < 0.0) {
                        val color = ContextCompat.getColor(context, R.color.tc_market_die_light)
                        text2.setTextColor(color)
                        text3.setTextColor(color)
                        text4.setTextColor(color)
                    }
                }
                // once the flipper holds three pages, update them in place instead of adding more
                if (title == null || title!!.childCount != 3){
                    // Appending happens whenever the flipper does not hold exactly three children,
                    // so each such list adds one page per entry.
                    title?.addView(indexView)
                }else{
                    // Child i receives entry i's texts and the same colour rule as above; for i of
                    // 3 or more getChildAt returns null and the safe calls skip that entry.
                    val vf1 = title?.getChildAt(i)?.findViewById<MediumBoldTextView>(R.id.text1)
                    val vf2 = title?.getChildAt(i)?.findViewById<MediumBoldTextView>(R.id.text2)
                    val vf3 = title?.getChildAt(i)?.findViewById<MediumBoldTextView>(R.id.text3)
                    val vf4 = title?.getChildAt(i)?.findViewById<MediumBoldTextView>(R.id.text4)

                    vf1?.text = list[i].shortNM
                    vf2?.text =list[i].sLastPrice
                    vf3?.text =list[i].sChange
                    vf4?.text =list[i].sChangePct

                    val changeRate = list[i].changePct
                    if ( changeRate.isNaN() || changeRate == 0.0 ) {
                        val color = ContextCompat.getColor(context, R.color.tc_market_default_light)
                        vf2?.setTextColor(color)
                        vf3?.setTextColor(color)
                        vf4?.setTextColor(color)
                    }else{
                        if ( changeRate > 0.0) {
                            val color = ContextCompat.getColor(context, R.color.tc_market_zhang_light)
                            vf2?.setTextColor(color)
                            vf3?.setTextColor(color)
                            vf4?.setTextColor(color)
                        }else if (changeRate < 0.0) {
                            val color = ContextCompat.getColor(context, R.color.tc_market_die_light)
                            vf2?.setTextColor(color)
                            vf3?.setTextColor(color)
                            vf4?.setTextColor(color)
                        }
                    }
                }
            }
            // The flipper is started only when it is not already flipping; later updates leave a
            // running flipper alone.
            if (title != null && !title!!.isFlipping){
                title?.startFlipping()
            }
        }
    }
}
