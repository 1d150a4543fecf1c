/*
 * Binds one news item per row: it puts the title, site name and time string into the row's text
 * views, then picks the title colour from the item's read flag, so read and unread news look
 * different.
 */
package com.calnetor.rf_app_module_selffund.index.news.adapter

import android.content.Context

import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexNewsBean

class IndexNewsListAdapter(
    context: Context, data: List<IndexNewsBean.CollectionDTO>, layoutId: Int
) : CommonAdapter<IndexNewsBean.CollectionDTO>(context, data, layoutId) {

    override fun convertView(holder: ViewHolder?, t: IndexNewsBean.CollectionDTO?, position: Int) {
        holder!!.setText(R.id.item_index_news_title, t!!.title)
        holder.setText(R.id.item_index_news_time, t.title)
        holder.setText(R.id.item_index_news_siteName, t.siteName)
        holder.setText(R.id.item_index_news_time, t.timestampStr)
        // The read flag must be non-null here. True gives the grey title colour for read items,
        // and false gives the darker colour.
        if (t.isRead!!) {
            holder.setTextColor(R.id.item_index_news_title, R.color.rf_app_self_fund_grey)
        } else {
            holder.setTextColor(R.id.item_index_news_title, R.color.rf_app_333_grey)
        }
    }
}
