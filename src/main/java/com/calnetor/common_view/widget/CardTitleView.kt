/*
 * Card header view that inflates a binding of icon, title, description and action label into
 * itself and exposes each part as a property whose setter updates the bound view. XML attributes
 * are read once in initAttrs through those same properties. Resource-id properties resolve to
 * drawables and then delegate to the drawable properties. Description and action visibility
 * changes are also reported to VdsAgent.
 */
package com.calnetor.common_view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calnetor.common_view.R
import com.calnetor.common_view.databinding.CommonCardTitleViewBinding
import com.growingio.android.sdk.autoburry.VdsAgent

class CardTitleView : ConstraintLayout {

    /**
     * Property initializers run before the secondary constructor bodies, so the binding is already
     * inflated and attached when initAttrs calls the setters that use it.
     */
    private val mBinding: CommonCardTitleViewBinding =
        CommonCardTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        initAttrs(null, 0, 0)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        initAttrs(set, 0, 0)
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        initAttrs(set, defStyleAttr, 0)
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        set,
        defStyleAttr,
        defStyleRes
    ) {
        initAttrs(set, defStyleAttr, defStyleRes)
    }

    /**
     * Resolves the id with ContextCompat.getDrawable and hands the result to cardBackground, so
     * both properties stay in step.
     */
    var backgroundRes: Int = 0
        set(value) {
            field = value
            cardBackground = ContextCompat.getDrawable(context, value)
        }
    var cardBackground: Drawable? = null
        set(value) {
            field = value
            mBinding.root?.background = value
        }

    var iconRes: Int = 0
        set(value) {
            field = value
            // Goes through iconDrawable and then setIcon(Drawable), where a null drawable hides
            // the icon.
            iconDrawable = ContextCompat.getDrawable(context, value)
        }
    var iconDrawable: Drawable? = null
        set(value) {
            field = value
            setIcon(value)
        }
    var cardTitle: CharSequence? = ""
        set(value) {
            field = value
            setTitle(value)
        }

    var cardDesc: CharSequence? = ""
        set(value) {
            field = value
            setDesc(value)
        }

    /**
     * Nullable: only true shows the action, so false and null both hide it.
     */
    var hasAction: Boolean? = false
        set(value) {
            field = value
            setActionVisible(value)
        }

    var cardActionTxt: CharSequence? = ""
        set(value) {
            field = value
            setActionTxt(value)
        }

    var actionIconRes: Int = 0
        set(value) {
            field = value
            // The resolved drawable goes through cardActionIcon to the action text's end compound
            // drawable.
            cardActionIcon = ContextCompat.getDrawable(context, value)
        }

    var cardActionIcon: Drawable? = null
        set(value) {
            field = value
            setActionIcon(value)
        }
    var onActionListener: ((v: View) -> Unit)? = null
        set(value) {
            field = value
            // Wraps the listener so that each click is first reported to VdsAgent; null clears the
            // action's click listener.
            mBinding.tvAction?.setOnClickListener(if (value == null) null else View.OnClickListener {
                VdsAgent.lambdaOnClick(it)
                value.invoke(it)
            })
        }

    private fun initAttrs(set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Without an AttributeSet no setter runs, and every property keeps its default.
        set ?: return
        context.obtainStyledAttributes(set, R.styleable.CommonCardTitleView, defStyleAttr, defStyleRes)?.apply {
            // Only attributes present in the set are visited through indexCount and getIndex, so
            // an absent attribute leaves its property and view untouched instead of resetting
            // them. Drawable attributes go to the drawable properties, not the resource-id ones.
            for (i in 0 until indexCount) {
                when (val index = getIndex(i)) {
                    R.styleable.CommonCardTitleView_cct_background -> {
                        cardBackground = getDrawable(index)
                    }
                    R.styleable.CommonCardTitleView_cct_iconRes -> {
                        iconDrawable = getDrawable(index)
                    }
                    R.styleable.CommonCardTitleView_cct_title -> {
                        cardTitle = getString(index)
                    }
                    R.styleable.CommonCardTitleView_cct_desc -> {
                        cardDesc = getString(index)
                    }
                    R.styleable.CommonCardTitleView_cct_hasAction -> {
                        hasAction = getBoolean(index, false)
                    }
                    R.styleable.CommonCardTitleView_cct_actionTxt -> {
                        cardActionTxt = getString(index)
                    }
                    R.styleable.CommonCardTitleView_cct_actionIcon -> {
                        cardActionIcon = getDrawable(index)
                    }
                }
            }
            // Releases the TypedArray and must come after the last get call.
            recycle()
        }
    }

    /**
     * Writes the view directly without updating iconRes or iconDrawable; a resource id of 0 hides
     * the icon.
     */
    fun setIcon(@DrawableRes res: Int) {
        val ivIcon = mBinding.ivIcon ?: return
        if (res != 0) {
            ivIcon.setImageResource(res)
            ivIcon.visibility = View.VISIBLE
        } else {
            ivIcon.visibility = View.GONE
        }
    }

    fun setIcon(drawable: Drawable?) {
        val ivIcon = mBinding.ivIcon ?: return
        if (drawable != null) {
            ivIcon.setImageDrawable(drawable)
            ivIcon.visibility = View.VISIBLE
        } else {
            ivIcon.visibility = View.GONE
        }
    }


    fun setTitle(title: CharSequence?) {
        // Unlike setDesc, an empty title keeps the view visible.
        mBinding.tvTitle?.text = title
    }

    fun setDesc(desc: CharSequence?) {
        val tvDesc = mBinding.tvDesc ?: return
        val visibility: Int
        // A null or empty description hides the view but keeps its old text.
        if (desc.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            tvDesc.text = desc
            visibility = View.VISIBLE
        }
        tvDesc.visibility = visibility
        VdsAgent.onSetViewVisibility(tvDesc, visibility)
    }

    fun setActionVisible(visible: Boolean?) {
        val tvAction = mBinding.tvAction ?: return
        val visibility = if (visible == true) View.VISIBLE else View.GONE
        tvAction.visibility = visibility
        VdsAgent.onSetViewVisibility(tvAction, visibility)
    }

    fun setActionTxt(txt: CharSequence?) {
        mBinding.tvAction?.text = txt
    }

    fun setActionIcon(drawable: Drawable?) {
        // Places the drawable at the end (right) position at its intrinsic size; null removes it.
        mBinding.tvAction?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}
