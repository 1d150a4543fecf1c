/*
 * Optional extra label detail; days is a nullable string defaulting to null.
 */
package com.calnetor.irobot.common.net.bean

data class LabelSupplementInfo(val days: String? = null)
