package com.calnetor.irobot.autosize

import android.content.res.Resources
import me.jessyan.autosize.AutoSizeCompat

/**
 * Screen adaptation: resources are scaled to the design width through AutoSize.
 */
object AutoSizeUtils {

    /**
     * The defaults need no set-up: adaptation happens per Resources in autoConvertDensityOfGlobal.
     */
    fun initDefault() {}

    fun autoConvertDensityOfGlobal(resources: Resources) {
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
    }
}
