/*
 * Track record from another source that converts into an AudioInfo for the player.
 */
package com.calnetor.iia.module_common.media.data

data class RobotAudioInfo(
    var url: String,
    var type: Long,
    var originId: Long,
    var name: String,
    var fromUrl: String = ""
) {
    fun toAudioInfo(): AudioInfo {
        // Cover and artist are left empty, unlocked and free are set, and freePreview is cleared;
        // type and originId are dropped.
        return AudioInfo(url, "", name, "", true, true, false, fromUrl)
    }
}
