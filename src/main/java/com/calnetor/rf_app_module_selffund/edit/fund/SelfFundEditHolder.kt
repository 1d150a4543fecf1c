/*
 * Binds one fund row: the code, name, selection mark and holding tag. A tap on the row flips that
 * fund's selection in the shared view model and redraws only this row. Touches on the drag handle
 * go to dragTouchListener, which the list wrapper sets to start dragging.
 */
package com.calnetor.rf_app_module_selffund.edit.fund

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.common_view.holder.BaseHolder
import com.calnetor.irobot.common.fund.bean.FundUserListItem
import com.calnetor.rf_app_module_selffund.databinding.RfSelfFundCombEditItemBinding

@SuppressLint("ClickableViewAccessibility")
class SelfFundEditHolder(context: Context?, itemView: View) : BaseHolder<FundUserListItem>(context, itemView) {

    private var binding: RfSelfFundCombEditItemBinding? = null

    private var viewModel: SelfFundEditViewModel? = null

    var dragTouchListener: View.OnTouchListener? = null

    init {
        binding = RfSelfFundCombEditItemBinding.bind(itemView)
        // Throws when context is not a ViewModelStoreOwner, and also when it is null.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(SelfFundEditViewModel::class.java)
        itemView.setOnClickListener {
            // It reads the current selection state, stores the inverse, and then redraws this row
            // so the mark matches.
            val select = viewModel?.isCellSelected(bean) ?: false
            viewModel?.changeCellSelect(bean, !select)
            setContent(context, bean)
        }

        binding?.ivCellDrag?.setOnTouchListener { v, event ->
            return@setOnTouchListener dragTouchListener?.onTouch(v, event) ?: false
        }
    }

    override fun setContent(context: Context?, bean: FundUserListItem?) {
        binding?.tvFundCode?.apply {
            visibility = View.VISIBLE
            text = bean?.fundCode
        }
        binding?.ivFundSelect?.apply {
            this.isSelected = viewModel?.isCellSelected(bean) ?: false
        }
        binding?.tvFundName?.text = bean?.fundName
        // The tag is shown only when a tag with code USER_HOLDING exists. A null bean or tagList
        // hides it.
        val holding = bean?.tagList?.find {
            it.code == "USER_HOLDING"
        }
        if (holding != null) {
            binding?.tvFundTag?.visibility = View.VISIBLE
        } else {
            binding?.tvFundTag?.visibility = View.GONE
        }
    }

}
