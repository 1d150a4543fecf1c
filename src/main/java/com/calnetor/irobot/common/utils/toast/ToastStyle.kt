/*
 * ToastClient reads these choices; any value other than BlackType or CustomBlack gets the white
 * style.
 */
package com.calnetor.irobot.common.utils.toast

enum class ToastStyle {
    BlackType, WhitType, CustomBlack
}
