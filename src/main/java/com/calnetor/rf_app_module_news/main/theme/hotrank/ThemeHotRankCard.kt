/*
 * Shows the top five hot-ranked news items: the first as a fixed headline, and the next four split
 * across two ViewFlippers that switch every ten seconds. On creation it gets
 * ThemeHotRankCardViewModel from the context's ViewModelStore, observes its data and starts a
 * load, so each emission rebuilds the flippers. Tapping an item opens the news page through
 * ARouter with that item's id. Flipper items also record the id with AppReadManager and turn grey,
 * and read state is reapplied on each rebuild.
 */
package com.calnetor.rf_app_module_news.main.theme.hotrank

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.irobot.common.manager.AppReadManager
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.common.bean.NewsHotRankBean
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * Desc: 热点排行卡片
 */
class ThemeHotRankCard : BaseStatusCardView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun destroy() {}

    override fun getLayout(): Int {
        return R.layout.rf_app_news_theme_hot_rank_card
    }

    /**
     * Requires the context to be a FragmentActivity, since it is cast to both ViewModelStoreOwner
     * and FragmentActivity. When the host fragment uses that same activity, both share one
     * ViewModel, so a pull-to-refresh also rebuilds this card.
     */
    override fun onViewCreated(view: View?) {
        val llContent = findViewById<LinearLayout>(R.id.ll_content)

        val viewModel = ViewModelProvider(context as ViewModelStoreOwner)
            .get(ThemeHotRankCardViewModel::class.java) as ThemeHotRankCardViewModel
        viewModel.data.observe(context as FragmentActivity, object : Observer<List<NewsHotRankBean>> {
            override fun onChanged(data: List<NewsHotRankBean>) {
                refreshUI(data)
            }
        })
        // The load starts after the observer is attached so that its result is rendered. A value
        // already held by a shared ViewModel is also delivered to the new observer.
        viewModel.getHotRankData()
    }

    private fun refreshUI(data: List<NewsHotRankBean>) {
        // Lists shorter than five are ignored, leaving the previous content in place; longer lists
        // use only indices 0 to 4.
        if (data.size >= 5) {
            val tvFirst = findViewById<TextView>(R.id.news_tv_1)
            val flipperFirst = findViewById<ViewFlipper>(R.id.news_tv_2)
            val flipperSecond = findViewById<ViewFlipper>(R.id.news_tv_3)

            // 10000 ms, so each flipper shows one of its two titles for ten seconds.
            flipperFirst.setFlipInterval(10000)
            flipperSecond.setFlipInterval(10000)
            tvFirst.text = data[0].newsTitle
            tvFirst.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", data[0].newsId.toString()).navigation()
                }
            })

            val views: MutableList<View> = mutableListOf()
            // Items 1 to 4 become views[0..3], so views[i] maps to data[i + 1]. The click handlers
            // and colours below rely on this offset.
            for (num in 1..4) {
                val viewChild = inflate(context, R.layout.rf_app_tv_layout, null)
                val tv = viewChild.findViewById<TextView>(R.id.text)
                tv.text = data[num].newsTitle
                views.add(viewChild)
            }
            // Clearing first stops repeated emissions from stacking up children. Each flipper then
            // holds exactly two items: views 0–1 (ranks 2–3) in the first and views 2–3 (ranks
            // 4–5) in the second.
            flipperFirst.removeAllViews()
            flipperSecond.removeAllViews()
            flipperFirst.addView(views[0])
            flipperFirst.addView(views[1])
            flipperSecond.addView(views[2])
            flipperSecond.addView(views[3])
            flipperFirst.startFlipping()
            flipperSecond.startFlipping()

            // A click opens the matching article, marks it read and greys the tapped text at once,
            // without waiting for the next rebuild. The headline in tvFirst only navigates and
            // records no read state.
            views[0].findViewById<TextView>(R.id.text).setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", data[1].newsId.toString()).navigation()
                    AppReadManager.setRead(data[1].newsId.toString())
                    (v as TextView).setTextColor(Color.parseColor("#FF999999"))
                }
            })
            views[1].findViewById<TextView>(R.id.text).setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", data[2].newsId.toString()).navigation()
                    AppReadManager.setRead(data[2].newsId.toString())
                    (v as TextView).setTextColor(Color.parseColor("#FF999999"))
                }
            })
            views[2].findViewById<TextView>(R.id.text).setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", data[3].newsId.toString()).navigation()
                    AppReadManager.setRead(data[3].newsId.toString())
                    (v as TextView).setTextColor(Color.parseColor("#FF999999"))
                }
            })
            views[3].findViewById<TextView>(R.id.text).setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", data[4].newsId.toString()).navigation()
                    AppReadManager.setRead(data[4].newsId.toString())
                    (v as TextView).setTextColor(Color.parseColor("#FF999999"))
                }
            })

            // Starting colours come from stored read state: #999999 when read, #333333 otherwise.
            // An item read earlier therefore stays grey after a refresh rebuilds the views.
            views[0].findViewById<TextView>(R.id.text)
                .setTextColor(if (AppReadManager.isRead(data[1].newsId.toString())) Color.parseColor("#999999") else Color.parseColor("#333333"))
            views[1].findViewById<TextView>(R.id.text)
                .setTextColor(if (AppReadManager.isRead(data[2].newsId.toString())) Color.parseColor("#999999") else Color.parseColor("#333333"))
            views[2].findViewById<TextView>(R.id.text)
                .setTextColor(if (AppReadManager.isRead(data[3].newsId.toString())) Color.parseColor("#999999") else Color.parseColor("#333333"))
            views[3].findViewById<TextView>(R.id.text)
                .setTextColor(if (AppReadManager.isRead(data[4].newsId.toString())) Color.parseColor("#999999") else Color.parseColor("#333333"))
        }
    }

}
