/*
 * Bus event carrying a player state, its AudioInfo, and integer duration and current position;
 * PlayerMiniView reacts to it.
 */
package com.calnetor.iia.module_common.media.event

import com.calnetor.common_bus.IEvent
import com.calnetor.iia.module_common.media.data.AudioInfo
import com.calnetor.iia.module_common.media.data.AudioStateEnum

class AudioPlayerEvent(
    val audioState: AudioStateEnum,
    val audioInfo: AudioInfo,
    val duration: Int,
    val currentPosition: Int
) : IEvent {

}
