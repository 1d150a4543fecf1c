package com.calnetor.irobot.common.manager.redpoint

/**
 * Counts of new self-fund events since the times last seen: abnormal moves and important events.
 */
class SelfRedPoint(
    val abnormalCount: Long? = null,
    val majorCount: Long? = null
)
