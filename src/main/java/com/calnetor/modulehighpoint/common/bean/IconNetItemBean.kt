/*
 * Pairs one home icon position with the icon entries shown there.
 */
package com.calnetor.modulehighpoint.common.bean

class IconNetItemBean {
    var homeIconPosition: String? = null
    var homeIconAppVos: List<IconItemBean>? = null
}
