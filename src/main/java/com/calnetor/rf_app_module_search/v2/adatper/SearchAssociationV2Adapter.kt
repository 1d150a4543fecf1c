/*
 * RecyclerView adapter for search suggestions that shows each item's fundAndCodeStr with the
 * user's query drawn in a fixed highlight colour.
 */
package com.calnetor.rf_app_module_search.v2.adatper

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.AssociationBean
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder

class SearchAssociationV2Adapter(mContext: Context, data: List<AssociationBean.ItemsDTO>, layoutId: Int) : CommonAdapter<AssociationBean.ItemsDTO>(mContext, data, layoutId) {


    override fun convertView(holder: ViewHolder, item: AssociationBean.ItemsDTO, position: Int) {
        (holder.getView(R.id.search_associate_name) as TextView).text = item.query?.run {
            getSpanned(item.fundAndCodeStr, this)
        }
    }

    // Highlights the last occurrence of the keyword in the source text
    private fun getSpanned(source: String, keyword: String): Spanned {
        val style = SpannableString(source)
        // Matching is case-sensitive. For source "ABC 123 ABC" and keyword "ABC", lastIndexOf
        // gives 8 and the end index is 11, so only the second ABC is coloured.
        val lastIndexOf = source.lastIndexOf(keyword)
        if (lastIndexOf == -1) {
            return style
        }
        val keywordEndIndex = lastIndexOf + keyword.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge.
        style.setSpan(ForegroundColorSpan(Color.parseColor("#FFF29419")), lastIndexOf, keywordEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return style
    }

}
