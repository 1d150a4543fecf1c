/*
 * Binds each recommended theme to a list row: the theme name, event text and head image, plus
 * three news headlines taken from the theme's news list. Tapping the row or a headline opens an
 * ARouter route with the theme or news id as a string extra, records that id with AppReadManager
 * and greys the tapped text. On every bind, the title and headline colours are recomputed from
 * AppReadManager. This keeps read state correct after scrolling and row reuse, while the tap
 * handlers only recolour the row that is visible.
 */
package com.calnetor.rf_app_module_news.main.theme.recommend.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.manager.AppReadManager
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.common.bean.NewsRecommendThemeBean
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder

class NewsThemeRecommendAdapter(context: Context, data: List<NewsRecommendThemeBean.DataDTO>, layoutId: Int) :
    CommonAdapter<NewsRecommendThemeBean.DataDTO>(context, data, layoutId) {
    /**
     * A missing theme name or event falls back to "--". A null themeImg is passed on to
     * setImageResourcesUrl together with the default head icon resource.
     */
    override fun convertView(holder: ViewHolder?, dto: NewsRecommendThemeBean.DataDTO?, position: Int) {
        holder?.setText(R.id.news_tv_title, dto?.themeName ?: "--")
        holder?.setText(R.id.news_rm_item_tv_dis, dto?.event ?: "--")
        holder?.setImageResourcesUrl(
            R.id.news_iv_head,
            dto?.themeImg,
            R.drawable.rf_app_news_defaul_head_icon
        )
        // Nothing happens on tap when themeId is null. Otherwise the theme screen opens, the id is
        // stored as read and the title turns grey at once, without waiting for the next bind.
        holder?.setOnClickListener(R.id.news_cons) {
            dto?.themeId?.apply {
                ARouter.getInstance().build("/board/theme/news")
                    .withString("entityId", this.toString()).navigation()
                AppReadManager.setRead(this.toString())
                holder.setTextColor2(R.id.news_tv_title,Color.parseColor("#FF999999"))

            }
        }

        // Read state is looked up by string key, so a null themeId is checked as the string
        // "null". "#999999" and "#FF999999" both parse to the same opaque grey, which is used for
        // read items; "#333333" marks unread ones.
        holder?.setTextColor2(
            R.id.news_tv_title,
            if (AppReadManager.isRead(dto?.themeId.toString())) {
                Color.parseColor("#999999")
            } else {
                Color.parseColor("#333333")
            }
        )

        // Shows the first three news items of the theme
        if (dto?.themeNews != null && dto.themeNews?.size!! >= 3) {

            // Only the first three entries are shown, so a list of five news items still fills
            // just these three rows.
            val newsTopTitle = holder?.getView<TextView>(R.id.top_title)
            val newsRmItemTvDisOne = holder?.getView<TextView>(R.id.news_rm_item_tv_dis_one)
            val newsRmItemTvDisTwo = holder?.getView<TextView>(R.id.news_rm_item_tv_dis_two)

            newsTopTitle?.text = dto.themeNews?.get(0)?.newsTitle ?: "--"
            newsRmItemTvDisOne?.text = dto.themeNews?.get(1)?.newsTitle ?: "--"
            newsRmItemTvDisTwo?.text = dto.themeNews?.get(2)?.newsTitle ?: "--"

            // Each listener reads its item from dto when tapped. `it` is the tapped view, and
            // every one of these three is a TextView, so the cast holds.
            newsTopTitle?.setOnClickListener {
                dto.themeNews?.get(0)?.apply {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", newsId.toString()).navigation()
                    AppReadManager.setRead(newsId.toString())
                    (it as TextView).setTextColor(Color.parseColor("#FF999999"))

                }
            }
            newsRmItemTvDisOne?.setOnClickListener {
                dto.themeNews?.get(1)?.apply {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", newsId.toString()).navigation()
                    AppReadManager.setRead(newsId.toString())
                    (it as TextView).setTextColor(Color.parseColor("#FF999999"))
                }
            }
            newsRmItemTvDisTwo?.setOnClickListener {
                dto.themeNews?.get(2)?.apply {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", newsId.toString()).navigation()
                    AppReadManager.setRead(newsId.toString())
                    (it as TextView).setTextColor(Color.parseColor("#FF999999"))


                }
            }

            // Colours are also set here, not only in the listeners, because a recycled row would
            // otherwise keep the colour from another theme.
            newsTopTitle?.setTextColor(
                if (AppReadManager.isRead(dto.themeNews?.get(0)?.newsId.toString())) {
                    Color.parseColor("#999999")
                } else {
                    Color.parseColor("#333333")
                }
            )

            newsRmItemTvDisOne?.setTextColor(
                if (AppReadManager.isRead(dto.themeNews?.get(1)?.newsId.toString())) {
                    Color.parseColor("#999999")
                } else {
                    Color.parseColor("#333333")
                }
            )
            newsRmItemTvDisTwo?.setTextColor(
                if (AppReadManager.isRead(dto.themeNews?.get(2)?.newsId.toString())) {
                    Color.parseColor("#999999")
                } else {
                    Color.parseColor("#333333")
                }
            )
        } else {
            // With fewer than three news items the rows show "--" and do nothing on tap.
            listOf(R.id.top_title, R.id.news_rm_item_tv_dis_one, R.id.news_rm_item_tv_dis_two).forEach { id ->
                holder?.getView<TextView>(id)?.apply {
                    // Resetting the text, listener and colour clears whatever an earlier bind of
                    // this recycled row left behind.
                    text = "--"
                    setOnClickListener(null)
                    setTextColor(Color.parseColor("#333333"))
                }
            }
        }


    }
}
