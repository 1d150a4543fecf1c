/*
 * Binds lists of important-transaction events into a recycler through RobotRecyclerWrapper, which
 * receives the context, root view, theme color and view model. The wrapper inflates one row layout
 * for each holder and hands its own onClickListener to each holder when that holder is created.
 * Each holder then fills the type, title, optional description and a date header from its bean.
 * Taps on the row's click area go to that listener along with the row position.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.wrapper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportantItemBean
import com.calnetor.rf_app_module_selffund.databinding.RfSelfImportantTransactionItemBinding
import com.calnetor.rf_app_module_selffund.selftransaction.model.SelfImportantTransactionViewModel

import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
internal class SelfImportantTransactionWrapper(context: Context, rootView: View, color: EThemeColor?, val viewModel: SelfImportantTransactionViewModel?):
    RobotRecyclerWrapper<SelfTransactionImportantItemBean>(context, rootView, color, viewModel){

    /**
     * This is read only when a holder is created, so set it before rows are built. Holders created
     * earlier keep whatever listener they were given, null included.
     */
    var onClickListener: OnItemClickListener<SelfTransactionImportantItemBean>? = null

    override fun createItemHolder(context: Context, parent: ViewGroup, viewType: Int): RobotRecycleHolder<SelfTransactionImportantItemBean> {
        val view = LayoutInflater.from(context).inflate(R.layout.rf_self_important_transaction_item,parent,false)
        return Holder(view).also {
            it.onClickListener = this.onClickListener
        }
    }


    private class Holder(rootView: View): RobotRecycleHolder<SelfTransactionImportantItemBean>(rootView) {
        var onClickListener: OnItemClickListener<SelfTransactionImportantItemBean>? = null
        @SuppressLint("SetTextI18n")
        override fun setContent(bean: SelfTransactionImportantItemBean, position: Int) {
            RfSelfImportantTransactionItemBinding.bind(rootView).apply {
                aiTvType.text = bean.eventType
                tvTitle.text = bean.eventTitle1
                tvTitleDes.text = bean.eventContent1
                // A null or empty eventContent1 hides the description, so a blank line takes no
                // space.
                tvTitleDes.visibility = if(bean.eventContent1.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (bean.isFirstTime){
                    sfTtTimeDate.visibility = View.VISIBLE
                    // The header is shown only for beans flagged isFirstTime. eventTime is
                    // formatted under Locale.CHINA, and a null eventTime shows an empty string.
                    sfTtTimeDate.text = bean.eventTime?.formatTime(Locale.CHINA,"yyyy-MM-dd", "MM\u6708dd\u65e5")?:""
                }else{
                    sfTtTimeDate.visibility = View.GONE
                }
                clickView.setOnClickListener {
                    // The position is the one captured at bind time. With a null listener the tap
                    // does nothing.
                    onClickListener?.onItemClick(position,bean)
                }
            }

        }

    }


}
