/*
 * Binds one combination row, showing its name and whether the shared view model marks it as
 * selected. Tapping the row flips that selection and redraws the row at once. Touches on the drag
 * handle are passed to whatever listener the fragment installs.
 */
package com.calnetor.rf_app_module_selffund.edit.comb

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.calnetor.common_view.holder.BaseHolder
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.rf_app_module_selffund.databinding.RfSelfFundCombEditItemBinding

@SuppressLint("ClickableViewAccessibility")
class SelfCombEditHolder(context: Context?, view: View) : BaseHolder<FundCombMktBeanV2>(context, view) {

    private val binding = RfSelfFundCombEditItemBinding.bind(view)
    private var viewModel:SelfCombEditViewModel?= null

    var dragTouchListener: View.OnTouchListener? = null

    init {
        // The context must be a ViewModelStoreOwner, or the cast throws. Because it is the
        // activity, this resolves to the fragment's own instance.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(SelfCombEditViewModel::class.java)
        view.setOnClickListener {
            val b = viewModel?.isCellSelected(bean) ?: false
            // A selected row becomes unselected and vice versa, and a null view model counts as
            // unselected, so the toggle asks to select.
            viewModel?.changeCellSelect(bean,!b)
            setContent(context, bean)
        }

        // Until the fragment sets dragTouchListener, handle touches return false and are left
        // unconsumed.
        binding.ivCellDrag.setOnTouchListener { v: View?, event: MotionEvent? ->
            return@setOnTouchListener dragTouchListener?.onTouch(v, event) ?: false
        }

    }

    override fun setContent(context: Context?, v: FundCombMktBeanV2?) {
        binding.run {
            tvFundName.text = v?.portfolioName
            // A null view model shows the row as unselected.
            ivFundSelect.isSelected = viewModel?.isCellSelected(v) ?: false
        }
    }

}
