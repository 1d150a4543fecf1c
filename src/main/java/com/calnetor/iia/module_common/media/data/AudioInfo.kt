/*
 * Holds one track's source, cover, title, artist and access flags; index sits outside the
 * constructor, so equals, copy and toString ignore it.
 */
package com.calnetor.iia.module_common.media.data

data class AudioInfo(
    var source: String,
    var cover: String,
    var title: String,
    var artist: String,
    var unlocked: Boolean = false,
    var free: Boolean = false,
    var freePreview: Boolean = false,
    var fromUrl:String = ""
) {
    var index = 0
}
