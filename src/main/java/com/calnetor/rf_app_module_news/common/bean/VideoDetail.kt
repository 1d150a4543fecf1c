/*
 * Holds one video's metadata as nullable strings and derives a display label and time.
 */
package com.calnetor.rf_app_module_news.common.bean

import com.calnetor.irobot.common.utils.formatTime
import java.util.Locale

class VideoDetail(
    val author: String? = null,
    val fundCom: String? = null,
    val fundManager: String? = null,
    val organizer: String? = null,
    val picUrl: String? = null,
    val product: String? = null,
    val speaker: String? = null,
    val startTime: String? = null,
    val updateTime: String? = null,
    val uploadTime: String? = null,
    val videoDesc: String? = null,
    val videoId: String? = null,
    val videoSource: String? = null,
    val videoTag: String? = null,
    val videoTitle: String? = null,
    val videoUrl: String? = null
) {

    // speaker (only up to 7 chars) and organizer (fundCom when empty), joined by " | " when both are present
    fun getFundComName(): String {
        // Names over 7 characters are dropped, so an 8-character speaker shows only the organizer.
        val speakerName = if (!speaker.isNullOrEmpty() && speaker.length <= 7) speaker else null
        // Empty organizer falls back to fundCom, which may itself be null.
        val organizerName = if (!organizer.isNullOrEmpty()) organizer else fundCom
        return if (!speakerName.isNullOrEmpty() && !organizerName.isNullOrEmpty()) {
            "$speakerName | $organizerName"
        } else if (speakerName.isNullOrEmpty()) {
            // Returns an empty string when neither name is present.
            organizerName.orEmpty()
        } else {
            speakerName
        }
    }

    /**
     * startTime wins over updateTime; null if both are null.
     */
    fun getTime() = (startTime ?: updateTime)?.formatTime(Locale.CHINA)
}
