/*
 * Shows a single-column option picker inside the activity's content view; choosing an item reports
 * its position and element to the listener.
 */
package com.calnetor.irobot.common.utils

import android.app.Activity
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.branenix.R

object PickViewUtils {
    fun <T> show(activity: Activity, list: List<T>, onItemSelect: onItemSelectListener<T>, index: Int) {
        // The callback reads only the first-column index and looks it up in the same list later
        // given to setPicker, so the two must stay identical.
        val pvOptions = OptionsPickerBuilder(
                activity
        ) { options1, _, _, _ -> onItemSelect.onSelect(options1, list[options1]) }
                .setSubmitText("确定").setCancelText("取消")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Utils.getColor(R.color.mainColor))//确定按钮文字颜色
                .setCancelColor(Utils.getColor(R.color.mainColor))//取消按钮文字颜色
                .setTitleBgColor(Utils.getColor(R.color.white))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setSelectOptions(index) //设置第一个位置
                .setOutSideCancelable(false) //点击外部dismiss
                .isDialog(false) //是否显示为对话框样式
                .isRestoreItem(true)
                .setDecorView(activity.window.decorView.findViewById(android.R.id.content))
                .build<Any>()
        // The list is attached after build and before show, so the wheel has its items when it
        // appears.
        pvOptions.setPicker(list)
        pvOptions.show()
    }
}
