/*
 * Event type for the bus, built from a list of AudioInfo entries.
 */
package com.calnetor.iia.module_common.media.event

import com.calnetor.common_bus.IEvent
import com.calnetor.iia.module_common.media.data.AudioInfo

class AudioListChangeEvent(list: List<AudioInfo>) : IEvent {

}
