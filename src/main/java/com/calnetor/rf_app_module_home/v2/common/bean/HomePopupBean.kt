package com.calnetor.rf_app_module_home.v2.common.bean

/**
 * Every field is nullable with a default, so an empty constructor call is valid; intervalDay and
 * intervalTimes start at zero, and only intervalTimes is mutable.
 */
data class HomePopupBean(
    val id: String? = "", //主键
    val imageUrl: String? = "", //图片
    val intervalDay: Int? = 0, //间隔天数
    var intervalTimes: Int? = 0, //间隔次数
    val jumpUrl: String? = "", //跳转的url
    val name: String? = "", //弹窗的名称
    val publishStartTime: String? = "", // 发布时间
    val buttonCopy: String? = "",  //按钮文案
    val buttonColor: String? = "",   //按钮色，传色值
    val buttonCopyColor: String? = "" //按钮文案颜色,传色值
)
