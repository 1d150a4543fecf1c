/*
 * Binds each suggestion into a TextView and colors the last occurrence of the user's query inside
 * fundAndCodeStr red. Items without a query get null text.
 */
package com.calnetor.rf_app_module_search.v2.association

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.AssociationBean

class SearchAssociationV2Adapter(
    mContext: Context,
    data: List<AssociationBean.ItemsDTO>,
    layoutId: Int
) : CommonAdapter<AssociationBean.ItemsDTO>(mContext, data, layoutId) {

    override fun convertView(viewHolder: ViewHolder, item: AssociationBean.ItemsDTO, position: Int) {
        val view = viewHolder.getView<TextView>(R.id.search_associate_name)
        val query = item.query
        // query is filled in by the view model's mapping, so a null here clears the row's text.
        val spanned: Spanned? = if (query == null){
            null
        } else{
            getSpanned(item.fundAndCodeStr, query)
        }

        view.text = spanned
    }

    private fun getSpanned(s: String, s1: String): Spanned {
        val spanned = SpannableString(s)
        // The match is exact and case-sensitive, and only the last occurrence is marked: in "abc
        // abc" with query "abc", lastIndex is 4, so characters 4 to 7 are colored.
        val lastIndex = s.lastIndexOf(s1)
        if (lastIndex != -1) {
            // 添加红色标记
            spanned.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4040")),
                lastIndex,
                lastIndex + s1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanned
    }
}
