/*
 * Base for banner card holders. It keeps the rounding flag and a corner radius, and loadImage
 * fetches a URL into an ImageView with Glide. Subclasses implement setContent and call loadImage
 * with that radius when they show a picture.
 */
package com.calnetor.modulehighpoint.widget.holder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calnetor.modulehighpoint.R
import com.calnetor.modulehighpoint.utils.Utils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

abstract class RfCommonBaseHolder<T>(
    parent: View,
    val isRound: Boolean
) : RecyclerView.ViewHolder(parent) {
    /**
     * Computed once per holder from Utils.dp2px(8f), and passed by subclasses as the corner
     * radius.
     */
    val round: Float = Utils.dp2px(8f).toFloat()
    abstract fun setContent(position: Int, item: T)

    protected fun loadImage(
        imageUrl: String,
        view: ImageView,
        rounded: Boolean,
        radius: Int
    ) {
        // The check is case-sensitive, so only URLs ending exactly in lowercase .gif load as
        // animated GIFs, and everything else is decoded as a bitmap.
        if (imageUrl.endsWith(".gif")) {
            val options = Glide.with(itemView).asGif().load(imageUrl)
            // Corners are rounded only when asked, with the same radius on all four corners and
            // zero margin.
            if (rounded) {
                options.transform(RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))
            }
            // Both branches skip the memory cache, cache on disk, and show the error drawable if
            // loading fails.
            options
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.high_point_loading_error)
                .skipMemoryCache(true)
                .into(view)
        } else {
            val options = Glide.with(itemView).asBitmap().load(imageUrl)
            if (rounded) {
                options.transform(RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))
            }
            options
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.high_point_loading_error)
                .dontAnimate()
                .skipMemoryCache(true)
                .into(view)
        }
    }
}
