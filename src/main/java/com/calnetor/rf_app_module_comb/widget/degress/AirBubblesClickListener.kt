package com.calnetor.rf_app_module_comb.widget.degress

/**
 * Receives the tapped bubble.
 */
interface AirBubblesClickListener {
    fun onAirBubblesClick(bubblesInfo: BubblesInfo)
}
