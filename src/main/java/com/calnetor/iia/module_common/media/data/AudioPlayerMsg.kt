/*
 * Reads back the fields that AudioPlayerConn stored in a Message's bundle. Each getter reads the
 * bundle again, so audioInfo parses fresh JSON on every access, and a missing int comes back as 0.
 */
package com.calnetor.iia.module_common.media.data

import android.os.Message

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AudioPlayerMsg(var msg: Message) {
    val status: AudioStateEnum
        get() = msg.data.getSerializable("state") as AudioStateEnum
    val duration: Int get() = msg.data.getInt("duration")
    val curPos: Int get() = msg.data.getInt("currentPosition")
    val audioInfo: AudioInfo
        get() = Gson().fromJson<AudioInfo>(
            msg.data.getString("audioInfo"),
            object : TypeToken<AudioInfo>() {}.type
        )
}
