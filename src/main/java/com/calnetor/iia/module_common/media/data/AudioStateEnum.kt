/*
 * Player states, each with a numeric code and a short description; messages carry the enum itself
 * as a Serializable, not its code.
 */
package com.calnetor.iia.module_common.media.data

enum class AudioStateEnum(val code: Int, val desc: String) {
    IDLE(-1, "空闲"),
    PREPARED(2048, "资源准备完成"),
    PLAYING(2049, "播放中"),
    PAUSED(2050, "暂停"),
    STOPPED(2051, "停止"),
    LOCKED(2052, "锁定"),
    SEEK_CHANGING(2052, "进度变化"),
    SERVICE_SUSPEND(2053, "服务中止")
}
