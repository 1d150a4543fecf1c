/*
 * Builds the header of a detail screen: a top banner, a bottom banner and a row of tappable icons.
 * Each part is fed by LiveData on a HighPointViewModel taken from the hosting context. The
 * constructor inflates the binding and wires every observer at once, so the view must be created
 * with a context that is both a ViewModelStoreOwner and a LifecycleOwner. Each banner starts with
 * whatever its LiveData already holds and is refreshed on every emission. The bottom banner's
 * refresh runs in a coroutine that a newer emission cancels. Icon cells are rebuilt from scratch
 * by getIconChild whenever the icon list changes.
 */
package com.calnetor.modulehighpoint.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.modulehighpoint.common.bean.IconItemBean
import com.calnetor.modulehighpoint.databinding.HightPointDetailHeardBinding
import com.calnetor.modulehighpoint.model.HighPointViewModel
import com.calnetor.modulehighpoint.utils.Utils
import com.calnetor.modulehighpoint.widget.adapter.HighPointCommonBannerAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HighPointHeardView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Inflated without a parent, so initView attaches the root by hand; internal so other classes
     * in the module can reach the child views.
     */
    internal val binding by lazy { HightPointDetailHeardBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Scoped to the hosting context, so other lookups of HighPointViewModel through the same owner
     * share this instance; the cast throws if the context is not a ViewModelStoreOwner.
     */
    private val model by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(HighPointViewModel::class.java) }
    private val lifecycleOwner by lazy { context as LifecycleOwner }
    /**
     * Holds the pending bottom-banner coroutine so a newer emission can cancel the previous
     * delayed re-set.
     */
    private var bottomBannerJob: Job? = null

    private fun initView(context: Context) {
        addView(binding.root)

        // The adapter is seeded with the current LiveData value, or an empty list before any
        // emission, so the banner has data before the observer first fires.
        binding.bannerTop
            .addBannerLifecycleObserver(context as LifecycleOwner)
            .setAdapter(
                HighPointCommonBannerAdapter(
                    false,
                    model.bannerTopLive.value ?: arrayListOf()
                )
            )
        model.bannerTopLive.observe(lifecycleOwner) { data ->
            binding.bannerTop.setBannerData(data)
            // Null or empty data hides the banner and shows the static default image in its place.
            if (data.isNullOrEmpty()) {
                binding.bannerTop.visibility = View.GONE
                binding.imgTopDefault.visibility = View.VISIBLE
            } else {
                binding.bannerTop.visibility = View.VISIBLE
                binding.imgTopDefault.visibility = View.GONE
            }
        }

        binding.bannerBottom
            .addBannerLifecycleObserver(context as LifecycleOwner)
            .setAdapter(
                HighPointCommonBannerAdapter(
                    true,
                    model.bannerBottomLive.value ?: arrayListOf()
                )
            )
        model.bannerBottomLive.observe(lifecycleOwner) { data ->
            bottomBannerJob?.cancel()
            bottomBannerJob = lifecycleOwner.lifecycleScope.launch {
                binding.bannerBottom.setBannerData(data)
                // Set the same data again after 3 seconds
                delay(3000)
                binding.bannerBottom.setBannerData(data)
            }

            // Unlike the top banner, an empty bottom banner simply disappears with no placeholder
            // image.
            if (data.isNullOrEmpty()) {
                binding.bannerBottom.visibility = View.GONE
            } else {
                binding.bannerBottom.visibility = View.VISIBLE
            }
        }

        model.iconLive.observe(lifecycleOwner) { data ->
            binding.fixLayout.weightSum = data.size.toFloat()
            // Old cells are cleared first, so each emission replaces the row instead of appending
            // to it.
            binding.fixLayout.removeAllViews()
            binding.fixLayout.isVisible = data.isNotEmpty()

            data.forEach {
                binding.fixLayout.addView(getIconChild(it))
            }
        }
    }

    /**
     * Builds one icon cell as a vertical column. It holds a 40dp image loaded by Glide and a 12sp
     * title 10dp below it, with 12dp padding top and bottom. Tapping the cell routes to the bean's
     * jumpUrl.
     */
    private fun getIconChild(bean: IconItemBean): View {
        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
        }
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL
        val img = ImageView(context)
        Glide.with(this).load(bean.imageUrl).into(img)
        layout.addView(
            img,
            FrameLayout.LayoutParams(
                Utils.dp2px(40f).toInt(),
                Utils.dp2px(40f).toInt()
            )
        )

        val txtTitle = TextView(context)
        // A null name shows as an empty label.
        txtTitle.text = bean.name ?: ""
        txtTitle.setTextColor(ColorUtil.HextoColor("#ff333333"))
        txtTitle.textSize = 12f
        val denseTitleLParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = Utils.dp2px(10f).toInt()
        }
        layout.addView(txtTitle, denseTitleLParams)

        layout.setPadding(0, Utils.dp2px(12f).toInt(), 0, Utils.dp2px(12f).toInt())
        layout.setOnClickListener { Utils.startArouter(bean.jumpUrl) }
        return layout
    }
}
