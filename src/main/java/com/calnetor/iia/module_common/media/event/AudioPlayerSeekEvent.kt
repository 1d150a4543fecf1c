/*
 * Bus event with the same four fields as AudioPlayerEvent (state, audio item, duration, position)
 * under a separate type.
 */
package com.calnetor.iia.module_common.media.event

import com.calnetor.common_bus.IEvent
import com.calnetor.iia.module_common.media.data.AudioInfo
import com.calnetor.iia.module_common.media.data.AudioStateEnum

class AudioPlayerSeekEvent(
    val audioState: AudioStateEnum,
    val audioInfo: AudioInfo,
    val duration: Int,
    val currentPosition: Int
) : IEvent {

}
