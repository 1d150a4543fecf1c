/*
 * Function object that writes each Boolean it receives into the selected state of the wrapped
 * ImageView.
 */
package com.calnetor.rf_app_module_search.v2.result.hit

import android.widget.ImageView

/**
 * @description:  setter selected
 */
internal class FundSelfIconUpdater(private val imageView: ImageView) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        imageView.setSelected(selected)
    }
}
