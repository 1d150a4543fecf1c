/*
 * Top-level icon response: a list of icon groups, each an IconNetItemBean.
 */
package com.calnetor.irobot.common.net.bean

class IconNetBean {
    var positionHomeIconList: List<IconNetItemBean>? = null
}
