/*
 * Binds the list of NewsAllVideoListViewModel through RobotRecyclerWrapper. Each row is an
 * RfVideoItemCardView filled from a VideoDetail and styled by its position, and clicks go to the
 * listener passed in. The wrapper adds 20dp white dividers between rows, with none after the last
 * row. It also resizes the status view: a fixed-height card with margins for the no-data state,
 * and full height otherwise.
 */
package com.calnetor.rf_app_module_news.main.video.wrapper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.iia.module_common.base.wrapper.IThemeStatusView
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.video.model.VideoDetail
import com.calnetor.rf_app_module_news.main.video.model.NewsAllVideoListViewModel
import com.calnetor.rf_app_module_news.main.video.widget.RfVideoItemCardView

class NewsAllVideoWrapper(
    context: Context,
    rootView: View,
    private val viewModel: NewsAllVideoListViewModel,
    onItemClickListener: OnItemClickListener<VideoDetail>,
) : RobotRecyclerWrapper<VideoDetail>(context, rootView, viewModel) {

    var onItemClickListener: OnItemClickListener<VideoDetail> = onItemClickListener
        private set

    init {
        val divider = XLineDivider().setOrientation(RecyclerView.VERTICAL)
            .setDividerColor(Color.WHITE)
            .setDividerHeight(lineHeight)
            .hideLast(true)

        recyclerView?.addItemDecoration(divider)
    }

    override fun createItemHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RobotRecycleHolder<VideoDetail> {
        // Each new holder copies the wrapper's listener; a recycled holder keeps the listener it
        // was created with.
        return Holder(RfVideoItemCardView(context)).apply {
            this.onItemClickListener = this@NewsAllVideoWrapper.onItemClickListener
        }
    }

    inner class Holder(private val itemCard: RfVideoItemCardView) :
        RobotRecycleHolder<VideoDetail>(itemCard) {

        var onItemClickListener: OnItemClickListener<VideoDetail>? = null

        override fun setContent(bean: VideoDetail, position: Int) {
            // total is the wrapper's current list size, or 0 when list is null. With 3 items,
            // position 0 gets the top-rounded background and 16dp top padding, and position 2 gets
            // the bottom ones.
            val total = list?.size ?: 0
            itemCard.setItemBackground(position == 0, position == total - 1)
            itemCard.setItemPadding(position, total)

            itemCard.setImage(bean.picUrl)
            itemCard.setTime(bean.time)
            itemCard.setTitle(bean.videoTitle)
            itemCard.setFundComName(bean.fundComName)

            // The click listener is replaced on each bind, so it reports this bind's position and
            // bean.
            rootView.setOnClickListener {
                onItemClickListener?.onItemClick(position, bean)
            }
        }
    }

    override fun onNoDataFail() {
        super.onNoDataFail()
        switchStatusView(mStatusView, true)
    }

    override fun onNetFail(err: Throwable?) {
        super.onNetFail(err)
        switchStatusView(mStatusView, false)
    }

    override fun onNormal() {
        super.onNormal()
        switchStatusView(mStatusView, false)
    }

    /**
     * Only an RfStatusView is resized; any other IThemeStatusView is left unchanged. For the empty
     * page it becomes 212dp tall, with 12dp margins on every side and a rounded background
     * drawable. Otherwise it fills its parent with no margins and no background.
     */
    private fun switchStatusView(statusView: IThemeStatusView, isEmptyPage: Boolean) {
        if (statusView !is RfStatusView) {
            return
        }

        statusView.run {
            val params = layoutParams
            params.height = if (isEmptyPage) emptyHeight else ViewGroup.LayoutParams.MATCH_PARENT

            // Margins are set only when the params support them, and the params are reassigned
            // afterwards so that the new height and margins take effect.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                (params as ViewGroup.MarginLayoutParams).setMargins(
                    if (isEmptyPage) emptyMargin else 0,
                    if (isEmptyPage) emptyMargin else 0,
                    if (isEmptyPage) emptyMargin else 0,
                    if (isEmptyPage) emptyMargin else 0
                )
            }

            layoutParams = params

            setBackgroundResource(
                if (isEmptyPage) R.drawable.rf_common_rect_solid_w1_corners_8 else 0
            )
        }
    }

    private companion object {
        private val lineHeight = 20.dp2px()
        private val emptyMargin = 12.dp2px()
        private val emptyHeight = 212.dp2px()
    }
}
