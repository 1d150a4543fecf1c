/*
 * Binds each PrivilegedProductItem to a row of the rf_app_item_privileged_product layout. The base
 * CommonAdapter calls convertView for each position, and a null item or any null field shows a
 * dash placeholder instead.
 */
package com.calnetor.rf_app_module_fund.detail.privilege

import android.content.Context
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.formatApplies
import com.calnetor.rf_app_module_fund.R

class PrivilegedProductsAdapter constructor(context: Context, data: MutableList<PrivilegedProductItem>) :
    CommonAdapter<PrivilegedProductItem>(context, data, R.layout.rf_app_item_privileged_product) {
    /**
     * A null targetReturn counts as 0.0, so the row shows zero. A value such as 0.035 becomes 3.5,
     * is formatted by formatApplies, and gets a % sign appended.
     */
    override fun convertView(holder: ViewHolder, t: PrivilegedProductItem?, position: Int) {

        holder.setText(R.id.prod_name, t?.prodName?:"--------")
        holder.setText(R.id.risk_tag, t?.riskTag?:"----")
        holder.setText(R.id.max_sub_amount, t?.maxSubAmount?:"-----")
        // targetReturn is a fraction, shown as a percentage
        holder.setText(R.id.target_return, ((t?.targetReturn?:0.0) * 100).formatApplies()+"%")
        holder.setText(R.id.target_deadline,t?.targetDeadline?:"----")

    }
}
