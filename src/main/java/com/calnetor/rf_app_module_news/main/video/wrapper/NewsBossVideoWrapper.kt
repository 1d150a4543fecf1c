/*
 * Binds the boss video list into three kinds of row, chosen by each bean's type: type 1 is a boss
 * header with an image and a "more" button, type 0 is a video card, and any other type is a fixed
 * text footer. Clicks on cards go to onItemClickListener, and clicks on a header's button go to
 * onMoreClickListener. init adds a refresh footer that uses the no-more helper. The status
 * callbacks change the status view's layout: when there is no data it becomes a fixed-height card
 * with margins, and after a network failure or a normal load it fills its parent again.
 */
package com.calnetor.rf_app_module_news.main.video.wrapper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.iia.module_common.base.wrapper.IThemeStatusView
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.irobot.common.widget.MediumBoldTextView
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.foot.RobotRefreshFooter
import com.calnetor.irobot.common.widget.refresh.helper.FootCommonNoMoreHelper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListBean
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListPageItemBean
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListTypeItemBean
import com.calnetor.rf_app_module_news.databinding.RfNewsVideoBoseTypeItemBinding
import com.calnetor.rf_app_module_news.main.video.model.NewsBossVideoListViewModel
import com.calnetor.rf_app_module_news.main.video.widget.RfVideoItemCardView
import java.util.Locale

class NewsBossVideoWrapper(context: Context, rootView: View, private val viewModel: NewsBossVideoListViewModel,
                           val onItemClickListener: OnItemClickListener<VideoBoseListPageItemBean>,
                           val onMoreClickListener: OnItemClickListener<VideoBoseListBean>) :
        RobotRecyclerWrapper<VideoBoseListTypeItemBean>(context, rootView, viewModel) {

    private companion object {
        /**
         * These dp values are turned into pixels once, when the companion object is first used,
         * and then shared by every status view change.
         */
        private val emptyMargin = 12.dp2px()
        private val emptyHeight = 212.dp2px()
    }

    override fun init() {
        super.init()
        // The footer is installed after the base init has run; if pullToRefresh is null, no footer
        // is set.
        pullToRefresh?.setRefreshFooter(RobotRefreshFooter(context).apply {
            this.setHelper(FootCommonNoMoreHelper())
        })
    }

    override fun createItemHolder(context: Context, parent: ViewGroup, i: Int): RobotRecycleHolder<VideoBoseListTypeItemBean> {
        return when (i) {
            1 -> {
                BossHolder(parent).apply {
                    // Header rows get the "more" listener, which takes a VideoBoseListBean, not
                    // the video item listener.
                    onItemClickListener = onMoreClickListener
                }
            }
            0 -> {
                Holder(RfVideoItemCardView(context)).apply {
                    this.onItemClickListener = this@NewsBossVideoWrapper.onItemClickListener
                }
            }
            else -> FootHolder(MediumBoldTextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Gives 16dp of padding on every side.
                setPadding(16.dp2px(), 16.dp2px(), 16.dp2px(), 16.dp2px())
                text = "更多大佬视频待开放"
                gravity = Gravity.CENTER
                textSize = 14f
                setTextColor(ColorUtil.getResourcesColor(context, R.color.color_cccccc))
            })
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
            itemCard.setImage(bean?.videoImageLink)
            itemCard.setTime(bean?.publishDate?.formatTime(Locale.CHINA))
            itemCard.setTitle(bean?.title)
            itemCard.setLeftTopText(("试听").takeIf { bean?.showTry == true })
            // Padding is worked out from the row position, the list size (0 if the list is null)
            // and an extra 12dp value.
            itemCard.setItemPadding(i, list?.size ?: 0, 12.dp2px())
            itemCard.setFundComName(bean?.author)
            // The handler is reset on each bind so it uses the current row's bean and position;
            // clicks are ignored when the bean is null.
            rootView.setOnClickListener {
                if (bean != null) {
                    onItemClickListener?.onItemClick(i, bean)
                }
            }
            // Each card is inset 4dp on the left and right; only a card whose isBottom is true
            // also gets 4dp at the bottom.
            itemCard.setPadding(4.dp2px(), 0, 4.dp2px(), if (t.isBottom) 4.dp2px() else 0)
            // Both branches set a background, so a recycled card never keeps the background from
            // its earlier row. The bottom card gets the rounded-bottom drawable, and other cards
            // get the flat color.
            if (t.isBottom) {
                itemCard.setBackgroundResource(R.drawable.rf_news_bg_fff0f0_8dp_bottom)
            } else {
                itemCard.setBackgroundColor(ColorUtil.getResourcesColor(this@NewsBossVideoWrapper.context, R.color.color_fff0f0))
            }
        }
    }

    inner class FootHolder(rootView: View) : RobotRecycleHolder<VideoBoseListTypeItemBean>(rootView) {

        override fun setContent(t: VideoBoseListTypeItemBean, i: Int) {

        }
    }

    inner class BossHolder(parent: ViewGroup) : RobotRecycleHolder<VideoBoseListTypeItemBean>(parent, R.layout.rf_news_video_bose_type_item) {
        var onItemClickListener: OnItemClickListener<VideoBoseListBean>? = null

        override fun setContent(t: VideoBoseListTypeItemBean, i: Int) {
            // The binding is made again from the root view on each bind, not stored in the holder.
            val binding = RfNewsVideoBoseTypeItemBinding.bind(rootView)
            Glide.with(rootView)
                    .load(t.bossInfo?.imageUrl)
                    .into(binding.img)
            // The click passes bossInfo only if it is not null, together with this row's position.
            binding.btMore.setOnClickListener {
                t.bossInfo?.let {
                    onItemClickListener?.onItemClick(i, it)
                }
            }
        }
    }

    /**
     * An empty result switches the status view to its card form; for example, it is 212dp tall
     * with 12dp margins on each side.
     */
    override fun onNoDataFail() {
        super.onNoDataFail()
        switchStatusView(mStatusView, true)
    }

    /**
     * A network failure puts the status view back to full size, so it does not keep the card form
     * from an earlier empty result.
     */
    override fun onNetFail(e: Throwable?) {
        super.onNetFail(e)
        switchStatusView(mStatusView, false)
    }

    /**
     * A normal load also puts the status view back to full size.
     */
    override fun onNormal() {
        super.onNormal()
        switchStatusView(mStatusView, false)
    }

    // When empty, the status view is shown as a fixed-height card with margins instead of filling the parent
    private fun switchStatusView(view: IThemeStatusView, isEmpty: Boolean) {
        // If the status view is not an RfStatusView, the method returns and nothing changes.
        val layout1 = view as? RfStatusView ?: return
        layout1.apply {
            val layoutParamsTmp = layout1.layoutParams
            layoutParamsTmp.height = if (isEmpty) emptyHeight else ViewGroup.LayoutParams.MATCH_PARENT
            // Margins are set only when the params support them; in the non-empty case they are
            // set back to 0.
            if (layoutParamsTmp is ViewGroup.MarginLayoutParams) {
                (layoutParamsTmp).setMargins(
                        if (isEmpty) emptyMargin else 0,
                        if (isEmpty) emptyMargin else 0,
                        if (isEmpty) emptyMargin else 0,
                        if (isEmpty) emptyMargin else 0)
            }
            // Assigning the params back to the view makes the new height and margins take effect.
            layoutParams = layoutParamsTmp
            // A resource id of 0 removes the card background when the view is not empty.
            setBackgroundResource(if (isEmpty) R.drawable.rf_common_rect_solid_w1_corners_8 else 0)
        }
    }
}
