/*
 * Shows flash news in a RecyclerView built on the shared RobotRecyclerWrapper, which supplies the
 * item list, the view model and the pull-to-refresh layout. Each bean's isHeader flag picks the
 * view type, and the view type picks a date header holder or a content holder. A sticky decoration
 * reads the same list to decide which positions pin as headers. Content rows show a title, a
 * summary, a time and an optional first tag. They expand on tap, open a fund or board page from
 * the tag, and start the share screen with the bound bean's data.
 */
package com.calnetor.rf_app_module_news.main.quick

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.collection.CollectionUtils
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.utils.urlRouterByPath
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.irobot.common.widget.sticky.StickyItemDecoration
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.common.bean.DataTag
import com.calnetor.rf_app_module_news.main.quick.share.QuickNewsShareActivity
import com.scwang.smartrefresh.layout.constant.RefreshState

class RvWrapper(context: Context, rootView: View, color: EThemeColor?,
                viewModel: BasePageViewModel<FlashCellBean>) : RobotRecyclerWrapper<FlashCellBean>(context, rootView, color, viewModel) {
    init {
        val decoration = StickyItemDecoration()
        decoration.setListener ( object : StickyItemDecoration.OnStickListener{
            override fun isStickyHeader(position: Int): Boolean {
                val activityBeans = list
                // A null list, a negative position or a position past the end all answer false.
                // Any other position reads the bean's isSticky flag and force-unwraps the entry,
                // so list entries must be non-null.
                return if (activityBeans == null || activityBeans.size <= position || position <= -1) {
                    false
                } else {
                    activityBeans[position]!!.isSticky
                }
            }

        })

        recyclerView?.addItemDecoration(decoration)
    }


    override fun createItemHolder(context: Context, parent: ViewGroup, viewType: Int): RobotRecycleHolder<FlashCellBean> {
        // View type 0 gets the header layout. Any other value, which is 1 from getItemViewType,
        // gets the content layout.
        return if (viewType == 0) {
            HeaderHolder(LayoutInflater.from(parent.context).inflate(R.layout.rf_app_news_item_main_flash_header, parent, false))
        } else ContentHolder(LayoutInflater.from(parent.context).inflate(R.layout.rf_app_news_item_main_flash_content, parent, false))
    }

    /**
     * Must stay in step with createItemHolder: header beans map to 0 and all other beans map to 1.
     */
    public override fun getItemViewType(position: Int, bean: FlashCellBean): Int {
        return if (!bean.isHeader) 1 else 0
    }


    fun scrollToTop() {
        // Nothing happens while a refresh is running. Otherwise the first item is put at the very
        // top with zero offset. recyclerView must be non-null here, or the `!!` throws.
        if (pullToRefresh != null
                && pullToRefresh?.state != RefreshState.Refreshing) {
            val layoutManager = recyclerView!!.layoutManager as LinearLayoutManager?
            layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }

    class HeaderHolder(view: View) : RobotRecycleHolder<FlashCellBean>(view) {
        private val mDateTag: TextView = view.findViewById(R.id.v_date_tag)
        override fun setContent(flashCellBean: FlashCellBean, position: Int) {
            var date = flashCellBean.date
            // For a value shaped like yyyy-MM-dd and at least 10 characters long, characters 5 to
            // 9 give "MM-dd". The dash then becomes 月 and 日 is appended. Shorter strings are shown
            // unchanged.
            if (date.length > 9) {
                date = date.substring(5, 10)
                date = date.replace("-", "月", false) + "日"
            }
            mDateTag.text = date
        }
    }

    class ContentHolder(view: View) : RobotRecycleHolder<FlashCellBean>(view) {
        private val mTvTitle: AppCompatTextView = view.findViewById(R.id.tv_title)
        private val mTvContent: AppCompatTextView = view.findViewById(R.id.tv_content)
        private val mTvTime: TextView = view.findViewById(R.id.tv_time)
        private val mTagContainer: View = view.findViewById(R.id.ll_container)
        private val mTvTagName: TextView = view.findViewById(R.id.tv_card_tag_name_0)
        private val mTvTagValue: TextView = view.findViewById(R.id.tv_card_tag_value_0)
        private val mIvShare: View
        private var mBean: FlashCellBean? = null
        override fun setContent(t: FlashCellBean, position: Int) {
            // The listener is replaced on every bind, so it captures the bean that is bound now
            // rather than one from an earlier, recycled row.
            mTagContainer.setOnClickListener {
                val tags = t.data.tags
                if (tags != null && !tags.isEmpty()) {
                    onStockTagClick(tags[0])
                }
            }
            mBean = t
            mTvContent.visibility = if (TextUtils.isEmpty(t.content)) View.GONE else View.VISIBLE
            // Takes only the seventh component of data. It is compared below and decides the title
            // colour further down.
            val (_, _, _, _, _, _, importance) = t.data
            // important news gets a highlighted title
            val isImportant = importance > 0.008f
            mTvTitle.text = t.title
            mTvContent.text = t.content
            mTvTime.text = t.time
            val tags = t.data.tags
            // The tag box is hidden when tags is null or empty. Otherwise only the first tag is
            // shown.
            if (CollectionUtils.isEmpty(tags)) {
                mTagContainer.visibility = View.GONE
            } else {
                mTagContainer.visibility = View.VISIBLE
                try {
                    val tag = tags!![0]
                    // Takes the first, second and fourth components of the tag: change, value and
                    // name.
                    val (change, value, _, name) = tag
                    mTvTagName.text = name
                    // When the change is null, the value is shown in the neutral colour, so a
                    // recycled row never keeps the previous item's tag value.
                    if (change != null) {
                        // The sign of change picks the value colour: positive gives R3, negative
                        // gives G3, and zero gives the neutral H20.
                        if (change > 0) {
                            mTvTagValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_R3))
                        } else if (change < 0) {
                            mTvTagValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_G3))
                        } else {
                            mTvTagValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_H20))
                        }
                    } else {
                        mTvTagValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_H20))
                    }
                    mTvTagValue.text = value
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (isImportant) {
                mTvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_ff4040))
            } else {
                mTvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_H20))
            }
            // The title is drawn bold only when a summary is visible beneath it.
            if (mTvContent.visibility == View.GONE) {
                mTvTitle.paint.isFakeBoldText = false
            } else {
                mTvTitle.paint.isFakeBoldText = true
            }

            mTvContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_H8))

        }

        init {
            // These listeners are set once, when the holder is created. They act on the holder's
            // views and on mBean, which setContent refreshes on every bind.
            mTvTitle.setOnClickListener { onContentClick() }
            RxJavaUtils.viewClick(mTvContent, View.OnClickListener { onContentClick() })
            mIvShare = view.findViewById(R.id.iv_share)
            RxJavaUtils.viewClick(mIvShare, View.OnClickListener { onShareClick() })
        }

        private fun onContentClick() {
            // Switches between collapsed and expanded independently for each view. A view whose
            // maxLines is not 3 (or 2 for the title) collapses on the first tap.
            if (mTvContent.maxLines == 3) {
                mTvContent.maxLines = 100
            } else {
                mTvContent.maxLines = 3
            }
            if (mTvTitle.maxLines == 2) {
                mTvTitle.maxLines = 100
            } else {
                mTvTitle.maxLines = 2
            }
        }

        private fun onStockTagClick(tag: DataTag) {
            val type = tag.type
            // Type 0 opens the fund detail page with the tag id as fundCode. Type 1 opens the
            // board page with the id as entityId. Any other type does nothing.
            when (type) {
                0 -> ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", tag.id).navigation()
                1 -> urlRouterByPath("/board/hot/detail?entityId=" + tag.id)
                else -> {}
            }
        }

        private fun onShareClick() {
            try {
                val newsFlashBean = mBean
                if (newsFlashBean != null) {
                    val data = newsFlashBean.data
                    val intent = Intent(itemView.context, QuickNewsShareActivity::class.java)
                    intent.putExtra("title", data.newsTitle)
                    var temp = data.effectiveTime
                    // Only values longer than 15 characters are trimmed. For a value shaped like
                    // yyyy-MM-dd HH:mm:ss, characters 5 to 15 give "MM-dd HH:mm".
                    if (temp.length > 15) {
                        temp = temp.substring(5, 16)
                    }
                    intent.putExtra("time", temp)
                    intent.putExtra("content", data.newsSummary)
                    itemView.context.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
