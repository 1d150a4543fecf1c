/*
 * Holds fixed string constants used as keys or values for ad handling.
 */
package com.calnetor.irobot.launch.ad.bean

object AdParam
{
    const val adKey = "ADKEY"
    // 忽略广告
    const val IgnoreAd = "IgnoreAd"
}
