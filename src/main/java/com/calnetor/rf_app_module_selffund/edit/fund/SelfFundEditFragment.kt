/*
 * Shows the user's funds as an editable list whose rows can be selected, deleted in bulk after a
 * confirmation dialog, and reordered by dragging. Selection state lives in a SelfFundEditViewModel
 * scoped to the host activity, and each row holder gets that view model from its own context. Rows
 * change the selection, and the fragment reads curSelectList to update the count label and the
 * delete button. onViewCreated binds the view, gets the view model and builds the list wrapper
 * before it attaches observers, then asks the view model to refresh.
 */
package com.calnetor.rf_app_module_selffund.edit.fund

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.common_view.holder.BaseHolder
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.base.wrapper.BaseRecyclerWrapper
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.fund.bean.FundUserListItem
import com.calnetor.irobot.common.widget.dialog.IosAlertDialog
import com.calnetor.irobot.common.widget.recyclerview.RvLinearItemDragHelper
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.databinding.RfSelfFundEditFragmentBinding

class SelfFundEditFragment : BaseFragment() {

    private var binding: RfSelfFundEditFragmentBinding? = null

    private var viewModel: SelfFundEditViewModel? = null

    private var rvWrapper: RvWrapper? = null

    override fun getContentLayoutRes() = R.layout.rf_self_fund_edit_fragment

    override fun onViewCreated(view: View?) {
        // Without an activity there is no owner for the view model and no context for the wrapper,
        // so setup stops here.
        if (view == null || activity == null) {
            return
        }
        binding = RfSelfFundEditFragmentBinding.bind(view)
        // The view model is scoped to the activity, so row holders whose context is that activity
        // get the same instance and the same selection.
        viewModel = ViewModelProvider(activity!!).get(SelfFundEditViewModel::class.java)
        rvWrapper = RvWrapper(activity!!, view)
        binding?.tvBtnDelete?.setOnClickListener {
            // The count is 0 when there is no view model, so a tap then shows no dialog.
            val count = viewModel?.curSelectList?.size ?: 0
            if (count > 0) {
                IosAlertDialog(context)
                        .builder()
                        .setTitle("提示")
                        .setMsg("确认删除${count}只自选基金?")
                        .setPositiveButton("确定") {
                            // Only the confirm button deletes. The cancel button has no action.
                            viewModel?.deleteSelectList()
                        }
                        .setNegativeButton("取消", null)
                        .show()
            }
        }
        // Observers are bound to the fragment's view, so they go away with it.
        viewModel?.fundListData?.observe(viewLifecycleOwner) {
            rvWrapper?.setList(it)
            // The count is refreshed when the list changes as well as when the selection changes.
            refreshSelectCount()
        }
        viewModel?.selectListData?.observe(viewLifecycleOwner) {
            refreshSelectCount()
        }
        // This runs after the observers are attached, so they receive the loaded data.
        viewModel?.refresh()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshSelectCount() {
        // With 3 funds selected, the label reads 已选（3） and the delete button is marked selected.
        // With none selected, it reads 已选（0） and the button is not selected.
        val list = viewModel?.curSelectList ?: arrayListOf()
        binding?.tvCurSelectCount?.text = "已选（${list.size}）"
        binding?.tvBtnDelete?.isSelected = list.isNotEmpty()
    }

    companion object {
        fun newInstance(): SelfFundEditFragment {
            return SelfFundEditFragment()
        }
    }

    /**
     * It is an inner class so it can reach the fragment's viewModel.
     */
    inner class RvWrapper(context: Context, rootView: View) : BaseRecyclerWrapper<FundUserListItem>(context, rootView, EThemeColor.LIGHT) {

        private var dragHelper: RvLinearItemDragHelper? = null

        init {
            // After a drag, the callback gets a position and reports the fund code at that
            // position. With 5 items, positions 0 to 4 are reported, and 5 or a negative value is
            // ignored.
            dragHelper = RvLinearItemDragHelper(recyclerView) { fromPos ->
                if (fromPos>=0&&list.size > fromPos ) {
                    viewModel?.changeFundPos(list[fromPos].fundCode,fromPos)
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun createItemHolder(context: Context?, itemView: View, viewType: Int, viewHolder: RecyclerView.ViewHolder): BaseHolder<FundUserListItem> {
            return SelfFundEditHolder(context,itemView).apply {
                // On ACTION_DOWN the drag starts. Returning false leaves the touch event
                // unconsumed.
                dragTouchListener = View.OnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // the view is about to be dragged
                        dragHelper?.startDrag(viewHolder)
                    }
                    return@OnTouchListener false
                }
            }
        }

        override fun createItemView(context: Context?, parent: ViewGroup?, viewType: Int): View {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return LayoutInflater.from(context).inflate(R.layout.rf_self_fund_comb_edit_item,parent,false)
        }

    }
}
