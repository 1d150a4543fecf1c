/*
 * Turns a message containing "<tag>name</tag>" markup into styled text. Each tag in the bean's
 * list whose marked-up name occurs in the message has its markup stripped and its position
 * recorded. The recorded ranges then get spans: COLOR tags are coloured and bolded, and every
 * other type becomes clickable and opens the URL built by parseRoute through ARouter.
 * handleRichText places the result in a TextView and wires up tap handling.
 */
package com.calnetor.iia.module_common.utils

import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.CommonTagsMessageBean
import com.calnetor.iia.module_common.span.ClickSpan
import com.calnetor.iia.module_common.span.ColorWithBoldSpan

object CustomTagHandler {

    fun handleRichText(view: TextView?, bean: CommonTagsMessageBean?) {
        view?.apply {
            // A transparent highlight keeps a tapped span from showing a coloured selection box.
            highlightColor = Color.TRANSPARENT
            // LinkMovementMethod is what delivers taps to clickable spans in a TextView; without
            // it the click spans would never fire.
            movementMethod = LinkMovementMethod.getInstance()
            text = format2Spannable(bean)
        }
    }

    fun format2Spannable(bean: CommonTagsMessageBean?): CharSequence {
        if (bean == null) {
            return ""
        }
        val formatDataList = arrayListOf<FormatData>()
        var message = bean.message
        // Tags are handled in list order. Blank names and names not found are skipped, and only
        // the first occurrence of each marked-up name is replaced, so a repeated name keeps its
        // later markup.
        bean.tags?.filterNotNull()?.forEach {
            if (!it.targetName.isNullOrBlank()) {
                val findStr = "<tag>${it.targetName}</tag>"
                // The search runs on the already stripped message, so this position is valid in
                // the text with earlier tags removed.
                val position = message?.indexOf(findStr) ?: -1
                if (position > -1) {
                    val replaceStr = it.targetName!!
                    // Stripping the markup shifts later text left, so positions already recorded
                    // for tags after this one are moved back by the markup length.
                    message = message?.replaceFirst(findStr, replaceStr, false)
                    formatDataList.forEach { recorded ->
                        if (recorded.position > position) {
                            // Example: in "x<tag>B</tag>y<tag>A</tag>" with tags [A, B], A is
                            // recorded at 14. B is then found at 1 and its markup is stripped,
                            // leaving "xByA", so A moves back by 12 - 1 = 11 to 3.
                            recorded.position -= findStr.length - replaceStr.length
                        }
                    }
                    val formatData = FormatData()
                    formatData.position = position
                    formatData.targetStr = replaceStr
                    formatData.originData = it
                    formatDataList.add(formatData)
                }
            }
        }
        val spanString = SpannableStringBuilder(message)
        if (formatDataList.isNotEmpty()) {
            formatDataList.forEach { formatData ->
                val originData = formatData.originData ?: return@forEach
                // Target id "1" gives red and "-1" gives green; any other id gets no span. With
                // INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it but text
                // inserted at its end does not.
                if (originData.type == "COLOR") {
                    when (originData.targetId) {
                        "1" -> {
                            Color.rgb(255, 68, 57)
                        }
                        "-1" -> {
                            Color.rgb(23, 180, 73)
                        }
                        else -> null
                    }?.let {
                        spanString.setSpan(ColorWithBoldSpan(it), formatData.position, formatData.endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    // The URL is built only when the span is tapped. A blank result does nothing,
                    // and any exception from parsing or navigation is printed and swallowed.
                    spanString.setSpan(ClickSpan {
                        try {
                            val uriStr = parseRoute(originData)
                            if (uriStr.isNotBlank()) {
                                ARouter.getInstance().build(Uri.parse(uriStr)).navigation()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, formatData.position, formatData.endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spanString
    }

    /**
     * Holds one found tag: its start in the stripped message, its visible text and its source tag;
     * endPos is the exclusive end.
     */
    private class FormatData {
        var position = -1
        var targetStr = ""
        val endPos: Int
            get() = position + targetStr.length

        var originData: CommonTagsMessageBean.TagBean? = null
    }

    /**
     * Builds a route under the app base URL from the tag type, inserting targetId as secId, ticker
     * or id, and for INDUSTRY also targetName as market; unknown types give an empty string.
     */
    internal fun parseRoute(bean: CommonTagsMessageBean.TagBean): String {
        return when (bean.type) {
            "INDEX" -> {
                "${CommonConfig.getAppBaseUrl()}/stock/index/detail?secId=${bean.targetId}"
            }
            "STOCK" -> {
                "${CommonConfig.getAppBaseUrl()}/stock/detail?ticker=${bean.targetId}"
            }
            "INDUSTRY" -> {
                "${CommonConfig.getAppBaseUrl()}/market/plate/detail?id=${bean.targetId}&market=${bean.targetName}&type=industry"
            }
            "BEST_CHG" -> {
                "${CommonConfig.getAppBaseUrl()}/box/main"
            }
            "STOCK_DIAGNOSIS" -> {
                "${CommonConfig.getAppBaseUrl()}/stockmarket/stock/diagnosis/enter"
            }
            "INDUSTRY_ROTATION" -> {
                "${CommonConfig.getAppBaseUrl()}/rotation/industry/main"
            }
            else -> ""
        }
    }
}
