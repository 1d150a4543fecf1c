/*
 * Shows a banner carousel on top of BaseUltraViewPagerWrapper. Each page is inflated from a
 * configurable layout and bound by BannerViewHolder, which shows a drawable or loads a URL with
 * Glide. Taps on a page's image go to onItemBannerClickListener. setList chooses the mode: one
 * item gets a static page with no indicator, while other sizes auto-scroll and rebuild the
 * indicator. The indicator fields are shared state that indicatorApply updates and createIndicator
 * reads.
 */
package com.calnetor.iia.module_common.view.ultraviewpager.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.common_view.holder.BaseHolder
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.utils.BitmapUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.module_common.view.ultraviewpager.BaseUltraViewPagerWrapper
import com.calnetor.iia.module_common.view.ultraviewpager.UltraViewPager

import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 轮播图
 */
class SimpleBannerView @JvmOverloads constructor(context: Context?,
                                                 attrs: AttributeSet? = null)
    : BaseUltraViewPagerWrapper<SimpleBannerView.SimpleBannerInfo?>(context, attrs) {

    /**
     * 10dp, used as the default focus width and, whole and halved, as the indicator's last two
     * margins.
     */
    private val mIndicatorWidth by lazy { ScreenUtils.dp2px(10f) }
    private var indicatorFocusWidth = mIndicatorWidth
    /**
     * Normal dots default to half the focus width, e.g. 10dp becomes 5dp.
     */
    private var indicatorNormalWidth = mIndicatorWidth / 2
    private var mIndicatorHeight = ScreenUtils.dp2px(3f)
    private var mFocusColor = Color.WHITE
    /**
     * Half-transparent white, since alpha is 0x80.
     */
    private var mNormalColor = Color.argb(0x80, 0xFF, 0xFF, 0xFF)
    private var mItemLayoutResId = R.layout.common_item_banner_view
    var onItemBannerClickListener: OnItemBannerClickListener? = null
    private var mIndicatorGravity = Gravity.RIGHT or Gravity.BOTTOM

    init {
        // With a null context there is no typed array, so the default item layout stays.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.SimpleBannerView)
        if (typedArray != null) {
            mItemLayoutResId = typedArray.getResourceId(
                R.styleable.SimpleBannerView_sbv_itemLayout, mItemLayoutResId
            )
        }
        typedArray?.recycle()
    }

    override fun createItemHolder(context: Context?, itemView: View?, position: Int): BaseHolder<SimpleBannerInfo?> {
        // The click handler captures the creation position and resolves the item at click time.
        // getOrNull passes null to the listener if the list no longer reaches that position.
        return BannerViewHolder(context, itemView).apply {
            mIvBanner?.let { imageView ->
                RxJavaUtils.viewClick(imageView) {
                    onItemBannerClickListener?.let {listener ->
                        listener.onItemBannerClick(position, list.getOrNull(position))
                    }
                }
            }
        }
    }

    override fun createItemView(context: Context?, container: ViewGroup?, position: Int): View {
        return LayoutInflater.from(context)
            .inflate(mItemLayoutResId, container, false)
    }

    /**
     * Null colors keep the current ones, and omitted sizes default to the current field values.
     * Only the given arguments change.
     */
    @JvmOverloads
    fun indicatorApply(indicatorGravity: Int,
                       focusColor: Int? = null,
                       normalColor: Int? = null,
                       focusWidth: Int = indicatorFocusWidth,
                       normalWidth: Int = indicatorNormalWidth,
                       indicatorHeight: Int = mIndicatorHeight) {
        mIndicatorGravity = indicatorGravity
        mFocusColor = focusColor ?: mFocusColor
        mNormalColor = normalColor ?: mNormalColor
        indicatorFocusWidth = focusWidth
        indicatorNormalWidth = normalWidth
        mIndicatorHeight = indicatorHeight
        // The indicator is rebuilt at once, so new values show without another setList.
        createIndicator()
    }

    private fun createIndicator() {
        // The radius is half the height, so the ends are round. An odd pixel height rounds down,
        // e.g. 9px gives radius 4.
        val focusIcon = BitmapUtils.createRoundedCornerBitmap(
            indicatorFocusWidth,
            mIndicatorHeight,
            mFocusColor, mIndicatorHeight / 2
        )
        val normalIcon = BitmapUtils.createRoundedCornerBitmap(
            indicatorNormalWidth,
            mIndicatorHeight,
            mNormalColor, mIndicatorHeight / 2
        )

        // The indicator is initialised before it is configured, and build() runs last.
        initIndicator()
        setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
        getIndicator().setFocusIcon(focusIcon)
        getIndicator().setNormalIcon(normalIcon)
        getIndicator().setMargin(0, 0, mIndicatorWidth, mIndicatorWidth / 2)
        getIndicator().setIndicatorPadding(
            UIUtil.dip2px(
                context,
                5.0
            )
        )
        getIndicator().setGravity(mIndicatorGravity)
        getIndicator().build()
    }

    /**
     * A null list is ignored entirely and super.setList is not called. An empty list takes the
     * multi-item branch.
     */
    override fun setList(list: MutableList<SimpleBannerInfo?>?) {
        val size = list?.size
        if (size != null) {
            // A single banner turns off auto-scroll, looping and the indicator before the list is
            // handed over.
            if (size == 1) {
                disableAutoScroll()
                setInfiniteLoop(false)
                disableIndicator()
                super.setList(list)
            } else {
                // The indicator is recreated on every setList with more than one item.
                setAutoScroll(3500)
                createIndicator()
                super.setList(list)
            }
        }
    }

    data class SimpleBannerInfo (
        val title: String?,
        val url: String?,
        val imageDraw: Drawable?,
        val jumpRoutePath: String = ""
    )

    class BannerViewHolder(context: Context?, itemView: View?)
        : BaseHolder<SimpleBannerInfo?>(context, itemView) {

        val mIvBanner by lazy {
            itemView?.findViewById<ImageView?>(R.id.iv_banner)
        }
        /**
         * Holds the last URL handed to Glide, so rebinding the same URL skips a reload. Showing a
         * drawable leaves it unchanged.
         */
        private var lastUrl: String? = ""

        override fun setContent(context: Context?, mInfo: SimpleBannerInfo?) {
            mIvBanner?.let { imageView ->
                mInfo?.let { info ->
                    if (info.imageDraw != null) {
                        imageView.setImageDrawable(info.imageDraw)
                    } else if (info.url != lastUrl){
                        lastUrl = info.url
                        // The context must be a FragmentActivity or the cast fails. Only the
                        // source data is cached on disk, the memory cache is skipped, and failures
                        // show the placeholder.
                        Glide.with(context as FragmentActivity)
                            .load(info.url)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.drawable.common_ic_banner_placeholder)
                            .dontAnimate()
                            .skipMemoryCache(true)
                            .into(imageView)
                    }
                }
            }
        }

    }

    /**
     * Receives the tapped page's position and its item, which may be null.
     */
    interface OnItemBannerClickListener {
        fun onItemBannerClick(position: Int, info: SimpleBannerInfo?)
    }

}
