/*
 * Turns label data into tag types and draws a tag inside text. querySelfFundLabel maps label codes
 * to ETagType values, orders them by sort and keeps at most two. insertSpan appends a tag's title
 * to a buffer and covers those characters with a LabelSpan, which draws the tag in their place.
 */
package com.calnetor.irobot.common.manager.tag

import android.text.SpannableStringBuilder
import android.text.Spanned

import com.calnetor.irobot.common.net.bean.LabelInfoBean

/** 标签管理 */
object AppLabelManager {
    fun insertSpan(buffer: SpannableStringBuilder, target: ETagType, title: String): SpannableStringBuilder {
        // UNKNOW appends nothing, and the buffer comes back unchanged.
        val tag = if (target != ETagType.UNKNOW) target else null
        tag?.let {
            val s = buffer.length
            buffer.append(it.title)
            val e = buffer.length
            // The appended characters are always the enum title, but RISING_FOR_DAYS draws the
            // caller's title instead; INCLUSIVE_INCLUSIVE makes text inserted at either edge join
            // the span.
            buffer.setSpan(LabelSpan(it, if (it == ETagType.RISING_FOR_DAYS) title else it.title), s, e,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return buffer
    }

    fun querySelfFundLabel(labels: List<LabelInfoBean>?): List<ETagType> {
        val labelTypeList: MutableList<ETagType> = mutableListOf()
        labels?.let {
            // Unmatched codes become UNKNOW, whose sort of Int.MAX_VALUE puts it last.
            val tagList = it.map { queryLabel -> ETagType.findTagByTag(queryLabel.code) }.sortedBy { it.sort }
            for (tag in tagList) {
                //最多取两个， 优先使用高等级的标签
                if (tag == ETagType.UNKNOW || labelTypeList.size >= 2 || tag == ETagType.RISING_FOR_DAYS)
                    continue

                if (labelTypeList.isEmpty()) {
                    labelTypeList.add(tag)
                } else {
                    // Level is compared only with the last kept tag, so duplicates and same-level
                    // neighbours are dropped: GOLDEN_SELECTED, USER_HOLDING,
                    // ANNUAL_POSITIVE_INCOME keeps the first two, while ANNUAL_POSITIVE_INCOME,
                    // COUPON_ENABLE keeps only the first.
                    if (labelTypeList[labelTypeList.size - 1].level != tag.level) {
                        labelTypeList.add(tag)
                    }
                }
            }
        }
        return labelTypeList
    }
}
