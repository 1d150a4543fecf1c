/*
 * Describes one icon entry. The constructors set only name, imageId and jumpUrl through initInfo,
 * and the other fields stay null, with order at 0.
 */
package com.calnetor.irobot.common.net.bean

class IconItemBean(name : String?, imageId : Int?, jumpUrl : String?) {
    var cornerMarkerCopy: String?=null     //"角标文案",
    var jumpUrl: String?=null     //"跳转链接",
    var imageJson: String?=null     //"图片json值",
    var imageUrl: String?=null     //"图片url  为空时前端本地加载",
    var imageId: Int?=null     //"图片id  imageUrl为空时前端使用此字段",
    var imageType: String?=null     //"显示方式 0.jumpUrl 1.imageJson",
    var name: String?=null     //"应用名称",
    var order: Int = 0      //"排序",
    var position: String?=null     //"位置",

    /**
     * Runs after the property initializers above it, so the constructor values overwrite their
     * null defaults.
     */
    init {
        initInfo(name, imageId, jumpUrl)
    }

    constructor() : this(null, null, null)

    private fun initInfo(name : String?, imageId : Int?, jumpUrl : String?){
        this.name = name
        this.imageId = imageId
        this.jumpUrl = jumpUrl
    }

    /**
     * Lists all nine properties in declaration order.
     */
    override fun toString(): String {
        return "RfHomeIconItemBean(cornerMarkerCopy=$cornerMarkerCopy, jumpUrl=$jumpUrl, imageJson=$imageJson, imageUrl=$imageUrl, imageId=$imageId, imageType=$imageType, name=$name, order=$order, position=$position)"
    }
}
