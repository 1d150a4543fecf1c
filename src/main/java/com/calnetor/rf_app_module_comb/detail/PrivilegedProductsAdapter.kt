/*
 * Binds each product item into a list row, writing name, risk tag, maximum amount, target return
 * and deadline into their text views. Null fields show dash placeholders.
 */
package com.calnetor.rf_app_module_comb.detail

import android.content.Context
import com.calnetor.irobot.common.utils.formatApplies
import com.calnetor.rf_app_module_comb.R
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder

/**
 * 专属定制产品信息列表
 */
class PrivilegedProductsAdapter constructor(context: Context, data: MutableList<PrivilegedProductItem>)
    :CommonAdapter<PrivilegedProductItem>(context, data, R.layout.rf_app_item_privileged_product) {
    override fun convertView(viewHolder: ViewHolder, item: PrivilegedProductItem?, position: Int) {
        viewHolder.setText(R.id.prod_name, item?.prodName?:"--------")
        viewHolder.setText(R.id.risk_tag, item?.riskTag?:"----")
        viewHolder.setText(R.id.max_sub_amount, item?.maxSubAmount?:"-----")
        // The value is multiplied by 100 before formatApplies, then % is appended; 0.0523 becomes
        // 5.23, and null becomes 0.0.
        viewHolder.setText(R.id.target_return, "${((item?.targetReturn?:0.0)*100).formatApplies()}%")
        viewHolder.setText(R.id.target_deadline, item?.targetDeadline?:"----")

    }
}
