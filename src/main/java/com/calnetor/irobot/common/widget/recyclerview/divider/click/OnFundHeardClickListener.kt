/*
 * A single callback that is handed an integer position when a click occurs.
 */
package com.calnetor.irobot.common.widget.recyclerview.divider.click

interface OnFundHeardClickListener {
    fun onClick(position: Int)
}
