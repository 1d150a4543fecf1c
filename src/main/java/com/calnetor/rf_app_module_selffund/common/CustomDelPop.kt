package com.calnetor.rf_app_module_selffund.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.calnetor.rf_app_module_selffund.databinding.RfAppCustomDelPopBinding

/**
 * Long-press "delete" popup of the self-fund and self-comb lists: shows a delete button above the
 * pressed row; a click runs the listener set last and closes the popup.
 */
class CustomDelPop {

    fun interface OnPopClickLinstener {
        fun onClick()
    }

    private var linstener: OnPopClickLinstener? = null
    private var popupWindow: PopupWindow? = null

    fun setLinstener(linstener: OnPopClickLinstener?) {
        this.linstener = linstener
    }

    /**
     * [view] is the pressed row; [targetView], when given, is the same row in the other column and
     * becomes the anchor. Both rows stay selected while the popup is open.
     */
    fun showPopWindow(context: Context?, view: View?, targetView: View?) {
        if (context == null || view == null) return
        // This closes a popup still open from an earlier press, so at most one shows; its dismiss
        // listener clears that row's selection.
        popupWindow?.dismiss()
        val binding = RfAppCustomDelPopBinding.inflate(LayoutInflater.from(context))
        val pop = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        pop.setBackgroundDrawable(ColorDrawable(0))
        pop.isOutsideTouchable = true
        binding.ivDel.setOnClickListener {
            linstener?.onClick()
            pop.dismiss()
        }
        view.isSelected = true
        targetView?.isSelected = true
        pop.setOnDismissListener {
            view.isSelected = false
            targetView?.isSelected = false
            // The identity check stops an older popup dismissed after a new one was shown from
            // clearing the new reference.
            if (popupWindow === pop) popupWindow = null
        }
        popupWindow = pop
        val anchor = targetView ?: view
        // The content is measured before showing so the offsets can use its size.
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Centers the popup on the anchor and lifts it fully above it. For an anchor of 200x60 and
        // a popup of 80x40, xOff is 60 and yOff is -100.
        val xOff = (anchor.width - binding.root.measuredWidth) / 2
        val yOff = -(anchor.height + binding.root.measuredHeight)
        pop.showAsDropDown(anchor, xOff, yOff)
    }
}
