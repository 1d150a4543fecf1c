/*
 * Lists the user's saved combinations for editing, where rows can be selected, dragged into a new
 * order, and deleted as a batch after confirmation. The list and selection are held in one
 * SelfCombEditViewModel scoped to the activity, and each row holder also fetches it, so the
 * fragment and its rows share one selection. Observers on the view model's list and selection data
 * refill the adapter and update the selected count and the delete button. The observers are
 * registered before refresh() is called.
 */
package com.calnetor.rf_app_module_selffund.edit.comb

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
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.irobot.common.widget.dialog.IosAlertDialog
import com.calnetor.irobot.common.widget.recyclerview.RvLinearItemDragHelper
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.databinding.RfSelfCombEditFragmentBinding

class SelfCombEditFragment : BaseFragment() {

    private var binding: RfSelfCombEditFragmentBinding? = null
    internal var viewModel:SelfCombEditViewModel?= null
    private var rvWrapper: RvWrapper? = null

    companion object {
        fun newInstance(): SelfCombEditFragment {
            return SelfCombEditFragment()
        }
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_self_comb_edit_fragment
    }

    override fun onViewCreated(rootView: View?) {
        if (null == rootView || null == activity) return

        binding = RfSelfCombEditFragmentBinding.bind(rootView)
        viewModel = ViewModelProvider(activity!!).get(SelfCombEditViewModel::class.java)

        rvWrapper = RvWrapper(activity!!, rootView)

        binding?.run {
            tvBtnDelete.setOnClickListener {
                // A null selection list counts as zero, so the confirmation dialog appears only
                // when at least one row is selected.
                val count = viewModel?.curSelectList?.size ?: 0
                if (count > 0) {
                    IosAlertDialog(context).builder()
                        .setTitle("提示")
                        .setMsg("确认删除${count}只自选组合?")
                        .setPositiveButton("确定") {
                            // Deletion runs only on confirm. Nothing on screen is updated here,
                            // and the list and count change only when the observed data emits.
                            viewModel?.deleteSelectList()
                        }
                        .setNegativeButton("取消", null)
                        .show()
                }
            }
        }

        viewModel?.run {
            // Observing with the view as owner ends these observers with this fragment's view.
            combListData?.observe(viewLifecycleOwner) {
                rvWrapper?.setList(it)
                // The count is recomputed on every list emission as well as on every selection
                // emission.
                refreshSelectCount()
            }
            selectListData?.observe(viewLifecycleOwner) {
                refreshSelectCount()
            }
            // Loading starts only after both observers are in place.
            refresh()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun refreshSelectCount() {
        val size = viewModel?.curSelectList?.size ?: 0
        binding?.run {
            // For example, three selected rows show "已选（3）".
            tvCurSelectCount.text = "已选（$size）"
            tvBtnDelete.isSelected = size > 0
        }
    }

    inner class RvWrapper(context: Context, rootView: View?) : BaseRecyclerWrapper<FundCombMktBeanV2>(context,
        rootView,EThemeColor.LIGHT) {

        /**
         * The helper reports a position to this callback. Only positions inside the current list
         * are forwarded, which drops values like -1, and a null scenarioId is sent as an empty
         * string.
         */
        private var dragHelper = RvLinearItemDragHelper(recyclerView) {
            if (it >= 0 && list.size > it) {
                viewModel?.changeCombPos(list[it].scenarioId ?: "",it)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun createItemHolder(context: Context?, view: View, viewType: Int, holder: RecyclerView.ViewHolder): BaseHolder<FundCombMktBeanV2> {
            return SelfCombEditHolder(context, view).also {
                // A press on the drag handle starts dragging this row's holder. Returning false
                // leaves the touch unconsumed, so other handlers still receive it.
                it.dragTouchListener = View.OnTouchListener { v: View?, event: MotionEvent ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        dragHelper.startDrag(holder)
                    }
                    return@OnTouchListener false
                }
            }
        }

        /**
         * attachToRoot is false because the RecyclerView attaches item views itself.
         */
        override fun createItemView(context: Context, parent: ViewGroup?, viewType: Int): View {
            return LayoutInflater.from(context).inflate(R.layout.rf_self_fund_comb_edit_item, parent, false)
        }
    }

}
