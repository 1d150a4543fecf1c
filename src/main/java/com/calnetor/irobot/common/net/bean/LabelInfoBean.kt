/*
 * Label with required code and desc plus optional supplementary properties.
 */
package com.calnetor.irobot.common.net.bean

data class LabelInfoBean(
    val code: String,
    val desc: String,
    val properties: LabelSupplementInfo? = null
)
