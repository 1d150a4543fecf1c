/*
 * Fills an inflated alert layout with a title, subtitle, button text and an optional background,
 * then shows it through the base class.
 */
package com.calnetor.irobot.common.widget.lockshadow

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.branenix.databinding.RfCommonShadowLayoutBinding

class LockShadowAlert(
    context: Context,
    var title: CharSequence? = null,
    private var subTitle: CharSequence? = null,
    var buttonText: CharSequence? = null,
    var background: Drawable? = null,
    var onClickListener: View.OnClickListener? = null
) : BaseShadowAlert() {

    private val binding by lazy {RfCommonShadowLayoutBinding.inflate(LayoutInflater.from(context))}
    /**
     * Reading binding here inflates the layout at construction, so customView is set before any
     * show.
     */
    init {
        customView = binding.root
    }

    /**
     * The properties are applied again on every show, so changes made between calls take effect.
     * The click wrapper reads onClickListener at click time.
     */
    override fun show(root: FrameLayout) {
        super.show(root)
        binding.tvLockTitle.setViewText(title)
        binding.tvSubTitle.setViewText(subTitle)
        binding.btSub.setViewText(buttonText)
        background?.run {binding.llAlert.background = this}
        binding.btSub.setOnClickListener {
            onClickListener?.onClick(it)
        }
    }

    /**
     * A null text hides the view, while an empty string still shows it.
     */
    private fun TextView.setViewText(text: CharSequence?) {
        visibility = if (text == null) View.GONE else View.VISIBLE
        this.text = text ?: ""
    }
}
