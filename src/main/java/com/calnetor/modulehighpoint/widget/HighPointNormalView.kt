/*
 * Shows one titled section of product cards. setContent sets the title and shows the "more" link
 * only when moreLink is non-empty. It then rebuilds the list with one HighPointNormalChildView per
 * product. The section can be refilled repeatedly because the container is cleared first.
 */
package com.calnetor.modulehighpoint.widget

import android.content.Context
import android.view.LayoutInflater
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.calnetor.common_utils.toast.DyToast
import com.calnetor.modulehighpoint.common.bean.HighPointBean
import com.calnetor.modulehighpoint.common.bean.HighPointItemBean
import com.calnetor.modulehighpoint.databinding.HightPointDetailNormalBinding
import com.calnetor.modulehighpoint.utils.Utils

class HighPointNormalView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private val binding by lazy { HightPointDetailNormalBinding.inflate(LayoutInflater.from(context)) }

    private fun initView(context: Context) {
        addView(binding.root)
        // This listener only shows a toast; setContent replaces it with one that routes to
        // moreLink.
        binding.tvMore.setOnClickListener {
            DyToast.toast("更多")
        }
    }

    fun setContent(t: HighPointBean) {
        binding.tvTitle.text = t.title ?: "--"
        binding.tvMore.isVisible = t.moreLink.isNullOrEmpty().not()
        binding.tvMore.setOnClickListener {
            Utils.startArouter(t.moreLink)
        }

        binding.llContainer.removeAllViews()
        // A null productList leaves the container empty.
        t.productList?.forEach {
            binding.llContainer.addView(createChild(it))
        }
    }

    /**
     * Each card is filled before it is returned, so it is complete when added to the container.
     */
    private fun createChild(it: HighPointItemBean): View {
        val rchild = HighPointNormalChildView(context)
        rchild.setContent(it)
        return rchild
    }


}
