/*
 * Shows each news item's title in the news item layout, one text view per row.
 */
package com.calnetor.rf_app_module_mine.mine.adapter

import android.content.Context
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.mine.bean.MineNewsItemBean

class MineNewsAdapter(context: Context, data: List<MineNewsItemBean>): CommonAdapter<MineNewsItemBean>(context, data, R.layout.rf_mine_mine_new_item) {

    override fun convertView(viewHolder: ViewHolder, item: MineNewsItemBean, position: Int) {
        // A null title is shown as "--" rather than being passed through as null.
        viewHolder.setText(R.id.tv_title, item.title ?: "--")
    }
}
