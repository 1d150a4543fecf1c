/*
 * Builds a solid rounded rectangle of one color; cornerRadius is taken in dp and converted to
 * pixels through ScreenUtils.
 */
package com.calnetor.irobot.common.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import com.calnetor.common_utils.sys.ScreenUtils

fun createRectRadiusDrawable(@ColorInt color: Int, cornerRadius: Int): Drawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(color)
    drawable.cornerRadius = ScreenUtils.dp2px(cornerRadius.toFloat()).toFloat()
    return drawable
}
