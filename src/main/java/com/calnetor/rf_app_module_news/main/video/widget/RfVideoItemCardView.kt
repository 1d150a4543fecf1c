/*
 * A list card for one video that inflates its item layout and fills in the image, title, time,
 * name and corner flag. Callers pass the item's index and the list size to setItemBackground and
 * setItemPadding, so first and last cards get rounded ends and larger outer padding. setLock swaps
 * the play icon for a lock and shows the shadow view.
 */
package com.calnetor.rf_app_module_news.main.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.databinding.RfNewsVideoItemBinding

class RfVideoItemCardView : FrameLayout {
    /**
     * Inflated lazily with no parent, so each constructor attaches the root itself; every setter
     * below writes into this same binding.
     */
    private val binding: RfNewsVideoItemBinding by lazy {
        RfNewsVideoItemBinding.inflate(LayoutInflater.from(context))
    }

    constructor(context: Context) : super(context) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setItemBackground(isFirst: Boolean, isLast: Boolean) {
        // A single item gets all corners rounded, the first item only the top corners, the last
        // item only the bottom corners, and middle items a square white background.
        val bgRes = when {
            isFirst && isLast -> {
                R.drawable.rf_app_bg_white_8dp
            }
            isFirst -> {
                R.drawable.rf_app_bg_white_8dp_top
            }
            isLast -> {
                R.drawable.rf_app_bg_white_8dp_bottom
            }
            else -> {
                R.drawable.rf_common_bg_white
            }
        }
        binding.root.setBackgroundResource(bgRes)
    }

    fun setItemPadding(
        index: Int,
        count: Int,
        hPadding: Int = 16.dp2px(),
        vPadding: Int = 12.dp2px()
    ) {
        // padding[0] is the top and padding[1] the bottom; for example, index 0 of 5 gets 16dp on
        // top and vPadding below.
        val padding = getVPadding(index, count, vPadding)
        binding.root.setPadding(hPadding, padding[0], hPadding, padding[1])
    }

    fun setImage(url: String?) {
        // A null url is loaded as an empty string, so a request is still made; the default
        // background shows while loading and on any failure.
        Glide.with(context).load(url ?: "")
            .error(R.drawable.rf_app_news_default_bg)
            .placeholder(R.drawable.rf_app_news_default_bg)
            .into(binding.img)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title ?: ""
    }

    fun setTime(content: String?) {
        binding.tvTime.text = content ?: ""
    }

    fun setFundComName(name: String?) {
        binding.tvName.text = name ?: ""
    }

    fun setLeftTopText(text: String?) {
        binding.tvFlag.text = text ?: ""
        // The flag is hidden for null or empty text instead of being shown blank.
        binding.tvFlag.isVisible = !text.isNullOrEmpty()
    }

    fun setLock(isLocked: Boolean) {
        binding.imgIcon.setImageResource(
            if (isLocked) {
                R.drawable.rf_common_ic_media_locked_white
            } else {
                R.drawable.rf_video_play
            }
        )

        // The shadow view is visible only together with the lock icon.
        binding.imgShadow.isVisible = isLocked
    }

    /** 首尾两项在外侧使用 16dp 的垂直边距，其余使用给定边距 */
    private fun getVPadding(
        index: Int,
        total: Int,
        defaultPadding: Int
    ): IntArray {
        val vPadding = IntArray(2)

        // total == 1 is checked first so that a lone item gets 16dp on both sides instead of
        // matching the index 0 case. For example, index 4 of 5 gets the default padding on top and
        // 16dp at the bottom.
        when {
            total == 1 -> {
                vPadding[0] = 16.dp2px()
                vPadding[1] = 16.dp2px()
            }
            index == 0 -> {
                vPadding[0] = 16.dp2px()
                vPadding[1] = defaultPadding
            }
            index == total - 1 -> {
                vPadding[0] = defaultPadding
                vPadding[1] = 16.dp2px()
            }
            else -> {
                vPadding[0] = defaultPadding
                vPadding[1] = defaultPadding
            }
        }

        return vPadding
    }
}
