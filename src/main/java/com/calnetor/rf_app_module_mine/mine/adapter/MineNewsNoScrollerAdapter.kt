/*
 * Binds each news item to the card layout without a scroller, filling two text views per row from
 * the item's title and tag.
 */
package com.calnetor.rf_app_module_mine.mine.adapter

import android.content.Context
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.mine.bean.MineNewsItemBean

class MineNewsNoScrollerAdapter(context: Context, data: List<MineNewsItemBean>): CommonAdapter<MineNewsItemBean>(context, data, R.layout.rf_mine_mine_news_card_no_sroller_item) {

    override fun convertView(viewHolder: ViewHolder, item: MineNewsItemBean, position: Int) {
        viewHolder.run {
            // The views cross over: the item's title goes into tv_content and its tag into
            // tv_title, and either one shows "--" when null.
            setText(R.id.tv_content, item.title ?: "--")
            setText(R.id.tv_title, item.tag ?: "--")
        }
    }

}
