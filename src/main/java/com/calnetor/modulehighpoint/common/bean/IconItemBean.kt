/*
 * Describes one home icon entry. The three-argument constructor sets only name, imageId and
 * jumpUrl, leaving the other nullable fields null and order at 0.
 */
package com.calnetor.modulehighpoint.common.bean

class IconItemBean {
    var cornerMarkerCopy: String? = null
    var jumpUrl: String? = null
    var imageJson: String? = null
    var imageUrl: String? = null
    var imageId: Int? = null
    var imageType: String? = null
    var name: String? = null
    var position: String? = null
    /**
     * Defaults to 0 rather than null, unlike the other fields.
     */
    var order: Int = 0

    constructor() {}
    constructor(name: String?, imageId: Int?, jumpUrl: String?) {
        initInfo(name, imageId, jumpUrl)
    }

    private fun initInfo(name: String?, imageId: Int?, jumpUrl: String?) {
        this.name = name
        this.imageId = imageId
        this.jumpUrl = jumpUrl
    }

    /**
     * The text is labelled RfHomeIconItemBean and lists every field, with position after order.
     */
    override fun toString(): String {
        return ("RfHomeIconItemBean(cornerMarkerCopy=" + cornerMarkerCopy + ", jumpUrl=" + jumpUrl + ", imageJson=" + imageJson
                + ", imageUrl=" + imageUrl + ", imageId=" + imageId + ", imageType=" + imageType + ", name=" + name
                + ", order=" + order + ", position=" + position + ")")
    }
}
