/*
 * Shows a manager's name, photo and experience, scale and return tags; clicking the card opens a
 * manager-info web page through ARouter. setData keeps the bean that the click listener reads, and
 * a null bean hides the card. The isSeason flag chooses between one joined tag line and three
 * separate tag views.
 */
package com.calnetor.rf_app_module_search.v2.result.fundmanager.card

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.Properties

/**
 * 基金经理结果卡片
 */
class SearchFundManagerSimpleCard(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private var tvName: TextView?
    private var ivIcon: ImageView?
    private var tvTag0: TextView?
    private var tvTag1: TextView?
    private var tvTag2: TextView?
    private var tvTagSimple: TextView?

    init {
        inflate(context, R.layout.rf_search_main_all_fund_manager_item, this)
        tvName = findViewById(R.id.tv_manager_name)
        ivIcon = findViewById(R.id.iv_manager_icon)
        tvTag0 = findViewById(R.id.tv_tag_0)
        tvTag1 = findViewById(R.id.tv_tag_1)
        tvTag2 = findViewById(R.id.tv_tag_2)
        tvTagSimple = findViewById(R.id.tv_tag_simple)
        // The bean is read at click time, so the latest non-null setData decides the target;
        // before the first one, clicks do nothing.
        setOnClickListener {
            bean?.also {
                // Built from CommonConfig.rfWebBaseUrl with personId as the code, 0 when personId
                // is null, and hideNavBar=1.
                val url =
                    CommonConfig.rfWebBaseUrl + "/manager/info?code=" + (it.personId ?: 0) + "&hideNavBar=1"
                ARouter.getInstance().build(Uri.parse(url)) .navigation()
            }
        }
    }

    /**
     * This initializer runs after the init block, which does no harm because init only reads bean
     * inside the click lambda; an assignment to bean in init would be overwritten here.
     */
    private var bean: Properties? = null

    @SuppressLint("SetTextI18n")
    private fun refreshTag(properties: Properties?, isSeason: Boolean) {
        // All four tag views are hidden first so that switching modes between calls leaves none of
        // the other mode's views showing; null properties leave all of them hidden.
        tvTag0?.visibility = GONE
        tvTag1?.visibility = GONE
        tvTag2?.visibility = GONE
        tvTagSimple?.visibility = GONE
        if (properties != null) {
            val experienceStr = "从业" + properties.workingDayStr + "年"
            val scaleStr = "在管规模" + properties.managingProductScaleVal
            val incomeStr = "年均回报" + properties.returnManAStr
            // Compact mode joins the three strings on one line with full-width bar separators.
            if (isSeason) {
                tvTagSimple?.visibility = VISIBLE
                tvTagSimple?.text =
                    experienceStr + "｜" + scaleStr + " ｜" + incomeStr
            } else {
                tvTag0?.visibility = VISIBLE
                tvTag1?.visibility = VISIBLE
                tvTag2?.visibility = VISIBLE
                // 从业
                tvTag0?.text = experienceStr
                // 在管规模
                tvTag1?.text = scaleStr
                // 年均回报
                tvTag2?.text = incomeStr
            }
        }
    }

    /**
     * Lazy, so dp2px runs once on the first photo load and the same 4dp corner transform is reused
     * after that.
     */
    private val db4Corners by lazy {
        return@lazy RoundedCorners(ScreenUtils.dp2px(4f))
    }

    fun setData(bean: Properties?, isSeason: Boolean) {
        if (bean != null) {
            visibility = VISIBLE
            this.bean = bean
            tvName?.text = bean.nameStr
            // With no photo URL any pending load is cancelled and the previous image is cleared.
            if (!bean.photo.isNullOrEmpty()) {
                ivIcon?.also {
                    // FitCenter runs before the rounded corners, so the corners are cut from the
                    // fitted bitmap; loading into the view also replaces any earlier request on
                    // it.
                    Glide.with(context).asBitmap()
                        .load(bean.photo)
                        .transform(FitCenter(), db4Corners)
                        .into(it)
                }
            } else {
                ivIcon?.also {
                    Glide.with(context).clear(it)
                    it.setImageDrawable(null)
                }
            }
            refreshTag(bean, isSeason)
        } else {
            // Only hidden: the stored bean and the views keep their last values until the next
            // non-null setData.
            visibility = GONE
        }
    }
}
