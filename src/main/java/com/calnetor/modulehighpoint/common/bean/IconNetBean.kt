/*
 * Wraps the icon groups, one group per home icon position.
 */
package com.calnetor.modulehighpoint.common.bean

class IconNetBean {
    var positionHomeIconList: List<IconNetItemBean>? = null
}
