/*
 * Binds one shortcut's icon into two overlapping views from the same item layout, a plain
 * ImageView and a Lottie animation view, and shows whichever matches the item's imageType. It also
 * sets a small corner-mark label that is hidden when there is no text.
 */
package com.calnetor.rf_app_module_home.v2.enter.helper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.calnetor.irobot.common.net.bean.IconItemBean
import com.calnetor.rf_app_module_home.R

object HomeEnterItemHelper {
    fun dealImage(
        context: Context,
        imgIcon: ImageView,
        imgLottie: LottieAnimationView,
        config: IconItemBean
    ) {
        // Load failures are only printed, so a bad animation source does not throw out of this
        // binding.
        imgLottie.setFailureListener { obj: Throwable ->
            obj.printStackTrace()
        }
        // Once an animation is loaded, this clears the placeholder background that the DYNAMIC
        // branch sets.
        imgLottie.addLottieOnCompositionLoadedListener {
            imgLottie.setBackgroundColor(Color.TRANSPARENT)
        }
        // An imageType other than these three values matches no branch, so neither view's content
        // or visibility is changed.
        when (config.imageType) {
            "STATICS" -> {
                context.let {
                    Glide.with(it)
                        .load(config.imageUrl)
                        .error(R.drawable.rf_home_icon_default)
                        .placeholder(R.drawable.rf_home_icon_default)
                        .into(imgIcon)
                    imgLottie.visibility = View.INVISIBLE
                    imgIcon.visibility = View.VISIBLE
                }
            }
            "DYNAMIC" -> {
                imgLottie.clearAnimation()
                // The default icon sits behind the animation as its background until the
                // composition loads and the listener above clears it.
                imgLottie.setBackgroundResource(R.drawable.rf_home_icon_default)
                // When imageJson is null, nothing is played and the Lottie view shows only the
                // default background.
                config.imageJson?.let { url ->
                    imgLottie.setAnimationFromUrl(url)
                    imgLottie.playAnimation()
                }
                imgLottie.visibility = View.VISIBLE
                imgIcon.visibility = View.INVISIBLE
            }
            null -> {
                // Without a type, imageId is converted with toInt() and loaded as a resource id;
                // when imageId is null, the ImageView keeps its current content but is still
                // shown.
                context.let {
                    config.imageId?.let { it1 ->
                        Glide.with(it)
                            .load(it1.toInt())
                            .into(imgIcon)
                    }
                    imgLottie.visibility = View.INVISIBLE
                    imgIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    fun dealIconMark(tvIconMark: TextView, s: String?) {
        tvIconMark.text = s ?: ""
        // For example, null gives empty text with GONE, which removes the label from the layout
        // rather than leaving a blank gap.
        tvIconMark.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
