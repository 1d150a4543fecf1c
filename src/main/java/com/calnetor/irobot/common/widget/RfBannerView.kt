/*
 * Shows a list of image items in a looping Banner carousel and handles taps on them. setBannerData
 * hides the view for a null or empty list, locks a single item in place with no swiping, looping
 * or attached indicator, and enables swiping, auto-looping and a rectangle indicator for two or
 * more items. setDatas hands the list to the base Banner while isFirstSetBannerData is true, and
 * after that pushes new lists into the existing adapter. RfBannerAdapter inflates one full-size
 * page per item, sends taps to the item's jumpUrl through ARouter, and leaves image loading to
 * RfBannerViewHolder, which uses Glide to load a GIF or a bitmap, with optional 8dp rounded
 * corners.
 */
package com.calnetor.irobot.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calnetor.common_utils.sys.ScreenUtils
import com.branenix.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

open class RfBannerView @JvmOverloads constructor(context: Context?, set: AttributeSet?) :
    Banner<RfBannerView.RfBannerItemData, BannerAdapter<RfBannerView.RfBannerItemData, RecyclerView.ViewHolder>>(context, set) {

    /**
     * Stays true until setDatas first passes a list to the base class. setFirstSetBannerData can
     * set it back so the next setDatas goes through the base class again.
     */
    private var isFirstSetBannerData = true

    private fun createIndicator() {
        // Normal and selected dots share one colour and differ only in width (8dp against 20dp),
        // with a 3dp height and 6dp spacing.
        setIndicator(RectangleIndicator(context), true)
            .setIndicatorNormalColor(Color.parseColor("#B3999999"))
            .setIndicatorSelectedColor(Color.parseColor("#B3999999"))
            .setIndicatorNormalWidth(ScreenUtils.dp2px(8f))
            .setIndicatorSelectedWidth(ScreenUtils.dp2px(20f))
            .setIndicatorHeight(ScreenUtils.dp2px(3f))
            .setIndicatorSpace(ScreenUtils.dp2px(6f))
    }

    fun setFirstSetBannerData(isFirstSetBannerData: Boolean) {
        this.isFirstSetBannerData = isFirstSetBannerData
    }


    fun setBannerData(list: MutableList<RfBannerItemData>?) {
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            if (list.size == 1) { // 当前只有一个图，不用循环和indicator
                setUserInputEnabled(false)
                isAutoLoop(false)
                // Passes false here, where createIndicator passes true.
                setIndicator(RectangleIndicator(context), false)
            } else {
                setUserInputEnabled(true)
                isAutoLoop(true)
                // Each page stays on screen for 5000 ms before the carousel moves on.
                setLoopTime(5000)
                createIndicator()
            }
            setDatas(list)
        }
    }

    /**
     * Returns this for call chaining. On later calls the adapter is kept, and only its data is
     * swapped and refreshed.
     */
    override fun setDatas(datas: MutableList<RfBannerItemData>?): Banner<*, *> {
        if (isFirstSetBannerData) {// 第一次set，创建adapter
            super.setDatas(datas)
            isFirstSetBannerData = false
        } else {
            // If no adapter exists yet, for example because the flag was cleared before any data
            // was set, the new list is not applied.
            if (adapter != null) {
                adapter.setDatas(datas)
                adapter.notifyDataSetChanged()
            }
        }
        return this
    }


    open class RfBannerAdapter(datas: MutableList<RfBannerItemData>) : BannerAdapter<RfBannerItemData, RfBannerAdapter.RfBannerViewHolder>(datas) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RfBannerViewHolder {
            val inflate =
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.rf_common_item_banner_view, parent, false)
            // Replaces the inflated layout params so each page fills the banner.
            inflate.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return RfBannerViewHolder(inflate)
        }

        override fun onBindView(holder: RfBannerViewHolder, data: RfBannerItemData, position: Int, size: Int) {
            // The listener is set again on every bind so that it captures the item now bound to
            // this recycled holder.
            holder.itemView.setOnClickListener {
                // Parse and navigation exceptions are printed and swallowed, so a bad jumpUrl
                // cannot crash a tap.
                try {
                    if (!data.jumpUrl.isNullOrEmpty()) {
                        ARouter.getInstance().build(Uri.parse(data.jumpUrl)).navigation()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            holder.setContent(holder.itemView.context, data)
        }

        /**
         * Throws at construction if view is null.
         */
        open class RfBannerViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!) {
            val ivBanner: ImageView? by lazy { view?.findViewById<ImageView>(R.id.iv_banner) }
            private val db8: Int  by lazy { ScreenUtils.dp2px(8f) }
            /**
             * setContent compares against this to skip a new Glide request when the holder is
             * rebound to the same imageUrl.
             */
            private var lastUrl: String? = ""

            @SuppressLint("CheckResult")
            open fun setContent(context: Context?, data: RfBannerItemData?) {
                if (ivBanner != null && data != null && data.imageUrl != lastUrl) {
                    lastUrl = data.imageUrl

                    // Only URLs ending in ".gif" take the animated path. Null and all other URLs
                    // load as a static bitmap.
                    if (data.imageUrl != null && data.imageUrl.endsWith(".gif")) {
                        // The context must be a FragmentActivity, or this cast throws.
                        Glide.with(context as FragmentActivity)
                            .asGif()
                            .load(data.imageUrl)
                            .apply { if (data.isRound) transform(RoundedCornersTransformation(db8, 0, RoundedCornersTransformation.CornerType.ALL)) }
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.rf_app_ic_loading_error)
                            .skipMemoryCache(true)
                            .into(ivBanner!!)
                    } else {
                        Glide.with(context as FragmentActivity)
                            .asBitmap()
                            .load(data.imageUrl)
                            .apply { if (data.isRound) transform(RoundedCornersTransformation(db8, 0, RoundedCornersTransformation.CornerType.ALL)) }
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.rf_app_ic_loading_error)
                            .dontAnimate()
                            .skipMemoryCache(true)
                            .into(ivBanner!!)
                    }
                }
            }
        }
    }

    /**
     * jumpUrl is the tap target, imageUrl the picture, and isRound turns on the 8dp corner
     * transformation.
     */
    data class RfBannerItemData(val jumpUrl: String?, val imageUrl: String?, val isRound: Boolean, val isCOUNTDOWN: Boolean, var obj: Any?)
}
