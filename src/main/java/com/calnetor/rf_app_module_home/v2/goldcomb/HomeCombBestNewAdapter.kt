/*
 * Binds each HomeGoldCombBean to one row of the rf_app_item_comb_best_new layout. The row shows a
 * picture with a default placeholder, the recommendation reason, the scenario name, a return text
 * coloured from the numeric return, and the return type.
 */
package com.calnetor.rf_app_module_home.v2.goldcomb

import android.content.Context
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.common.bean.HomeGoldCombBean
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder
import com.branenix.utils.ColorUtils

class HomeCombBestNewAdapter(context: Context, data: MutableList<HomeGoldCombBean>) :
    CommonAdapter<HomeGoldCombBean>(context, data, R.layout.rf_app_item_comb_best_new) {
    override fun convertView(
        viewHolder: ViewHolder,
        bean: HomeGoldCombBean?,
        i: Int
    ) {
        viewHolder.run {
            setImageResourcesUrl(R.id.image, bean?.pictureUrl, R.mipmap.rf_app_ic_default)
            // A null reason, return text or return type shows "--". A null scenario name shows an
            // empty string instead.
            setText(R.id.name, bean?.recReason ?: "--")
            setText(R.id.tv_reason, bean?.scenarioName ?: "")
            setText(R.id.tv_gains, bean?.returnStr ?: "--")
            // The colour comes from the numeric `return` field, not from returnStr. The displayed
            // text and its colour therefore come from two separate fields.
            setTextColor2(R.id.tv_gains, ColorUtils.setChangeColor(bean?.`return`))
            setText(R.id.tv_gains_des, bean?.returnType ?: "--")
        }
    }
}
