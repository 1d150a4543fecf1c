/*
 * Binds each fund in the list to the buy-item layout and alternates its background and flag image
 * between even and odd rows. The return text gets a percent sign, and MarketUtils picks its color
 * from the numeric return.
 */
package com.calnetor.rf_app_module_mine.mine.adapter

import android.content.Context
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_mine.R
import com.branenix.bean.mine.FundsBean

class  MineBuyAdapter(context: Context, data: List<FundsBean>): CommonAdapter<FundsBean>(context, data, R.layout.rf_mine_buy_item) {

    override fun convertView(viewHolder: ViewHolder, item: FundsBean, position: Int) {
        viewHolder.run {
            // Even positions (0, 2, ...) take the first resource and odd ones the second, so
            // neighbouring rows always differ. For example, position 3 gets the second pair.
            getView<android.view.View>(R.id.bg).setBackgroundResource(if (position % 2 == 0) R.drawable.rf_common_rect_solid_f0f9ff_corners_4 else R.drawable.rf_common_rect_solid_fff8f0_corners_4)
            setImageResource2(R.id.img_flag, if (position % 2 == 0) R.mipmap.rf_mine_buy_blue_bg else R.mipmap.rf_mine_buy_yellow_bg)
            // A missing sign shows "--", but a missing name becomes an empty description rather
            // than a placeholder.
            setText(R.id.tv_title, item.fundSign ?: "--")
            setText(R.id.tv_des, item.fundName ?: "")
            setText(R.id.tv_change, item.getReturnStr() + "%")
            setTextColor2(R.id.tv_change, MarketUtils.getMarketColor(item.getReturn()))
            setText(R.id.tv_change_des, item.getReturnType())
        }
    }
}
