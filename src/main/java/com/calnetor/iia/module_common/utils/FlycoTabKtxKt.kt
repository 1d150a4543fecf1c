/*
 * Helpers for the flyco tab library: one wraps plain titles as tab entities, the other forces a
 * tab layout to restyle its first tab through reflection.
 */
package com.calnetor.iia.module_common.utils

import com.calnetor.iia.module_common.R
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 标题列表转换为 flyco tab 实体
 */
fun format2CommonTabList(titleList: List<String>): ArrayList<CustomTabEntity> = ArrayList<CustomTabEntity>().apply {
    // Every tab reports the same launcher drawable for both selected and unselected icons.
    addAll(titleList.map {
        object : CustomTabEntity {
            override fun getTabTitle(): String {
                return it
            }

            override fun getTabSelectedIcon(): Int {
                return R.drawable.ic_launcher
            }

            override fun getTabUnselectedIcon(): Int {
                return R.drawable.ic_launcher
            }
        }
    })
}

/**
 * 修复加粗效果 反射调用SlidingTabLayout updateTabSelection 方法
 */
fun SlidingTabLayout?.fixedSlidingTabBold() {
    try {
        var clazz: Class<*>? = this?.javaClass
        // A null receiver does nothing.
        clazz ?: return
        if (clazz.simpleName == "SkinSlidingTabLayout") {
            // getDeclaredMethod only sees methods declared on that exact class, so for this
            // subclass the lookup moves to its parent.
            clazz = clazz.superclass
        }
        val method = clazz?.getDeclaredMethod("updateTabSelection", Int::class.java)
        method?.isAccessible = true
        // Restyles tab 0; any reflection failure is silently ignored.
        method?.invoke(this, 0)
    } catch (e: Exception) {
    }
}
