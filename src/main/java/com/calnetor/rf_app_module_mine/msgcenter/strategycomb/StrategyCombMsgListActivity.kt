/*
 * Supplies the message-center list for the strategy-combination message type by plugging an item
 * layout and a row holder into BaseNotifyListActivity, which drives the list itself. Each row
 * shows a message's subject, content and read time, and a tap routes through ARouter to the URI
 * held in the row's bean.
 */
package com.calnetor.rf_app_module_mine.msgcenter.strategycomb

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.webmail.bean.WebMailBean.ContentBean.NewListBean
import com.calnetor.common_view.holder.BaseHolder
import com.calnetor.irobot.common.manager.msg.EMsgType
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.msgcenter.common.BaseNotifyListActivity

class StrategyCombMsgListActivity : BaseNotifyListActivity() {
    override val style: EMsgType get() {
        return EMsgType.IROBOT_STRATEGY_COMB
    }

    override fun getListItemLayout(): Int {
        return R.layout.rf_app_mine_msg_list_strategy_comb_item
    }

    override fun getListItemHolder(
        context: Context,
        view: View,
        viewType: Int,
        viewHolder: RecyclerView.ViewHolder
    ): BaseHolder<NewListBean> {
        return Holder(context, view)
    }

    /**
     * Views are looked up once at construction, and each stays null if the layout lacks its id, so
     * every later access is null-safe.
     */
    class Holder(context: Context?, view: View?) :
        BaseHolder<NewListBean>(context, view) {
        private var tvName: TextView? = null
        private var tvContent: TextView? = null
        private var tvMsgDate: TextView? = null

        init {
            tvName = view?.findViewById(R.id.tv_name)
            tvContent = view?.findViewById(R.id.tv_content)
            tvMsgDate = view?.findViewById(R.id.tv_msg_date)
            // The listener reads bean at tap time, so it follows whatever item the holder was last
            // bound to. A null bean does nothing, and an exception from parsing or routing the url
            // is caught and printed instead of crashing.
            view?.setOnClickListener {
                try {
                    if (bean != null) {
                        ARouter.getInstance().build(Uri.parse(bean!!.url)).navigation()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * A null bean leaves the views showing their previous content.
         */
        override fun setContent(context: Context?, bean: NewListBean?) {
            if (bean != null) {
                tvName?.text = bean.subject
                tvContent?.text = bean.content
                // The date view's visibility is set on both branches, so a recycled row never
                // keeps the visibility of the item it showed before.
                if (bean.readTime.isNullOrEmpty()) {
                    tvMsgDate?.visibility = View.GONE
                } else {
                    tvMsgDate?.visibility = View.VISIBLE
                    tvMsgDate?.text = bean.readTime
                }
            }
        }
    }
}
