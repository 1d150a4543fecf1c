/*
 * An attach popup that lists strings as tappable rows, highlights the row at initPos and reports
 * the tapped index and text before closing. Rows are built in onCreate, so textSize and isBold
 * must be set before the popup is shown. show wraps this view in an XPopup anchored to a given
 * view.
 */
package com.calnetor.irobot.common.widget.popup

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.widget.MediumBoldTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.branenix.R

open class CommonSelectPopView(
    context: Context,
    private val list: List<String>,
    private val initPos: Int,
    private val callBack: ((Int, String) -> Unit)
) : AttachPopupView(context) {

    var textSize = 14f
    var curSelect = 0
    var isBold = false

    override fun getImplLayoutId(): Int {
        return R.layout.rf_common_pop_select_view
    }

    override fun onCreate() {
        super.onCreate()
        // curSelect is reset on each creation, so the highlight starts at initPos rather than at
        // the last tap. An index outside the list highlights no row.
        curSelect = initPos
        val vPadding = ScreenUtils.dp2px(10f)
        val hPadding = ScreenUtils.dp2px(22f)
        val container = findViewById<ViewGroup>(R.id.ll_select_container)
        list.forEachIndexed { index, text ->
            val itemView =
                if (isBold) MediumBoldTextView(context) else AppCompatTextView(context)
            itemView.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemView.setPadding(hPadding, vPadding, hPadding, vPadding)
            itemView.text = text
            // The index is stored in the tag so the click handler can recover which row was
            // tapped.
            itemView.tag = index
            itemView.gravity = Gravity.CENTER
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            itemView.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            container.addView(itemView)
            // The grey colour set above is replaced here only for the selected row.
            if (index == curSelect) {
                itemView.setTextColor(ContextCompat.getColor(context, R.color.color_1e69fe))
            } else {
                itemView.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            }
            itemView.setOnClickListener {
                if (it is TextView) {
                    curSelect = it.tag as Int
                    val txt = it.text?.toString() ?: ""
                    // The callback gets the row's index and text before the popup is dismissed.
                    callBack.invoke(curSelect, txt)
                    dismiss()
                }
            }
        }
    }

    fun show(view: View, popupPosition: PopupPosition? = null) {
        val popupView = XPopup.Builder(context)
            .atView(view)
            .hasShadowBg(false) // 去掉半透明背景
            .isDestroyOnDismiss(true)
            .asCustom(this)
        // A given position replaces the one held in the builder's popupInfo before showing.
        if (popupPosition != null) {
            popupView.popupInfo.popupPosition = popupPosition
        }
        popupView.show()
    }
}
