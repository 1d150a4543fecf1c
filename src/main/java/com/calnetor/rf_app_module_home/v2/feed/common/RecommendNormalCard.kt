/*
 * Renders one recommended news row in the home feed and routes its clicks. onViewCreated must run
 * first: it binds the view fields, fetches the shared HomeRvViewModel and installs two click
 * listeners. setBean then fills the views from each RfFeedBean. Both listeners read the bean at
 * click time, mark the news read and grey the title, so the row looks read without a rebind.
 */
package com.calnetor.rf_app_module_home.v2.feed.common

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.manager.AppReadManager
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.HomeRvViewModel
import com.calnetor.rf_app_module_home.v2.common.bean.FundTag
import com.calnetor.rf_app_module_home.v2.common.bean.RfFeedBean
import com.growingio.android.sdk.autoburry.VdsAgent

class RecommendNormalCard(context: Context) : BaseHomeCardV2(context) {
    /**
     * Stays null until onViewCreated. Each clicked bean is pushed to its cellClicked, so observers
     * of the same ViewModel instance can react.
     */
    private var viewModel: HomeRvViewModel? = null

    private lateinit var tvTitle: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvColumnName: TextView
    private lateinit var ivImage: ImageView

    // 标签
    private lateinit var tagContainer: View
    private lateinit var tvTagName: TextView
    private lateinit var tvTagValue: TextView

    override fun getLayout(): Int {
        return R.layout.rf_app_home_v2_recommend_normal_item
    }

    override fun destroy() {

    }

    /**
     * Built on the first bind that has an image and reused on later binds, with a 4 dp radius.
     */
    private var imgRoundedCorners: RoundedCorners? = null

    override fun onViewCreated(view: View) {
        // The context must implement ViewModelStoreOwner or the cast throws. The provider returns
        // the instance that owner already holds, so the card shares state with the screen.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(HomeRvViewModel::class.java)
        tvTitle = findViewById(R.id.tv_title)
        tvTime = findViewById(R.id.tv_time)
        tvColumnName = findViewById(R.id.tv_column_name)
        ivImage = findViewById(R.id.iv_feed_image)
        tagContainer = findViewById(R.id.ll_card_tag_container)
        tvTagName = findViewById(R.id.tv_card_tag_name)
        tvTagValue = findViewById(R.id.tv_card_tag_value)

        // Only the first related fund is used, the same one setBean shows. A null or empty list
        // makes this click do nothing.
        tagContainer.setOnClickListener {
            val tagBean: FundTag? = getBean()?.relatedFunds?.takeIf { it.isNotEmpty() }?.first()
            if (tagBean != null) {
                // 设置阅读
                getBean()?.newsId?.let { AppReadManager.setRead(it) }
                tvTitle.setTextColor(Color.parseColor("#999999"))

                ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", tagBean.fundCode).navigation()
                HomeTrackUtils.trackNewsFundTag(tagBean.fundCode)
            }
        }
        // Does nothing until a bean is bound. Otherwise it marks the item read, opens the news
        // page with its id and reports the bean through cellClicked.
        setOnClickListener {
            getBean()?.let {
                getBean()?.newsId?.let { AppReadManager.setRead(it) }
                tvTitle.setTextColor(Color.parseColor("#999999"))
                ARouter.getInstance().build("/information/news")
                    .withString("id", getBean()!!.newsId).navigation()
                viewModel?.cellClicked?.value = getBean()
            }
        }
    }

    override fun setBean(bean: RfFeedBean) {
        super.setBean(bean)

        bean.let {
            findViewById<View>(R.id.cl_recommend_container)?.let {
                // When index equals count (for example 5 and 5), the row gets the bottom-cornered
                // background and its divider is hidden. Every other row gets the plain color_W1
                // fill.
                if (index == count) {
                    it.setBackgroundResource(R.drawable.rf_common_rect_solid_w1_corners_bottom_8)
                } else {
                    it.setBackgroundResource(R.color.color_W1)
                }
            }

            val line = findViewById<View>(R.id.line)
            line.visibility = if (index == count) View.INVISIBLE else View.VISIBLE
            tvTitle.text = bean.newsTitle
            // The colour is reset on every bind because the same card can be rebound to another
            // item after a click greyed its title.
            tvTitle.setTextColor(
                if (AppReadManager.isRead(bean.newsId)) {
                    Color.parseColor("#999999")
                } else {
                    Color.parseColor("#333333")
                }
            )
            tvTime.text = bean.newsEffectiveTime
            tvColumnName.text = bean.newsSite
            if (!TextUtils.isEmpty(bean.imgUrl)) {
                ivImage.visibility = View.VISIBLE
                if (imgRoundedCorners == null) {
                    imgRoundedCorners = RoundedCorners(ScreenUtils.dp2px(4f))
                }
                // CenterCrop runs before the rounding, so the corners are cut on the cropped
                // bitmap. DATA keeps the original download on disk, and a failed load shows the
                // error drawable.
                Glide.with(context)
                    .asBitmap()
                    .load(bean.imgUrl)
                    .transform(CenterCrop(),  imgRoundedCorners!!)
                    .error(R.drawable.rf_app_rect_solid_h14_stroke_h2_corners_4)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(ivImage)
            } else {
                ivImage.visibility = View.GONE
            }

            val relatedFund = bean.relatedFunds?.takeIf { it.isNotEmpty() }?.first()
            // null 隐藏
            if (relatedFund != null) {
                tvTagValue.visibility = View.VISIBLE
                tvTagValue.text = relatedFund.chgPctStr
                tvTagName.text = relatedFund.fundName
                // The sign of chgPct picks the colour: 0.5 gives tc_market_zhang_light, -0.5 gives
                // tc_market_die_light, and exactly 0 gives the default. The shown text comes from
                // chgPctStr.
                tvTagValue.setTextColor(ContextCompat.getColor(context, when {
                    relatedFund.chgPct > 0 -> R.color.tc_market_zhang_light
                    relatedFund.chgPct < 0 -> R.color.tc_market_die_light
                    else -> R.color.tc_market_default_light
                }))
                tagContainer.visibility = View.VISIBLE
            } else {
                tagContainer.visibility = View.GONE
            }
        }
    }
}
