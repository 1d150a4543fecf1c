/*
 * Holds the bar and hidden line sets for one chart and keeps a snapshot of the latest bean and the
 * session totals taken from the hidden sets. One setTradingBean overload includes a call-auction
 * section and the other does not. switchData forwards an index to the bar sets and then refreshes
 * the data's bounds.
 */
package com.calnetor.common_chart_v2.controller_calnetor.trading

import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData

class TradingData: CombinedData() {

    private var mCallAuctionVolume = 0.0
    private var mCallAuctionValue = 0.0
    var totalVolume = 0.0
        private set
    var totalValue = 0.0
        private set
    var latestBean: TimeSharingBean? = null
        private set

    fun setTradingBean(callAuction: CallAuctionBarDataSet, trading: TradingDataSet, hiding1: HidingDataSet, hiding2: HidingDataSet){
        // Later non-null results overwrite earlier ones, so hiding2's latest bean wins, then
        // hiding1's, then the call auction's.
        if(callAuction.getLatestBean() != null){
            this.latestBean = callAuction.getLatestBean()
        }
        if(hiding1.getLatestBean() != null){
            this.latestBean = hiding1.getLatestBean()
        }
        if(hiding2.getLatestBean() != null){
            this.latestBean = hiding2.getLatestBean()
        }

        // hiding1's totals go into the call-auction fields and hiding2's into the public totals,
        // so totalVolume and totalValue cover only hiding2's span.
        if(hiding1.getTotalVolume() != null){
            this.mCallAuctionVolume = hiding1.getTotalVolume() ?: 0.0
        }

        if(hiding2.getTotalVolume() != null){
            this.totalVolume = hiding2.getTotalVolume() ?: 0.0
        }

        if(hiding1.getTotalValue() != null){
            this.mCallAuctionValue = hiding1.getTotalValue() ?: 0.0
        }

        if(hiding2.getTotalValue() != null){
            this.totalValue = hiding2.getTotalValue() ?: 0.0
        }

        // CombinedData keeps bar and line data in separate slots, so the second setData does not
        // replace the first.
        setData(BarData(callAuction, trading))
        setData(LineData(hiding1, hiding2))
    }

    fun setTradingBean(trading: TradingDataSet, hiding: HidingDataSet){
        if(hiding.getLatestBean() != null){
            this.latestBean = hiding.getLatestBean()
        }

        // When the getters return null, the fields keep the values from an earlier call rather
        // than being reset.
        if(hiding.getTotalVolume() != null){
            this.totalVolume = hiding.getTotalVolume() ?: 0.0
        }

        if(hiding.getTotalValue() != null){
            this.totalValue = hiding.getTotalValue() ?: 0.0
        }

        setData(BarData(trading))
        setData(LineData(hiding))
    }

    fun switchData(index: Int){
        barData?.run {
            var j = 0
            val count = this.dataSetCount
            if(count > 0){
                do {
                    // Only the two bar set types respond to the index; any other set is left
                    // unchanged.
                    this.getDataSetByIndex(j)?.run {
                        if(this is TradingDataSet){
                            this.switchDataSet(index)
                        }else if (this is CallAuctionBarDataSet){
                            this.switchDataSet(index)
                        }
                    }
                }while (++j < count)
            }
        }
        this.notifyDataChanged()
    }
}
