/*
 * A card that shows clue items in a flipper that cycles through them, one TextView per clue. It
 * observes clues on a HomeCluesCardViewModel taken from the hosting context. Each emission
 * rebuilds the flipper's children and hides the card when the list is empty. Flipping runs only
 * while the card is attached to a window and has more than one child.
 */
package com.calnetor.rf_app_module_home.v2.clues

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.span.RoundedBackgroundSpan
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.databinding.RfHomeCulesCardBinding
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeCluesInfoItem

class HomeCluesCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { RfHomeCulesCardBinding.inflate(LayoutInflater.from(context)) }

    /**
     * The context must itself be a LifecycleOwner; a wrapped context fails with ClassCastException
     * the first time this is read.
     */
    private val lifecycleOwner by lazy { context as LifecycleOwner }

    /**
     * Scoped to the host's ViewModelStore, so every card in the same host shares one model and its
     * clues.
     */
    private val model by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(HomeCluesCardViewModel::class.java) }

    /**
     * The view is added before initView, so the flipper is already in the hierarchy when the
     * observer first fires.
     */
    init {
        addView(binding.root)
        initView()
    }

    private fun initView() {
        binding.flipper.setInAnimation(context, R.anim.anim_marquee_in)
        binding.flipper.setOutAnimation(context, R.anim.anim_marquee_out)
        model.clues.observe(lifecycleOwner) {
            // An empty list hides the card, and the loop below leaves the flipper empty.
            isVisible = it.isNullOrEmpty().not()
            // Without this, each emission would append to the earlier views and repeat them.
            binding.flipper.removeAllViews()
            it.forEach { data ->
                binding.flipper.addView(
                    getView(data)
                )
            }
            // For example, 3 clues start flipping, while 1 clue stays still because start calls
            // stop.
            start()
        }
    }

    /**
     * Resumes flipping when the card returns to a window, using the children it already has.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    private fun start(){
        // A single child has nothing to flip to, so zero or one child keeps the flipper stopped.
        if (binding.flipper.childCount > 1){
            binding.flipper.startFlipping()
        } else {
            stop()
        }
    }

    private fun stop(){
        binding.flipper.stopFlipping()
    }

    private fun getView(
        item: RfHomeCluesInfoItem
    ): TextView  {
        return TextView(context).apply {
            setTextColor(ColorUtil.getResourcesColor(this@HomeCluesCard.context, R.color.normalTextColor))
            gravity = Gravity.CENTER_VERTICAL
            textSize = 12f
            maxLines = 2
            setLineSpacing(2f.dp2px(), 1f)
            ellipsize = TextUtils.TruncateAt.END
            val builder = SpannableStringBuilder()
            // first tag, cut to six chars, shown as a rounded label before the title
            val tag = if (item.tags.isNullOrEmpty()) "" else item.tags?.get(0) ?: ""
            if (tag.isNotEmpty()) {
                // For example, an 8-character tag keeps only its first 6 characters.
                val tagStr = if (tag.length > 6) tag.substring(0, 6) else tag
                val start = builder.length
                builder.append(tagStr)
                val end = builder.length
                // The builder is empty here, so the span covers only the tag characters. The title
                // is appended after it and falls outside the span's exclusive end.
                builder.setSpan(
                    RoundedBackgroundSpan().apply {
                        this.cornerRadius = 2.dp2px()
                        this.textColor = ColorUtil.getResourcesColor(context, R.color.color_ff4439)
                        this.bordColor = Color.TRANSPARENT
                        this.textSize = 11.dp2px()
                        this.backgroundColor = ColorUtil.getResourcesColor(context, R.color.color_ffefed)
                        this.setMargin(0, 0, 4.dp2px(), 0)
                    },
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // With no tag, the text is just the title.
            builder.append(item.clueTitle)
            setText(builder)
            setOnClickListener {
                // Each view captures its own item, so a tap opens that clue's linkUrl.
                startARouter(item.linkUrl)
            }
        }
    }



}
