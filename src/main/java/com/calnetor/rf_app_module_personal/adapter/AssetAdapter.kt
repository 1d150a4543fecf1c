/*
 * Binds each MyTypeObj row of an asset list to its views, showing the item's name, its value
 * formatted with a percent sign, and a color filter on the color view.
 */
package com.calnetor.rf_app_module_personal.adapter

import android.content.Context

import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.rf_app_module_personal.R
import com.calnetor.rf_app_module_personal.info.v2.asset.bean.MyTypeObj
import com.branenix.utils.NumberFormatUtil

/**
 * 资产配置列表
 */

class AssetAdapter(context: Context, data: List<MyTypeObj>, layoutId: Int) :
    CommonAdapter<MyTypeObj>(context, data, layoutId) {

    override fun convertView(holder: ViewHolder?, item: MyTypeObj, position: Int) {
        // A value formatted as "12.5" would be shown as "12.5%".
        holder?.setText(R.id.percent, "${NumberFormatUtil.format(item.value)}%")
        holder?.setText(R.id.name, item.name)
        // When holder is null, none of the three views are set.
        holder?.setImageViewColorFilter(R.id.color_view, item.color)
    }
}
