/*
 * Binds web-mail messages to list rows in one of two layouts, chosen by the type given at
 * construction. Three notification types show subject, time and expandable content, and route
 * through ARouter when the row is tapped. Every other type is shown as an activity. Its start and
 * end times are read from query parameters of the message url, and its row is greyed out once the
 * end time has passed. Colours and icons are set again on each bind, because rows are recycled.
 */
package com.calnetor.rf_app_module_mine.msgcenter.common.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.webmail.bean.WebMailBean
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.manager.msg.EMsgType
import com.calnetor.irobot.common.widget.tvexpandablev2.ExpandableTextViewV2
import com.calnetor.rf_app_module_mine.R
import com.branenix.utils.TimeFormatUtil
import java.util.Locale

/**
 * The layout passed in must contain the view ids used by the branch that type selects.
 */
class MsgCenterListAdapter(
    context: Context,
    data: List<WebMailBean.ContentBean.NewListBean>,
    layoutId: Int,
    private var type: EMsgType
) :
    CommonAdapter<WebMailBean.ContentBean.NewListBean>(context, data, layoutId) {

    override fun convertView(
        holder: ViewHolder?, bean: WebMailBean.ContentBean.NewListBean?, position: Int
    ) {
        // A null bean gives an empty time string; the later lookups are null-safe and leave the
        // views unset.
        val time = if (bean != null) TimeFormatUtil.getTimeFormat(bean.receiveTimestamp) else ""
        // The date header is shown only when the formatted time contains the text of bean.style,
        // and then it shows that same text.
        if (time.contains(bean?.style.toString())) {
            holder?.setText(R.id.msg_date, bean?.style.toString())
            holder?.setVisible(R.id.msg_date, true)
        } else {
            holder?.setVisible(R.id.msg_date, false)
        }

        when (type) {
            // These three types share the notification layout; every other type uses the activity
            // ids in the else branch.
            EMsgType.IROBOT_USER_INFO, EMsgType.IROBOT_QUICK_NEWS, EMsgType.IROBOT_FUND_TRADE -> {
                holder?.setText(R.id.msg_name, bean?.subject)
                holder?.setText(R.id.msg_time, time)
                val tvText = holder?.getView(R.id.expanded_text) as ExpandableTextViewV2?
                tvText?.setContent(bean?.content?.trimIndent())
                holder?.setOnClickListener(R.id.ll_msg_cell_container) {
                    // Any exception from parsing or navigating is printed and swallowed, so a tap
                    // with an unusable url has no visible effect.
                    try {
                        if (!bean?.url.isNullOrEmpty()) {
                            ARouter.getInstance().build(Uri.parse(bean?.url)).navigation()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {//消息活动处理
                holder?.setText(R.id.acitivty_name, bean?.subject)
                val tvText = holder?.getView(R.id.activity_expanded_text) as ExpandableTextViewV2?
                tvText?.setContent(bean?.content?.trimIndent())
                val url: String? = bean?.url
                // A missing url or parameter falls back to "0".
                val startTime = url?.let { Uri.parse(it).getQueryParameter("startTime") } ?: "0"
                val endTime = url?.let { Uri.parse(it).getQueryParameter("endTime") } ?: "0"

                // A length above 1 rules out the "0" fallback. If either bound is missing, the
                // time line is hidden rather than shown as a date.
                if (startTime.length > 1 && endTime.length > 1) {
                    val startDate = IiaTimeManager.format(
                        Locale.CHINA, "yyyy-MM-dd", startTime.toLong()
                    )
                    val endDate = IiaTimeManager.format(
                        Locale.CHINA, "yyyy-MM-dd", endTime.toLong()
                    )

                    holder?.setText(R.id.activity_time, "活动时间: $startDate ~ $endDate")
                    holder?.setVisible(R.id.activity_time, true)
                } else {
                    holder?.setVisible(R.id.activity_time, false)
                }
                //判断失效去掉样式  未失效加样式
                val isEnd = endTime.toLong() <= System.currentTimeMillis()
                // With the "0" fallback, endTime is 0, which is never later than the current time,
                // so an item without endTime counts as ended.
                if (!isEnd) {
                    holder?.setVisible(R.id.activity_iv_finish, false)
                    // The layout's colours, which an ended activity on a recycled row greys out;
                    // the layout leaves the content in a plain text view's default colour.
                    holder?.setTextColor2(R.id.acitivty_name, Color.parseColor("#333333"))
                    tvText?.let { it.setTextColor(TextView(it.context).textColors) }
                    holder?.setTextColor2(R.id.activity_time, Color.parseColor("#999999"))
                    holder?.setTextColor2(R.id.activity_now_look, Color.parseColor("#F04848"))
                    val textView = holder?.getView(R.id.activity_now_look) as TextView?
                    if (textView != null) {
                        // setCompoundDrawables draws nothing unless bounds are set, so the arrow
                        // is sized to its minimum dimensions first.
                        val drawable: Drawable? = ContextCompat.getDrawable(
                            textView.context, R.drawable.ic_app_icon_new_next
                        )
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        textView.setCompoundDrawables(null, null, drawable, null)
                    }
                } else {
                    // The ended styling covers name, content, time and link, and removes the
                    // arrow; the other branch restores all of these when the row is reused.
                    holder?.setVisible(R.id.activity_iv_finish, true)
                    holder?.setTextColor2(R.id.acitivty_name, Color.parseColor("#CCCCCC"))
                    holder?.setTextColor2(
                        R.id.activity_expanded_text, Color.parseColor("#CCCCCC")
                    )
                    val textView = holder?.getView(R.id.activity_now_look) as TextView?
                    textView?.setCompoundDrawables(null, null, null, null)
                    holder?.setTextColor2(R.id.activity_time, Color.parseColor("#CCCCCC"))
                    holder?.setTextColor2(R.id.acitivty_name, Color.parseColor("#CCCCCC"))
                    holder?.setTextColor2(R.id.activity_now_look, Color.parseColor("#CCCCCC"))
                }

                holder?.setOnClickListener(R.id.activity_now_look) {
                    // isEnd is captured at bind time, so an activity that ends while its row stays
                    // on screen can still be opened until the row is bound again.
                    if (!isEnd) { //活动未失效才进入
                        ARouter.getInstance().build(Uri.parse(url)).navigation()
                    }
                }
            }
        }
    }
}
