/*
 * Fills each row of a fund list from a FundsBean: the fund's name and sign as text, and last-year
 * profit as a percentage colored by ColorUtils.setChangeColor on the same value. The row at the
 * last index of dataList also gets a 12dp right margin.
 */
package com.calnetor.rf_app_module_mine.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.rf_app_module_mine.R
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder
import com.branenix.bean.mine.FundsBean
import com.branenix.utils.ColorUtils
import com.branenix.utils.NumberFormatUtil

class MineFundV2Adapter(
    mContext: Context,
    data: ArrayList<FundsBean>,
    layoutId: Int
) :
    CommonAdapter<FundsBean>(mContext, data, layoutId) {
    override fun convertView(viewHolder: ViewHolder, item: FundsBean, position: Int) {
        viewHolder.setText(R.id.name, item.fundName)
        viewHolder.setText(R.id.type, item.fundSign)
        viewHolder.setTextColor2(
            R.id.value,
            ColorUtils.setChangeColor(item.lastYearProfit)
        )
        viewHolder.setText(
            R.id.value,
            NumberFormatUtil.format((item.lastYearProfit?.toDouble() ?: 0.0) * 100) + "%"
        )
        val parentLayout = viewHolder.getView<ConstraintLayout>(R.id.parent_layout)
        // The last item gets an extra right margin
        if (dataList.size - 1 == position){
            // The cast holds only while parent_layout is the row's root view, because only direct
            // children of a RecyclerView carry RecyclerView.LayoutParams.
            val layoutParams = parentLayout.layoutParams as RecyclerView.LayoutParams
            layoutParams.rightMargin = ScreenUtils.dp2px(12f)
        }
    }
}
