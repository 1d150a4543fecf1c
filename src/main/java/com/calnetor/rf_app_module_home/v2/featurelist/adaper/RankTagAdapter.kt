/*
 * Binds a FundRankItem to each list row, showing its name, description, top and bottom texts and
 * an optional percentage value. A null item leaves the row's views untouched, which is how
 * placeholder rows are drawn.
 */
package com.calnetor.rf_app_module_home.v2.featurelist.adaper

import android.content.Context
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.common.bean.FundRankItem
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder
import com.branenix.utils.NumberFormatUtil

/**
 * Data may contain nulls, so placeholder lists of null items can be shown before real items
 * arrive.
 */
class RankTagAdapter(context: Context, data: List<FundRankItem?>, layoutid:Int): CommonAdapter<FundRankItem?>(context, data, layoutid) {
    override fun convertView(holder: ViewHolder?, item: FundRankItem?, position: Int) {
        //文字是标签名，描述是类型描述
        item?.let {
            holder?.setText(R.id.title, it.barName)
            holder?.setText(R.id.descriptext, it.describe)

            //value的值统一取numberValue，按百分比显示并带+号
            item.numberValue?.let { number->
                holder?.setText(R.id.value, "+${NumberFormatUtil.format(number*100)}%")
                holder?.setVisible(R.id.value, true)
            }?:run { holder?.setVisible(R.id.value, false) }
            holder?.setText(R.id.toptext, it.top)
            holder?.setText(R.id.bottomtext, it.bottom)

        }
    }
}
