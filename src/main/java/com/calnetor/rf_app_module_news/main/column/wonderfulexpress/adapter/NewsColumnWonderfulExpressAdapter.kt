/*
 * Binds each WonderfulExpressBeanItem into a list row through CommonAdapter, filling two image
 * views and one text view from the item.
 */
package com.calnetor.rf_app_module_news.main.column.wonderfulexpress.adapter

import android.content.Context

import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.column.wonderfulexpress.WonderfulExpressBeanItem
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder

class NewsColumnWonderfulExpressAdapter(context: Context, data: java.util.ArrayList<WonderfulExpressBeanItem>, layoutId: Int) : CommonAdapter<WonderfulExpressBeanItem>(context, data, layoutId) {

    override fun convertView(holder: ViewHolder?, item: WonderfulExpressBeanItem?, position: Int) {

        holder?.setImageResourcesUrl(R.id.news_wonderfulexpress_item_tv_title, item?.columnAttachedPicture, 0)
        // Shows the first article's name, or "--" when the list is null or empty, its first entry
        // is null, or that entry's name is null.
        holder?.setText(R.id.news_wonderfulexpress_item_tv_dis, item?.articleList?.getOrNull(0)?.articleName ?: "--")
        // Unlike the first image, this one passes a default head drawable as the third argument.
        holder?.setImageResourcesUrl(R.id.news_wonderfulexpress_item_iv_head, item?.columnPicture, R.drawable.rf_app_news_defaul_head_icon)

    }

}
