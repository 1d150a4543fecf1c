/*
 * Gson type token for List<AudioInfo>, so JSON arrays deserialize into audio items.
 */
package com.calnetor.iia.module_common.media.service

import com.calnetor.iia.module_common.media.data.AudioInfo
import com.google.gson.reflect.TypeToken

class AudioInfoListType internal constructor() : TypeToken<List<AudioInfo>>()
