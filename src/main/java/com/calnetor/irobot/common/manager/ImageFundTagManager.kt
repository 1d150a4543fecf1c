/*
 * Turns fund tag codes into styled segments appended to a SpannableStringBuilder. insertImgTag
 * handles the three known codes with a fixed drawable and width, taken from getShowTag and
 * getTagWidth. insertTextTag draws any non-empty text as a blue rounded label. Both methods change
 * the builder they are given and return that same builder, so calls can be chained.
 */
package com.calnetor.irobot.common.manager

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.span.RoundedBackgroundSpan
import com.calnetor.irobot.common.widget.span.XImageSpan
import com.branenix.R

object ImageFundTagManager {

    /**
     * Only these three codes have a drawable; any other code returns null, and insertImgTag then
     * appends nothing.
     */
    fun getShowTag(tagCode: String): Int?{
        when(tagCode){
            "GOLDEN_SELECTED" -> {
                return R.drawable.rf_common_ic_best_funds
            }
            "GOLDEN_BULL" -> {
                return R.drawable.rf_common_fund_type_pull
            }
            "ZERO_BUY_RATE" -> {
                return R.drawable.rf_common_fund_type_zero
            }
            else -> {
                return null
            }
        }
    }

    /**
     * The widths are dp values that insertImgTag passes through dp2px; an unknown code gives 0.
     */
    fun getTagWidth(tagCode: String): Float{
        when(tagCode){
            "GOLDEN_SELECTED" -> {
                return 31f
            }
            "GOLDEN_BULL" -> {
                return 56f
            }
            "ZERO_BUY_RATE" -> {
                return 64f
            }
            else -> {
                return 0f
            }
        }
    }

    fun insertImgTag(context: Context, ssb: SpannableStringBuilder, tag: String):SpannableStringBuilder {
        // An empty tag leaves the builder unchanged.
        if (tag.isEmpty()) return ssb
        var imageSpan:XImageSpan? = null
        getShowTag(tag)?.let {
            imageSpan = XImageSpan(context, it).apply {
                width = dp2px(getTagWidth(tag)).toInt()
                height = dp2px(16f).toInt()
                marginRight = dp2px(4)
            }
        }

        imageSpan?.let {
            val start = ssb.length
            // The tag code itself is appended as the characters the image span covers; for
            // example, "ZERO_BUY_RATE" adds 13 characters under one span sized 64dp by 16dp.
            ssb.append(tag)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text appended after the tag does not join this span,
            // so each later tag keeps its own span.
            ssb.setSpan(it, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }

    fun insertTextTag(context: Context, ssb: SpannableStringBuilder, tag:String):SpannableStringBuilder {
        if (tag.isEmpty()) return ssb
        val rounded = RoundedBackgroundSpan().apply {
            setCornerRadius(dp2px(2))
            setTextColor(ColorUtil.getResourcesColor(context,R.color.color_1e69fe))
            setBordColor(Color.TRANSPARENT)
            setBackgroundColor(ColorUtil.getResourcesColor(context,R.color.color_19_1e69fe))
            setMargin(0,0,dp2px(4),0)
            textSize = dp2px(12)?.toFloat() ?: 0f
            setPadding(dp2px(4),dp2px(1),dp2px(4),dp2px(1))
        }

        // Unlike insertImgTag, any non-empty text gets a label, and the span covers exactly the
        // appended text.
        val start = ssb.length
        ssb.append(tag)
        ssb.setSpan(rounded, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return ssb
    }
}
