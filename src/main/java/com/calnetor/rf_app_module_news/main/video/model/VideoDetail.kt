/*
 * Holds one video entry and derives display text from it: fundComName builds a byline, and time
 * formats the start or update time in the China locale.
 */
package com.calnetor.rf_app_module_news.main.video.model

import com.calnetor.irobot.common.utils.formatTime
import java.util.Locale

class VideoDetail(
    blockCode: String? = null,
    private val fundCom: String? = null,
    ogcPic: String? = null,
    private val organizer: String? = null,
    val picUrl: String? = null,
    playTimes: String? = null,
    private val speaker: String? = null,
    private val startTime: String? = null,
    private val updateTime: String? = null,
    type: String? = null,
    videoDuration: String? = null,
    val videoId: String? = null,
    videoSort: String? = null,
    videoState: String? = null,
    val videoTitle: String? = null,
    visibilityStatus: String? = null
) {
    // Short speaker name and organizer (or fund company), joined by " | " when both are present
    val fundComName: String
        get() {
            // The speaker counts only when it is non-empty and at most 7 characters long; an
            // 8-character name becomes null and is dropped.
            val speakerEnable = speaker?.let {
                if (speaker.isNotEmpty()) {
                    if (speaker.length <= 7) {
                        return@let it
                    }
                }
                null
            }

            // An empty organizer falls back to fundCom, which may itself be null.
            val org = if (organizer.isNullOrEmpty()) { fundCom } else { organizer }
            return when {
                !speakerEnable.isNullOrEmpty() && !org.isNullOrEmpty() -> "$speakerEnable | $org"
                // With no usable speaker, only org is shown, or an empty string when org is null.
                speakerEnable.isNullOrEmpty() -> org ?: ""
                else -> speakerEnable.orEmpty()
            }
        }

    /**
     * startTime wins whenever it is non-null, even if empty; the result is null only when both are
     * null.
     */
    val time: String?
        get() = (startTime ?: updateTime)?.formatTime(Locale.CHINA)
}
