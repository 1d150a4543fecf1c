/*
 * Callback invoked by AirBubblesView with the bubble the user tapped.
 */
package com.calnetor.rf_app_module_fund.widget.degress

interface AirBubblesClickListener {
    fun onAirBubblesClick(mBubblesInfo: BubblesInfo)
}
