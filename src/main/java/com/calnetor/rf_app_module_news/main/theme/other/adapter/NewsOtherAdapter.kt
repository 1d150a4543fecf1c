/*
 * Binds each theme entry to a list row. The row shows the theme's name and event text, loads the
 * theme image with a default head icon as fallback, and sets the title colour from whether
 * AppReadManager reports the theme id as read.
 */
package com.calnetor.rf_app_module_news.main.theme.other.adapter

import android.content.Context
import android.graphics.Color

import com.calnetor.irobot.common.manager.AppReadManager
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.common.bean.NewsOtherThemeBean
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder

class NewsOtherAdapter(
    context: Context,
    data: List<NewsOtherThemeBean.DataDTO>,
    layoutId: Int
) : CommonAdapter<NewsOtherThemeBean.DataDTO>(context, data, layoutId) {

    override fun convertView(holder: ViewHolder?, t: NewsOtherThemeBean.DataDTO?, position: Int) {
        // A null holder skips the row. A null item or null field shows the literal "--" instead of
        // text.
        holder?.setText(R.id.news_other_item_tv_title, t?.themeName ?: "--")
        holder?.setText(R.id.news_other_item_tv_dis, t?.event ?: "--")
        holder?.setImageResourcesUrl(R.id.news_other_item_iv_head, t?.themeImg, R.drawable.rf_app_news_defaul_head_icon)
        // Themes already opened are shown with a lighter title
        t?.themeId?.let { id ->
            holder?.setTextColor2(
                R.id.news_other_item_tv_title, if (AppReadManager.isRead(id)) Color.parseColor("#999999")
                else Color.parseColor("#333333")
            )
        }
    }
}
