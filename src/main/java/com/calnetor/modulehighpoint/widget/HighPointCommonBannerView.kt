/*
 * Banner whose setBannerData turns auto-loop and swiping on only when there are at least two
 * items.
 */
package com.calnetor.modulehighpoint.widget

import android.content.Context
import android.util.AttributeSet
import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import com.calnetor.modulehighpoint.widget.adapter.HighPointCommonBannerAdapter
import com.youth.banner.Banner

/**
 * Banner of the high-point header; a single item neither loops nor swipes.
 */
class HighPointCommonBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Banner<CommonBannerBean.BannerShowItem, HighPointCommonBannerAdapter>(context, attrs) {

    fun setBannerData(list: List<CommonBannerBean.BannerShowItem>?) {
        // A null list is shown as empty. With zero or one item both looping and swiping are off,
        // so a single banner stays still.
        val items = list ?: emptyList()
        isAutoLoop(items.size > 1)
        setUserInputEnabled(items.size > 1)
        setDatas(items)
    }
}
