/*
 * Binds the invest-clues list, choosing a row layout from each bean's type: 1 gives an image
 * header, 2 gives a header carrying the reminder switch, and anything else gives a clue card. A
 * separate switch view found in rootView acts as a pinned header. A scroll listener is told which
 * rows count as headers and refreshes the pinned view from the bean it reaches. Both header rows
 * and the pinned view read the reminder state from viewModel.isOpenNotify at bind time and send
 * switch requests to onClickNotify.
 */
package com.calnetor.rf_app_module_news.invest.wrapper

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.recyclerview.SuckTheTopNoMoveScrollListener
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import com.calnetor.rf_app_module_news.databinding.RfNewsInvestCluesHeardImgItemBinding
import com.calnetor.rf_app_module_news.databinding.RfNewsInvestCluesItemBinding
import com.calnetor.rf_app_module_news.invest.model.RfNewsInvestCluesViewModel
import com.calnetor.rf_app_module_news.invest.weight.RfNewsInvestCluesSwitchView
import java.util.Locale

class RfNewsInvestCluesWrapper(
    context: Context, rootView: View,
    val viewModel: RfNewsInvestCluesViewModel,
    val onClickNotify:(Boolean)->Unit
) :
    RobotRecyclerWrapper<RfNewsInvestCluesBean>(context, rootView, viewModel) {

    /**
     * The view with this id must be an RfNewsInvestCluesSwitchView in the layout, otherwise the
     * cast throws when the wrapper is built.
     */
    val cluesItem: RfNewsInvestCluesSwitchView = rootView.findViewById<View>(R.id.view_suck_the_top) as RfNewsInvestCluesSwitchView

    init {
        getRecyclerView()?.addOnScrollListener(
            SuckTheTopNoMoveScrollListener(
                getList(),
                cluesItem,
                {
                    // A row is a header when its type is 2 or it is flagged isFirst. An index
                    // outside the list, or an empty or null list, is never a header.
                    if (getList() != null && getList()!!.isNotEmpty() && getList()!!.size > it) {
                        getList()!![it].type == 2 || getList()!![it].isFirst
                    } else {
                        false
                    }

                },
                {
                    // The bean may be null, which yields a null label shown as "--". The switch
                    // state is read fresh from the view model on each refresh.
                    cluesItem.setInfo (
                        it?.beginDate?.formatTime(Locale.CHINA, "MM月"),
                        this.viewModel.isOpenNotify.value ?: false,
                        onClickNotify
                    )
                }
            )
        )
    }

    override fun createItemHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RobotRecycleHolder<RfNewsInvestCluesBean> {
        return when (viewType) {
            1 -> HeardImageHolder(parent)
            2 -> {
                val switch = RfNewsInvestCluesSwitchView(parent.context)
                // Built in code rather than inflated, so it is given full width (-1, MATCH_PARENT)
                // and wrap-content height (-2).
                switch.layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
                HeardHolder(switch)
            }

            else -> {
                Holder(parent)
            }
        }
    }

    /**
     * The bean's type field is the view type, so the values in createItemHolder must match those
     * the data carries.
     */
    override fun getItemViewType(position: Int, data: RfNewsInvestCluesBean): Int {
        return data.type
    }


    //头图
    private inner class HeardImageHolder(parent: ViewGroup) :
        RobotRecycleHolder<RfNewsInvestCluesBean>(
            parent,
            R.layout.rf_news_invest_clues_heard_img_item
        ) {
        override fun setContent(t: RfNewsInvestCluesBean, position: Int) {
            // Glide falls back to the default background drawable when the header image fails to
            // load.
            val bind = RfNewsInvestCluesHeardImgItemBinding.bind(rootView)
            Glide.with(rootView)
                .load(t.heardImage)
                .error(R.drawable.rf_app_news_default_bg)
                .into(bind.img)
        }
    }

    //头部信息
    private inner class HeardHolder(private val view: RfNewsInvestCluesSwitchView) :
        RobotRecycleHolder<RfNewsInvestCluesBean>(view) {
        override fun setContent(t: RfNewsInvestCluesBean, position: Int) {
            view.setBackgroundResource(R.drawable.rf_common_rect_solid_w1_corners_top_8)
            view.setInfo (
                t.beginDate?.formatTime(Locale.CHINA, "MM月"),
                this@RfNewsInvestCluesWrapper.viewModel.isOpenNotify.value ?: false,
                onClickNotify
            )
            // The info icon shows only when this header sits at adapter position 1. Header rows at
            // any other position hide it.
            view.isShowNotify(position == 1)


        }
    }

    private inner class Holder(parent: ViewGroup) :
        RobotRecycleHolder<RfNewsInvestCluesBean>(
            parent,
            R.layout.rf_news_invest_clues_item
        ) {
        override fun setContent(t: RfNewsInvestCluesBean, position: Int) {
            val bind = RfNewsInvestCluesItemBinding.bind(rootView)

            bind.tvTime.text = t.resultTime ?: ""
            bind.tvTitle.text = t.title ?: ""
            bind.tvTitleDes.text = t.articleAbstract ?: ""
            bind.tvTitleDes.isVisible = !t.articleAbstract.isNullOrEmpty()
            bind.fix.isVisible = (!t.relatedTag.isNullOrEmpty())
            // Holders are recycled, so chips left from a previous bean are removed before adding
            // new ones.
            bind.fix.removeAllViews()
            bind.fix.setGapHorizontal(8.dp2px())
            bind.fix.setGapVertical(8.dp2px())
            bind.fix.setColumn(0)
            // At most the first three tags become chips, and a tag with no name gets an empty
            // label.
            t.relatedTag?.take(3)?.forEach {
                bind.fix.addView(getChildView(it.name ?: "",it.code ))
            }

            // The last row closes the card with bottom-rounded corners and extra padding. With a
            // null list the target is -1, so no row matches.
            if (position == (list?.size ?: 0) - 1) {
                bind.root.setBackgroundResource(R.drawable.common_rect_solid_w1_corners_bottom_8)
                bind.llContent.setPadding(0,0,0,16.dp2px())
            } else {
                bind.root.setBackgroundColor(Color.WHITE)
                // This padding is 10 raw pixels, unlike the dp-converted 16 above.
                bind.llContent.setPadding(0,0,0,10)
            }

            // Opens the clue detail page through a web route built from the base URL and the bean
            // id.
            bind.llClick.setOnClickListener {
                "${CommonConfig.rfWebBaseUrl}/board/theme/detail?type=CLUE&id=${t.id}".startARouter()
            }
        }

        private fun getChildView(name: String, code: String?): View {
            return TextView(this@RfNewsInvestCluesWrapper.context).apply {
                text = name
                maxLines = 1
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundResource(R.drawable.rf_common_rect_solid_f7f7f7_corners_4)
                ellipsize = TextUtils.TruncateAt.END
                setPadding(5.dp2px(), 4.dp2px(), 5.dp2px(), 4.dp2px())
                textSize = 11f
                setTextColor(ColorUtil.getResourcesColor(this@RfNewsInvestCluesWrapper.context, R.color.normalTextColor))
                setOnClickListener {
                    // A chip without a code stays clickable but does nothing. With a code, it
                    // opens the fund detail route.
                    if (code != null) {
                        ARouter.getInstance()
                            .build("/rf_fund/detail")
                            .withString("fundCode", code)
                            .navigation()
                    }
                }
            }
        }

    }

}
