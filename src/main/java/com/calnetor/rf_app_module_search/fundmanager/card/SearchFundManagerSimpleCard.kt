/*
 * Renders one fund manager row: name, a rounded portrait loaded with Glide, and tags. A click
 * opens the manager's detail web page through ARouter. setData stores the Properties that the
 * click listener reads, so a click before any non-null setData does nothing. The isTagSimple flag
 * picks between three separate tag views and a single joined line.
 */
package com.calnetor.rf_app_module_search.fundmanager.card

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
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

class SearchFundManagerSimpleCard : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.rf_search_main_all_fund_manager_item, this)

        tvName = findViewById(R.id.tv_manager_name)
        ivIcon = findViewById(R.id.iv_manager_icon)
        tvTag0 = findViewById(R.id.tv_tag_0)
        tvTag1 = findViewById(R.id.tv_tag_1)
        tvTag2 = findViewById(R.id.tv_tag_2)
        tvTagSimple = findViewById(R.id.tv_tag_simple)

        setOnClickListener {
            bean?.let {
                // The URL combines CommonConfig.rfWebBaseUrl with the manager's personId, which
                // defaults to 0 when null, and hideNavBar=1.
                val url = "${CommonConfig.rfWebBaseUrl}/manager/info?code=${it.personId ?: 0}&hideNavBar=1"
                ARouter.getInstance().build(Uri.parse(url)).navigation()
            }
        }
    }

    /**
     * Holds the last non-null Properties shown; setData(null) hides the row but leaves this value
     * in place.
     */
    private var bean: Properties? = null

    private var tvName: TextView? = null
    private var ivIcon: ImageView? = null
    private var tvTag0: TextView? = null
    private var tvTag1: TextView? = null
    private var tvTag2: TextView? = null
    private var tvTagSimple: TextView? = null

    /**
     * Lazy, so the dp-to-pixel conversion runs on the first photo load and the same 4dp
     * transformation is reused afterwards.
     */
    private val db4Corners by lazy {
        RoundedCorners(ScreenUtils.dp2px(4f))
    }

    fun setData(data: Properties?, isTagSimple: Boolean) {
        // A null value hides the whole row and returns early, leaving the previous text, image and
        // tags untouched.
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        bean = data
        tvName?.text = data.nameStr

        val photo = data.photo
        ivIcon?.let {
            // With no photo, the load is cleared and the image emptied, so no old portrait stays.
            if (!photo.isNullOrEmpty()) {
                // FitCenter runs before RoundedCorners, so the corners are cut on the
                // already-scaled bitmap.
                Glide.with(context)
                    .asBitmap()
                    .load(data.photo)
                    .transform(FitCenter(), db4Corners)
                    .into(it)
            } else {
                Glide.with(context).clear(it)
                it.setImageDrawable(null)
            }
        }

        refreshTag(data, isTagSimple)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTag(data: Properties?, isTagSimple: Boolean) {
        // All four tag views are reset to GONE first, so switching isTagSimple between calls never
        // leaves both layouts visible.
        tvTag0?.visibility = View.GONE
        tvTag1?.visibility = View.GONE
        tvTag2?.visibility = View.GONE
        tvTagSimple?.visibility = View.GONE

        data?.let {
            // All three labels are built in both modes. The simple mode joins them with full-width
            // bars, the second preceded by a space, while the full mode puts each in its own view.
            val keyTag0Str = "从业" + it.workingDayStr + "年"
            val keyTag1Str = "在管规模" + it.managingProductScaleVal
            val keyTag2Str = "年均回报" + it.returnManAStr
            if (isTagSimple) {
                tvTagSimple?.visibility = View.VISIBLE
                tvTagSimple?.text = "$keyTag0Str｜$keyTag1Str ｜$keyTag2Str"
            } else {
                tvTag0?.visibility = View.VISIBLE
                tvTag1?.visibility = View.VISIBLE
                tvTag2?.visibility = View.VISIBLE

                tvTag0?.text = keyTag0Str
                tvTag1?.text = keyTag1Str
                tvTag2?.text = keyTag2Str
            }
        }
    }

}
