/*
 * Shows a home card with the latest clue and report titles and dates, plus a flipping strip of
 * viewer names, all fed by LiveData from InvestKitsCardViewModel. The hosting context must be both
 * a ViewModelStoreOwner and a LifecycleOwner, because the view model and every observer are bound
 * to it. Observers set up in init fill the text, toggle the card's visibility and route to a page
 * when isFirst emits. Taps on the clue or report rows open a web detail page for the current
 * article id.
 */
package com.calnetor.rf_app_module_home.v2.invest

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.databinding.RfHomeInvestKitsCardBinding
import com.calnetor.rf_app_module_home.v2.invest.model.InvestKitsCardViewModel
import java.util.Locale

class InvestKitsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so init must add its root to this layout.
     */
    private val bind: RfHomeInvestKitsCardBinding by lazy {
        RfHomeInvestKitsCardBinding.inflate(LayoutInflater.from(context))
    }

    internal val model: InvestKitsCardViewModel by lazy {
        // A context that is not a ViewModelStoreOwner makes this cast throw ClassCastException
        // when the card is built.
        ViewModelProvider(context as ViewModelStoreOwner).get(InvestKitsCardViewModel::class.java)
    }

    private val lifecycleOwner by lazy {
        context as LifecycleOwner
    }

    init {
        addView(bind.root)
        model.clueInfo.observe(lifecycleOwner, { info ->
            bind.tvCluesTitle.text = info?.investmentBagVO?.title ?: "--"
            bind.tvCluesTime.text = info?.updateTime?.formatTime(Locale.CHINA, "MM-dd")
        })
        model.reportInfo.observe(lifecycleOwner, { info ->
            bind.tvReportTitle.text = info?.investmentBagVO?.title ?: "--"
            bind.tvReportTime.text = info?.updateTime?.formatTime(Locale.CHINA, "MM-dd")
        })
        model.isShowCard.observe(lifecycleOwner, {
            visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
        model.isFirst.observe(lifecycleOwner, {
            // true opens the main page; false opens the detail page at position 0.
            if (it) {
                ARouter.getInstance().build("/investpocket/main").navigation()
            } else {
                ARouter.getInstance()
                    .build("/investpocket/detail")
                    .withInt("POSITION", 0)
                    .navigation()
            }
        })

        //文章点击
        bind.viewClickClues.setOnClickListener {
            // The tap does nothing when any link down to the article id is null.
            model.clueInfo.value?.investmentBagVO?.article?.id?.let { id ->
                (CommonConfig.getRfWebBaseUrl() + "/board/theme/detail?type=CLUE&id=$id").startARouter()
            }
        }

        bind.viewClickReport.setOnClickListener {
            model.reportInfo.value?.investmentBagVO?.article?.id?.let { id ->
                (CommonConfig.getRfWebBaseUrl() + "/board/theme/detail?type=CLUE&id=$id").startARouter()
            }
        }

        //文章更多
        bind.tvMore.setOnClickListener {
            // The lambda goes to RfLoginCallBack, and model.queryIsShow runs only when that
            // callback is invoked.
            RfLoginCallBack.setDialogLoginListener {
                model.queryIsShow()
            }

        }

        //轮播动画
        bind.switchLooking.setInAnimation(context, R.anim.anim_marquee_in)
        bind.switchLooking.setOutAnimation(context, R.anim.anim_marquee_out)
        model.listLooking.observe(lifecycleOwner, {
            // A null or empty list hides the strip.
            bind.switchLooking.visibility = if (it.isNullOrEmpty()){
                View.GONE
            }else{
                View.VISIBLE
            }
            // Old entries are cleared first so that each emission replaces the list rather than
            // adding to it.
            bind.switchLooking.removeAllViews()
            it.forEach { s ->
                bind.switchLooking.addView(getView("$s 正在查看"))
            }
            start()
        })
    }

    private fun start() {
        // Flipping needs at least two children; with one name it stays still, and with none it
        // stops.
        if (bind.switchLooking.childCount > 1) {
            bind.switchLooking.startFlipping()
        } else {
            stop()
        }
    }
    private fun stop() {
        bind.switchLooking.stopFlipping()
    }

    /**
     * Builds one single-line entry that is cut with an ellipsis at the end, for the flipper.
     */
    private fun getView(text: String): TextView {
        val view = TextView(context)
        val resourcesColor = ColorUtil.getResourcesColor(context, R.color.color_666666)
        view.setTextColor(resourcesColor)
        view.gravity = Gravity.CENTER_VERTICAL
        view.textSize = 12f
        view.maxLines = 1
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = text
        return view
    }

}
