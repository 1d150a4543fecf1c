/*
 * Renders one home-screen column card: title, intro, update frequency, latest article, time, icon
 * and background color. The constructor inflates the card's own layout, sets two click handlers,
 * and then observes the view model's info data and show flag. The card redraws when info changes,
 * and shows or hides itself when the flag changes. The context must be both a LifecycleOwner and a
 * ViewModelStoreOwner, because the lazy properties cast it to each. Since the model comes from the
 * context's store, every card in that context shares one model instance.
 */
package com.calnetor.rf_app_module_home.v2.column

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calnetor.common_bus.BusManager
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.router.event.AppMainActivityRouterEvent
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.databinding.RfHomeColumnCardBinding
import com.calnetor.rf_app_module_home.v2.column.model.RfHomeColumnCardModel

class RfHomeColumnCard : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Because binding is lazy, this first access inflates the layout, with no parent passed to
        // the inflater.
        addView(binding.root)

        // Asks the main activity, through the bus, to open the news tab's column sub-tab, passing
        // the model's columnType as params.
        binding.tvMore.setOnClickListener {
            BusManager.getBus().post(
                AppMainActivityRouterEvent("news", "/irobo/main?subTab=column&params=" + model.columnType)
            )
        }
        // Does nothing until info holds an articleId; after that, it opens the theme detail page
        // under the configured web base URL.
        binding.layerNews.setOnClickListener {
            val articleId = model.info.value?.articleId
            articleId?.let {
                startARouter(CommonConfig.rfWebBaseUrl + "/board/theme/detail?id=$articleId")
            }
        }

        model.info.observe(lifecycleOwner) {
            // A null name shows "--". A name longer than 7 characters is cut to its first 7 plus
            // "...", so a 10-character name shows 7 characters and "...".
            binding.tvTitle.text = it.columnName.let {
                if (it == null) {
                    "--"
                } else if (it.length > 7) {
                    "${it.substring(0, 7)}..."
                } else {
                    it
                }
            }
            binding.tvDes.text = it.columnBriefIntro ?: "--"
            binding.tvUpdate.text = it.updateFrequency ?: "--"
            binding.tvNewsTitle.text = it.articleTitle ?: "--"

            // The article image is hidden when articlePic is null or empty.
            loadImage(it.articlePic)

            binding.tvTime.text = it.dealTime
            binding.imgBg.setRound(8.dp2px())

            Glide.with(context).load(it.icon)
                .error(R.drawable.rf_home_icon_default)
                .placeholder(R.drawable.rf_home_icon_default)
                .into(binding.imgIcon)

            // If parseColor throws on the backgroundColor value, the background falls back to the
            // color_fff2f2 resource.
            val drawable = try {
                ColorDrawable(Color.parseColor(it.backgroundColor))
            } catch (e: Exception) {
                e.printStackTrace()
                ColorDrawable(
                    ColorUtil.getResourcesColor(
                        this.context,
                        R.color.color_fff2f2
                    )
                )
            }
            binding.imgBg.setImageDrawable(drawable)
        }
        model.isShowCard().observe(lifecycleOwner) {
            // GONE, not INVISIBLE, so a hidden card takes no space in its parent.
            visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun loadImage(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            binding.img.visibility = View.VISIBLE
            // The article image uses 4dp corners, while the background uses 8dp through setRound.
            val bitmapTransform = RoundedCorners(ScreenUtils.dp2px(4f))
            Glide.with(context).asBitmap()
                .load(url)
                .transform(CenterCrop(), bitmapTransform)
                .error(R.drawable.rf_app_rect_solid_h14_stroke_h2_corners_4)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.img)
        } else {
            binding.img.visibility = View.GONE
        }
    }

    private val binding by lazy {
        RfHomeColumnCardBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The cast throws ClassCastException when the context is not itself a LifecycleOwner.
     */
    private val lifecycleOwner by lazy {
        context as LifecycleOwner
    }

    private val model by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(RfHomeColumnCardModel::class.java)
    }
}
