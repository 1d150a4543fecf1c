/*
 * Binds each HotCombBean row: the name with the search query tinted, running days, scene flag, and
 * a return figure with matching colour and title. It also binds an add/remove toggle that asks the
 * shared SearchHotCombViewModel through isSelfComb and then calls addComb or removeComb. The
 * callback's result sets the icon's selected state. The ViewModel comes lazily from the adapter's
 * context, which must be a ViewModelStoreOwner.
 */
package com.calnetor.rf_app_module_search.v2.hotcomb

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.HotCombBean
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder
import com.branenix.utils.ColorUtils

class HotCombAdapter(
    context: Context, item: List<HotCombBean>,
    layoutRes: Int
) : CommonAdapter<HotCombBean>(context, item, layoutRes) {

    /**
     * The lookup runs on the first bind. The cast throws if the context is not a
     * ViewModelStoreOwner. With the activity as context, this is the same instance the fragment
     * obtains from ViewModelProvider(activity).
     */
    private val viewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[SearchHotCombViewModel::class.java]
    }

    override fun convertView(viewHolder: ViewHolder, bean: HotCombBean?, position: Int) {

        // A null bean clears the name. Otherwise the name is tinted where query matches, falling
        // back to the plain robowmName when query is null.
        viewHolder.getView<TextView>(R.id.nameHotComb).text =
            if (bean == null) null else bean.query?.let { getSpanned(bean.robowmName, it) } ?: bean.robowmName
        viewHolder.setText(
            R.id.hotCombRunningDays,
            mContext.getString(R.string.search_running_days, bean?.runningDays),
        )

        viewHolder.setText(R.id.hotCombFlag, bean?.scene)

        viewHolder.setText(R.id.hotCombValue, bean?.yearlyChgStr)
        // The colour follows yearlyChg when present and accumulateTotalReturn otherwise, the same
        // choice the text and title below make.
        viewHolder.setTextColor2(
            R.id.hotCombValue,
            ColorUtils.setChangeColor(bean?.yearlyChg ?: bean?.accumulateTotalReturn)
        )

        // This replaces the text set above. A bean with null yearlyChg shows
        // accumulateTotalReturnStr under the since-inception title, and one with yearlyChg shows
        // yearlyChgStr under the past-year title.
        viewHolder.setText(
            R.id.hotCombValue,
            if (bean?.yearlyChg == null) bean?.accumulateTotalReturnStr else bean?.yearlyChgStr)

        viewHolder.setText(
            R.id.hotCombTitle,
            if (bean?.yearlyChg == null) "成立以来收益率" else "近一年收益率"
        )

        val addComb =
            viewHolder.getView<ImageView>(R.id.addComb)
        val scenarioId = bean?.scenarioId
        // The selected state comes asynchronously from isSelfComb's callback, not from the bean.
        if (addComb != null && scenarioId != null) {
            viewModel?.isSelfComb(scenarioId) {
                addComb.isSelected = it
            }
        }

        viewHolder.setOnClickListener(R.id.addComb, object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                if (bean == null) {
                    return
                }
                // Membership is rechecked at click time rather than read from the icon: removal
                // when isSelfComb reports true, add otherwise.
                viewModel?.isSelfComb(bean.scenarioId) {
                    if (it) {
                        viewModel?.removeComb(bean.scenarioId) { success ->
                            if (success) {
                                DyToast.toast(R.string.del_self)
                            } else {
                                DyToast.toast(R.string.del_self_fail)
                            }
                            val addComb = viewHolder.getView<ImageView>(R.id.addComb)
                            // The icon stays selected only if removal failed.
                            addComb.isSelected = !success
                        }
                    } else {
                        viewModel?.addComb(bean.scenarioId) { success ->
                            if (success) {
                                DyToast.toast(R.string.add_self)
                            } else {
                                DyToast.toast(R.string.add_self_fail)
                            }
                            val addComb = viewHolder.getView<ImageView>(R.id.addComb)
                            addComb.isSelected = success
                        }
                    }
                }

            }
        })
    }

    /**
     * 改变字符颜色
     *
     */
    private fun getSpanned(name: String, quyer: String): Spanned {
        return SpannableString(name).apply {
            // Only the last occurrence is tinted. For name "ABCAB" and query "AB", the index is 3
            // and the span covers 3 until 5. With no match, the string stays unstyled.
            val index = name.lastIndexOf(quyer)
            if (index != -1) {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFF29419")),
                    index,
                    index + quyer.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    }

}
