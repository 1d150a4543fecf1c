/*
 * A screen where the user chooses a target expected return in one of three ways: from a picker
 * list, from a row of hot-value chips, or by reusing a previous choice offered in a clickable
 * sentence. All three routes go through changeEtText, which only forwards the value to the view
 * model. The text field is then updated by the target observer, so the model's target is the
 * single source of the shown text. Chip highlight state lives in the chip views and is reset with
 * resetHot whenever a value comes from elsewhere. On submit, the non-empty target is parsed as a
 * Double and passed to FundNavigationManager.setExpectedReturn.
 */
package com.calnetor.rf_app_module_selffund.navigation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.irobot.common.manager.FundNavigationManager
import com.calnetor.irobot.common.utils.format
import com.calnetor.irobot.common.utils.onItemSelectListener
import com.calnetor.irobot.common.utils.PickViewUtils
import com.calnetor.irobot.common.widget.MediumBoldTextView
import com.calnetor.irobot.common.widget.span.XClickableSpan
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.databinding.FrSelfFundNavigationActivityBinding
import com.calnetor.rf_app_module_selffund.navigation.model.SelfFundNavigationViewModel
import com.branenix.utils.ColorUtils
import com.branenix.utils.DensityUtil
import com.branenix.utils.SpanUtil
import com.branenix.utils.StatusBarUtil

@Route(path = "/navigation/main")
class SelfFundNavigationActivity : BaseActivity() {


  private val binding: FrSelfFundNavigationActivityBinding by lazy {
    FrSelfFundNavigationActivityBinding.inflate(layoutInflater)
  }

  private val model: SelfFundNavigationViewModel by lazy {
    SelfFundNavigationViewModel()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    StatusBarUtil.setTranslucentStatusBar(this)
    StatusBarUtil.setStatusBarDarkMode(this, true)

    binding.tvLastInfo.movementMethod = LinkMovementMethod.getInstance()
    binding.imageBack.setOnClickListener { finish() }
    binding.imgLastInfo.setOnClickListener { model.closeLastInfo() }

    // The button stays clickable even when buttonEnable is not true; it is only dimmed to half
    // alpha, so this check is what blocks the submit. A null or empty target sends nothing.
    binding.btSubmit.setOnClickListener {
      if (model.buttonEnable.value == true) {
        val value = model.target.value?.takeIf { it.isNotEmpty() }
        value?.toDouble()
            ?.let {
              FundNavigationManager.setExpectedReturn(it, true)
            }
      }
    }


    // A value picked from the list may not match any chip, so every chip highlight is cleared with
    // -1.
    binding.etTarget.setOnClickListener {
      PickViewUtils.show(this, model.radioList, object : onItemSelectListener<String> {
        override fun onSelect(position: Int, t: String) {
          changeEtText(t)
          resetHot(-1)
        }
      }, model.targetPosition)

    }

    model.target.observe(this) {
      binding.etTarget.setText(it)
    }

    model.isShowLastInfo().observe(this) {
      binding.lastInfoGroup.visibility = if (it) View.VISIBLE else View.GONE
    }

    // The previous value is shown in red with a % sign, followed by a clickable span. Tapping the
    // span fills that value, clears the chip highlights and hides the prompt.
    model.lastInfo.observe(this) { sequence ->
      SpanUtil.create()
          .addSection("您上次选择")
          .addForeColorSection("${sequence}%", ColorUtils.getColor(R.color.color_ff2527))
          .addSection("，是否继续填入匹配  ")
          .addCertainSection("填入", object : XClickableSpan() {
            override fun onClick(widget: View) {
              changeEtText(sequence)
              resetHot(-1)
              model.hideLastInfo()
            }
          }.apply {
            setColor(ColorUtils.getColor(R.color.color_f29419))
          }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          .showIn(binding.tvLastInfo)
    }

    model.buttonEnable.observe(this) {
      binding.btSubmit.apply {
        setAlpha(if (it) 1.0f else 0.5f)
      }
    }

    model.hotList.observe(this) {
      createView(it.orEmpty())
    }

    // This is called after every observer is registered, so the first hotList value it yields
    // builds the chips.
    model.queryHotTarget()

  }


  @SuppressLint("SetTextI18n")
  private fun createView(it: List<Double>) {
    binding.rgTargetHot.removeAllViews()
    // Each fraction is scaled by 100 before format(0), e.g. 0.25 becomes 25.0. The formatted
    // string is both the chip label (with %) and the value written to the target (without %).
    it.forEachIndexed { index, data ->
      val item = (data * 100).format(0)
      MediumBoldTextView(this).apply {
        gravity = Gravity.CENTER
        text = "$item%"
        setTextColor(ColorUtils.getColor(R.color.normalTextColor))
        textSize = 14f
        setBackgroundResource(R.drawable.rf_common_rect_stroke_e5e5e5_corners_4)
        layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
          weight = 1.0f
          // With weight 1 and zero width, the chips share the row equally. Only the last chip has
          // no end margin, so the 9dp gaps fall between chips.
          marginEnd = if (index == it.size - 1) 0 else DensityUtil.dip2px(this@SelfFundNavigationActivity, 9f)
        }
        setPadding(
            0,
            DensityUtil.dip2px(this@SelfFundNavigationActivity, 4f),
            0,
            DensityUtil.dip2px(this@SelfFundNavigationActivity, 4f)
        )

        // isSelected is set only by resetHot. Tapping a selected chip clears the target and all
        // highlights; tapping any other chip selects it alone.
        setOnClickListener {
          if (isSelected) {
            changeEtText("")
            resetHot(-1)
          } else {
            changeEtText(item)
            resetHot(index)
          }
        }
      }.also {
        binding.rgTargetHot.addView(it)
      }
    }
  }

  /**
   * No index matches -1, so passing -1 deselects every chip. Children that are not TextViews are
   * skipped.
   */
  private fun resetHot(selectPoint: Int) {
    for (i in 0 until binding.rgTargetHot.childCount) {
      val child = binding.rgTargetHot.getChildAt(i)
      if (child is TextView) {
        val selected = i == selectPoint
        child.isSelected = selected
        child.setTextColor(ColorUtils.getColor(if (selected) R.color.color_f29419 else R.color.normalTextColor))
        child.setBackgroundResource(if (selected) R.drawable.rf_common_rect_stroke_f29419_solid_fff8ef_corners_4 else R.drawable.rf_common_rect_stroke_e5e5e5_corners_4)
      }
    }
  }

  /**
   * This does not write etTarget directly; the target observer does that once the model changes.
   */
  private fun changeEtText(value: CharSequence) {
    model.changeTarget(value)
  }
}
