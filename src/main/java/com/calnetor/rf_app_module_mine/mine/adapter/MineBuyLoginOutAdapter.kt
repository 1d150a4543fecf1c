/*
 * Binds each fund to the logged-out buy-item layout in the same way as the buy adapter, except
 * that every row gets one fixed background and there is no flag image. A missing sign shows "--"
 * and a missing name shows an empty string.
 */
package com.calnetor.rf_app_module_mine.mine.adapter

import android.content.Context
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_mine.R
import com.branenix.bean.mine.FundsBean

class MineBuyLoginOutAdapter(context: Context, data: List<FundsBean>): CommonAdapter<FundsBean>(context, data, R.layout.rf_mine_buy_login_out_item) {

    override fun convertView(viewHolder: ViewHolder, item: FundsBean, position: Int) {
        viewHolder.run {
            getView<android.view.View>(R.id.bg).setBackgroundResource(R.drawable.rf_common_rect_solid_f0f9ff_corners_4)
            setText(R.id.tv_title, item.fundSign ?: "--")
            setText(R.id.tv_des, item.fundName ?: "")
            // The percent sign is appended to whatever getReturnStr yields, while the color comes
            // separately from getReturn.
            setText(R.id.tv_change, item.getReturnStr() + "%")
            setTextColor2(R.id.tv_change, MarketUtils.getMarketColor(item.getReturn()))
            setText(R.id.tv_change_des, item.getReturnType())
        }

    }
}
