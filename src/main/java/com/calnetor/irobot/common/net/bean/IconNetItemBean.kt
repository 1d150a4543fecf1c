/*
 * One icon group: a position key and the IconItemBean entries under it.
 */
package com.calnetor.irobot.common.net.bean

class IconNetItemBean  {
    var homeIconPosition: String? = null//"首页",
    var homeIconAppVos: List<IconItemBean>? = null

}
