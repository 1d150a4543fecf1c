package com.calnetor.irobot.common.widget

/**
 * The share sheet lives in com.branenix.widget; this name points there.
 */
typealias ShareBottomPopupView = com.branenix.widget.ShareBottomPopupView
