/*
 * Groups home icons into top and bottom lists, each nullable and mutable.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

import com.calnetor.irobot.common.net.bean.IconItemBean

class RfHomeIconBean {
    var topIcons: MutableList<IconItemBean>? = null
    var bottomIcons: MutableList<IconItemBean>? = null

    /**
     * Each list prints through its own toString, and a null list prints as null.
     */
    override fun toString(): String {
        return "RfHomeIconBean(topIcons=$topIcons, bottomIcons=$bottomIcons)"
    }
}
