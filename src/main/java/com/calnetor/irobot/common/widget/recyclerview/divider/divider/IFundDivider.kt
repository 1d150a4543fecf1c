/*
 * Contract for a header decoration: hit-test a touch to a column index, validate that index and
 * handle the click.
 */
package com.calnetor.irobot.common.widget.recyclerview.divider.divider

/**
 * 表格df风格头部绘制Divider
 */
interface IFundDivider {

    /**
     * 根据y，x获取位置
     */
    fun findHeaderPositionUnder(x: Int, y: Int): Int

    fun isOutIndex(index: Int): Boolean
    fun onClick(index: Int): Boolean
}
