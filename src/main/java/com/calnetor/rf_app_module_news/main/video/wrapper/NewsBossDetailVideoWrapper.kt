/*
 * Binds a RecyclerView list of VideoBoseListTypeItemBean rows, loaded through the detail view
 * model, into two kinds of row. getItemViewType returns each bean's own type, and createItemHolder
 * turns that type into a header holder or a video card holder. Card holders fill an
 * RfVideoItemCardView from the nested bean and pass clicks to the listener given to the wrapper.
 * The header holder only shows the boss info message.
 */
package com.calnetor.rf_app_module_news.main.video.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListPageItemBean
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListTypeItemBean
import com.calnetor.rf_app_module_news.main.video.model.NewsBossVideoDetailViewModel
import com.calnetor.rf_app_module_news.main.video.widget.RfVideoItemCardView
import java.util.Locale

class NewsBossDetailVideoWrapper(context: Context, rootView: View, private val viewModel: NewsBossVideoDetailViewModel,
                                  val onItemClickListener: OnItemClickListener<VideoBoseListPageItemBean>?) :
        RobotRecyclerWrapper<VideoBoseListTypeItemBean>(context, rootView, viewModel) {

    override fun createItemHolder(context: Context, parent: ViewGroup, i: Int): RobotRecycleHolder<VideoBoseListTypeItemBean> {
        // view type 1 is the boss header, everything else is a video card
        return if (i == 1) {
            BossHolder(parent)
        } else {
            Holder(RfVideoItemCardView(context)).apply {
                // The wrapper's listener is copied onto each holder when it is created; if the
                // wrapper got null, card clicks do nothing.
                this.onItemClickListener = this@NewsBossDetailVideoWrapper.onItemClickListener
            }
        }
    }

    override fun getItemViewType(i: Int, bean: VideoBoseListTypeItemBean): Int {
        return bean.type
    }

    inner class Holder(private val itemCard: RfVideoItemCardView) : RobotRecycleHolder<VideoBoseListTypeItemBean>(itemCard) {
        var onItemClickListener: OnItemClickListener<VideoBoseListPageItemBean>? = null

        override fun setContent(t: VideoBoseListTypeItemBean, i: Int) {
            val bean = t.bean
            itemCard.setItemBackground(t.isTop, t.isBottom)
            // Padding depends on the row's position and the total row count; a null list counts as
            // size 0.
            itemCard.setItemPadding(i, list?.size ?: 0)
            itemCard.setImage(bean?.videoImageLink)
            itemCard.setTime(bean?.publishDate?.formatTime(Locale.CHINA))
            itemCard.setTitle(bean?.title)
            itemCard.setFundComName(bean?.author)
            // The fixed label is passed only when showTry is exactly true; otherwise null is
            // passed.
            itemCard.setLeftTopText(("试听").takeIf { bean?.showTry == true })
            // The lock shows unless isUnlock is exactly true, so a null bean or null flag shows it
            // locked.
            itemCard.setLock(bean?.isUnlock != true)
            // The click handler is set again on each bind, so it uses the bean and position of the
            // current row. A row with a null bean ignores clicks.
            rootView.setOnClickListener {
                if (bean != null) {
                    onItemClickListener?.onItemClick(i, bean)
                }
            }
        }
    }

    inner class BossHolder(parent: ViewGroup)
        : RobotRecycleHolder<VideoBoseListTypeItemBean>(parent, R.layout.rf_news_video_bose_detail_lock_heard_item) {
        
        override fun setContent(t: VideoBoseListTypeItemBean, i: Int) {
            rootView.findViewById<TextView>(R.id.tv_title).apply {
                // A null message sets empty text, which clears text left over from an earlier bind
                // of the same view.
                this.text = t.bossInfo?.message ?: ""
            }
        }
    }
}
