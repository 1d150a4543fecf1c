/*
 * Holds one ad's settings: every field except path can be set only inside the class, and flag
 * joins the two URLs.
 */
package com.calnetor.irobot.launch.ad.bean

class AdConfig
{
    var configId:Int? = null
    private set
    var appName:String? = null
    private set
    var appType:String? = null
    private set
    var jumpUrl:String? = null
    private set
    var imageUrl:String? = null
    private set
    var height:Int? = null
    private set
    var width:Int? = null
    private set
    var imageId:Int? = null
    private set
    var path:String? = null

    // Non-null only when both URLs are non-empty, e.g. "a.png" and "b" give "a.pngb"; otherwise
    // null.
    val flag:String?
        get() {
            val iUrl = imageUrl
            val jUrl = jumpUrl
            return if ( !iUrl.isNullOrEmpty() && !jUrl.isNullOrEmpty() ) {
                iUrl + jUrl
            } else {
                null
            }
        }
}
