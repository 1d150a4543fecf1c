/*
 * Callback reporting a selected item together with its position.
 */
package com.calnetor.irobot.common.utils

interface onItemSelectListener<T> {
    fun onSelect(postion:Int,item:T)
}
