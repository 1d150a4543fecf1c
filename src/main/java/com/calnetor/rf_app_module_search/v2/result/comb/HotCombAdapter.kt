/*
 * Binds each HotCombBean to a list row. The row shows the name with the search query highlighted,
 * the running days and scene, a return figure with its market colour and label, and an add/remove
 * toggle. The view model comes lazily from the adapter's context through ViewModelProvider, so it
 * is the same instance any other code using that owner gets. The toggle's selected state is first
 * set from isSelfComb. A click asks isSelfComb again, then calls removeComb or addComb, and the
 * result callback sets the toast and the selected state.
 */
package com.calnetor.rf_app_module_search.v2.result.comb

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.HotCombBean

class HotCombAdapter(context: Context, item: List<HotCombBean>, layoutId: Int) :
    CommonAdapter<HotCombBean>(context, item, layoutId) {

    /**
     * Resolved on first use in convertView; the cast throws ClassCastException if the context is
     * not a ViewModelStoreOwner.
     */
    private val viewModel: SearchAllCombViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(
            SearchAllCombViewModel::class.java
        )
    }

    override fun convertView(viewHolder: ViewHolder, t: HotCombBean?, position: Int) {
        val hotCombName = viewHolder.getView<TextView>(R.id.nameHotComb)
        val query = t?.query
        // The name is cleared when the bean or its query is null, otherwise the query is
        // highlighted inside it.
        hotCombName.text =
            if (t == null || query == null) null else getSpanned(t.robowmName, query)
        viewHolder.setText(
            R.id.hotCombRunningDays,
            mContext.getString(R.string.search_running_days, t?.runningDays)
        )
        viewHolder.setText(R.id.hotCombFlag, t?.scene)
        viewHolder.setText(R.id.hotCombValue, t?.yearlyChgStr)
        // The colour uses yearlyChg, falls back to accumulateTotalReturn, then 0.0, so it matches
        // the figure chosen for the same view below.
        viewHolder.setTextColor2(
            R.id.hotCombValue,
            MarketUtils.getMarketColor(
                t?.yearlyChg ?: t?.accumulateTotalReturn ?: 0.0
            )
        )
        // The value and the title both branch on whether yearlyChg is null. With it null, the
        // since-inception return string and its label are shown; otherwise the past-year return
        // and its label.
        viewHolder.setText(
            R.id.hotCombValue,
            if (t?.yearlyChg == null) {
                t?.accumulateTotalReturnStr
            } else {
                t.yearlyChgStr
            }
        )
        viewHolder.setText(
            R.id.hotCombTitle,
            if (t?.yearlyChg == null) {
                "成立以来收益率"
            } else {
                "近一年收益率"
            }
        )

        val addComb = viewHolder.getView<ImageView>(R.id.addComb)
        addComb?.run {
            // Skipped when scenarioId is null; the selected state is set asynchronously from the
            // isSelfComb callback.
            t?.scenarioId?.let { viewModel?.isSelfComb(it) { isAdd -> isSelected = isAdd } }
        }

        viewHolder.setOnClickListener(R.id.addComb) {
            t?.apply {
                // Membership is checked again at click time rather than read from the button's
                // selected state.
                viewModel?.isSelfComb(scenarioId) { isAdd ->
                    if (isAdd) {
                        viewModel?.removeComb(scenarioId) {
                            if (it) {
                                DyToast.toast(R.string.del_self)
                            } else {
                                DyToast.toast(R.string.del_self_fail)
                            }
                            // A successful removal deselects the button; a failed one leaves it
                            // selected.
                            viewHolder.getView<ImageView>(R.id.addComb).setSelected(!it)
                        }
                    } else {
                        viewModel?.addComb(scenarioId) {
                            if (it) {
                                DyToast.toast(R.string.add_self)
                            } else {
                                DyToast.toast(R.string.add_self_fail)
                            }
                            // The button is selected only if the add succeeded.
                            viewHolder.getView<ImageView>(R.id.addComb).setSelected(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Colours only the last occurrence of keyword. For example, text "ABAB" with keyword "AB"
     * gives lastIndexOf 2, so the span covers 2 to 4. With no match, the text is returned without
     * a span.
     */
    private fun getSpanned(text: String, keyword: String): Spanned {
        val spannable = SpannableString(text)
        text.lastIndexOf(keyword)
            .takeIf { it != -1 }
            ?.apply {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff4040")),
                    this,
                    this + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        return spannable
    }
}
