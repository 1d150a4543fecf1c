/*
 * Holds one high-point product entry and turns its showFieldData text into a number or display
 * text. Both helpers treat that text as a percentage only when rangeRate is not true and it
 * contains "%". Otherwise they fall back to a default.
 */
package com.calnetor.modulehighpoint.common.bean

data class HighPointItemBean(
        val holdingPeriod: Int?=null,
        val jumpUrl: String?=null,
        val productId: String?=null,
        val productName: String?=null,
        val productStrategy: String?=null,
        val productType: String?=null,
        val recommendedReason: String?=null,
        val showFieldData: String?=null,
        val showFieldDesc: String?=null,
        val rangeRate: Boolean? = false,
        val riskLevel: Int?=null,
        val startBuyMoney: Int?=null
) {
        /**
         * Strips every "%" and parses the rest, so "12.5%" gives 12.5. A range value, null or
         * %-free text, or a parse failure all return 1.0.
         */
        fun getShowValue(): Double {
          try {
            if (rangeRate != true && showFieldData != null
                    && showFieldData.contains("%")) {
              val value = showFieldData.replace("%", "")
              return value.toDouble()
            }
          }catch (e:Exception){
            e.printStackTrace()
          }
          return 1.0
        }

//非区间值且带“%”、数值大于0时，前面增加“+”符号；否则原样展示，为空时展示“--”
  fun getShowValueStr():String{
    try {
      if (rangeRate != true && showFieldData != null
              && showFieldData.contains("%")) {
        val value = showFieldData.replace("%", "").toDouble()
        // "3.2%" becomes "+3.2%"; "0%" and "-1%" drop through and are shown unchanged.
        if(value > 0) return "+${showFieldData}"
      }
    }catch (e:Exception){
      e.printStackTrace()
    }
    return "${showFieldData?:"--"}"
  }

}
