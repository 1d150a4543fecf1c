/*
 * Builds the dark toast look for the toast library. createView returns a padded, rounded,
 * semi-transparent black TextView with light text, and the library places that view centered and
 * raised by getYOffset. ToastClient creates a fresh instance of this class on each show while its
 * style is CustomBlack.
 */
package com.calnetor.irobot.common.utils.toast

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.irobot.common.utils.dp2px
import com.hjq.toast.config.IToastStyle
import com.branenix.R

class CustomBlackToastStyle: IToastStyle<TextView> {
    override fun createView(context: Context): TextView {
        return TextView(context).apply {
            // Uses the platform's message id, the same id that Android's standard toast layout
            // gives its text view.
            id = android.R.id.message
            gravity = Gravity.START
            setTextColor(Color.parseColor("#f3f3f3"))
            // The size has already been converted to pixels, so the unit passed must be PX and not
            // SP.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp2px())
            16.dp2px(context).apply {
                setPaddingRelative(this, this, this, this)
            }
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            background = getBackgroundDrawable(context)
            // An elevation of 3dp gives the toast a shadow over the content beneath it.
            z = getTranslationZ(context)
            maxLines = 10
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getYOffset(): Int {
        // The offset is negative, so the centered toast sits 24dp above the middle.
        return (-24).dp2px()
    }

    private fun getBackgroundDrawable(context: Context): Drawable {
        return GradientDrawable().apply {
            setColor(ColorUtil.getResourcesColor(context, R.color.color_000000_70))
            cornerRadius = 8f.dp2px(context)
        }
    }

    private fun getTranslationZ(context: Context): Float = 3f.dp2px(context)

}
