/*
 * Shows a vertical list of video items as white cards with a 16dp-inset hairline divider, and
 * passes item taps to the listener given to the constructor. The wrapper inflates each row and
 * builds a Holder around the wrapper's list. On every bind it pushes the current position and
 * listener into that holder. The holder's setContent picks the card shape by comparing that
 * position with the list size. The status callbacks restyle the status view: a fixed-height
 * rounded card with margins when there is no data, and full height with no margins or background
 * otherwise.
 */
package com.calnetor.rf_app_module_news.main.video

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.common_view.holder.BaseHolder
import com.calnetor.iia.module_common.base.holder.BaseRecyclerHolder
import com.calnetor.iia.module_common.base.wrapper.BaseMoreRecyclerWrapper
import com.calnetor.iia.module_common.base.wrapper.IThemeStatusView
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.video.model.NewsMainVideoListViewModel
import com.calnetor.rf_app_module_news.main.video.model.VideoDetail
import com.branenix.utils.DensityUtil
import com.branenix.utils.GlideUtils
import com.scwang.smartrefresh.layout.util.SmartUtil

class RvWrapper(context: Context, rootView: View, color: EThemeColor?, model: NewsMainVideoListViewModel?, private var onItemClickListener: OnItemClickListener<VideoDetail>) : BaseMoreRecyclerWrapper<VideoDetail>(context, rootView, color, model){



    init {
        // 设置分隔线
        val divider = XLineDivider()
        divider.setOrientation(RecyclerView.VERTICAL)
        divider.setDividerColor(ContextCompat.getColor(context, R.color.color_H2))
        divider.setDividerHeight(DensityUtil.dip2px(context, 0.5f))
        divider.setPaddingLeft(DensityUtil.dip2px(context, 16f))
        divider.setPaddingRight(DensityUtil.dip2px(context, 16f))
        recyclerView.addItemDecoration(divider)
    }


    override fun createItemHolder(context: Context?, itemView: View?, viewType: Int, holder: RecyclerView.ViewHolder?): BaseHolder<VideoDetail> {
        // The holder gets the wrapper's list, or an empty list when it is null, and setContent
        // then draws nothing.
        return Holder(context, itemView, list ?: ArrayList())
    }

    override fun viewholderBinded(retHolder: BaseRecyclerHolder<VideoDetail>?, position: Int, payloads: List<Any>?) {
        val holder = retHolder?.holder
        if (holder is Holder) {
            // The holder reads position both to pick its background and inside the click callback,
            // so it is refreshed on every bind instead of being fixed at creation.
            holder.position = position
            holder.onItemClickListener = onItemClickListener
        }

    }

    override fun createItemView(context: Context, parentView: ViewGroup?, viewType: Int): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.rf_app_news_video_list_item, parentView, false)
        // Type 1 is a fully rounded card, 2 has rounded top corners, 3 has rounded bottom corners,
        // and any other type is plain white; setContent later recomputes the background from the
        // position.
        when (viewType) {
            1 -> itemView.setBackgroundResource(R.drawable.rf_app_bg_white_8dp)
            2 -> itemView.setBackgroundResource(R.drawable.rf_app_bg_white_8dp_top)
            3 -> itemView.setBackgroundResource(R.drawable.rf_app_bg_white_8dp_bottom)
            else -> itemView.setBackgroundColor(Color.WHITE)
        }
        return itemView
    }

    override fun onNoDataFail() {
        super.onNoDataFail()
        // The no-data state is the only one that shows the status view as the compact rounded
        // card.
        switchStatusView(mStatusView, true)
    }

    override fun onNetFail(e: Throwable?) {
        super.onNetFail(e)
        switchStatusView(mStatusView, false)
    }

    override fun onNormal() {
        super.onNormal()
        switchStatusView(mStatusView, false)
    }

    /**
     * Does nothing unless the status view is an RfStatusView, because the resizing relies on it
     * being a FrameLayout.
     */
    private fun switchStatusView(statusView: IThemeStatusView, isEmpty: Boolean){
        if (statusView !is RfStatusView) {
            return
        }
        val view: FrameLayout = statusView
        val layoutParams = view.layoutParams
        // When empty, the view is 212dp tall with 12dp margins on every side; otherwise it fills
        // the parent with zero margins.
        layoutParams.height = if (isEmpty) {emptyHeight} else { ViewGroup.LayoutParams.MATCH_PARENT }
        if (layoutParams is ViewGroup.MarginLayoutParams){
            val margin = if (isEmpty) {emptyMargin} else { 0 }
            layoutParams.setMargins(margin, margin, margin, margin)
        }
        // Assigning the params back is what makes the view apply the changed height and margins.
        view.layoutParams = layoutParams
        // Resource 0 clears the background in the non-empty states.
        view.setBackgroundResource(if (isEmpty) {R.drawable.rf_common_rect_solid_w1_corners_8} else { 0 })
    }



    class Holder(context: Context?, private val rootView: View?, private val list: List<VideoDetail>)
        : BaseHolder<VideoDetail>(context, rootView) {

        private val tvTitle = rootView?.findViewById<TextView>(R.id.tv_title)
        private val tvTime = rootView?.findViewById<TextView>(R.id.tv_time)
        private val tvName = rootView?.findViewById<TextView>(R.id.tv_name)
        private val img = rootView?.findViewById<ImageView>(R.id.img)

        var position = 0
        var onItemClickListener: OnItemClickListener<VideoDetail>? = null


        override fun setContent(context: Context, bean: VideoDetail?) {
            if (bean == null || list.isEmpty()) {
                return
            }

            // With 3 items, position 0 gets rounded top corners, position 2 rounded bottom
            // corners, and position 1 plain white; a single item gets all corners rounded.
            val backgroundId = if (list.size == 1) {
                R.drawable.rf_app_bg_white_8dp
            } else {
                when (position) {
                    0 -> R.drawable.rf_app_bg_white_8dp_top
                    list.size - 1 -> R.drawable.rf_app_bg_white_8dp_bottom
                    else -> 0
                }
            }
            if (backgroundId == 0) {
                rootView?.setBackgroundColor(Color.WHITE)
            }else{
                rootView?.setBackgroundResource(backgroundId)
            }
            GlideUtils.loadImg(bean.picUrl, img, R.drawable.rf_app_news_default_bg)
            // A null title is shown as an empty string.
            tvTitle?.text = bean.videoTitle ?: ""
            tvTime?.text = bean.time
            tvName?.text = bean.fundComName
            // The listener is attached again on each setContent, and the lambda reads position
            // when tapped, so it reports the most recently bound position.
            rootView?.setOnClickListener {
                onItemClickListener?.onItemClick(position, bean)
            }
        }
    }

    companion object {
        /**
         * Dp values are converted to pixels once and shared by every instance.
         */
        private val emptyMargin = SmartUtil.dp2px(12f)
        private val emptyHeight = SmartUtil.dp2px(212f)
    }
}
