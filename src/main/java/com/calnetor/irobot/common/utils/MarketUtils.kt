/*
 * Maps an income's sign to one of three color resources: above zero, below zero, or neither.
 */
package com.calnetor.irobot.common.utils

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.branenix.R

class MarketUtils {
    companion object {

        @ColorInt
        fun getMarketColor(income: Double) : Int{
            // NaN fails both comparisons and, like zero, gets color_999999.
            return if (income > 0) {
                ContextCompat.getColor(com.calnetor.common_utils.Utils.getContext(), R.color.color_ff4040)
            } else if (income < 0) {
                ContextCompat.getColor(com.calnetor.common_utils.Utils.getContext(), R.color.color_00b377)
            } else {
                ContextCompat.getColor(com.calnetor.common_utils.Utils.getContext(), R.color.color_999999)
            }
        }
    }
}
