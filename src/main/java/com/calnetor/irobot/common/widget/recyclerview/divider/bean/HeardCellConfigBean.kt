/*
 * Holds one header cell's width, titles, alignment (right by default), paddings, whether it is
 * fixed or sortable, and an optional sortFlag of a caller-chosen type. switchSort steps its
 * sortType.
 */
package com.calnetor.irobot.common.widget.recyclerview.divider.bean

import android.graphics.Paint

class HeardCellConfigBean <T> (
    var width: Float,
    val title: String,
    var subTitle: String,
    val canSort: Boolean,
    var sortType: Int,
    val align: Paint.Align = Paint.Align.RIGHT,
    val isFix: Boolean = false,
    val sortFlag: T? = null,
    val paddingLeft: Float = 0f,
    val paddingRight: Float = 0f,
) {

    // 切换排序
    fun switchSort() {
        // The value cycles 0 → 1 → -1 → 0, and any other value resets to 0.
        sortType = when(sortType) {
            1 -> {
                -1
            }
            0 -> {
                1
            }
            -1 -> {
                0
            }
            else -> {
                0
            }
        }
    }
}
