/*
 * Describes one industry's rating and lets it pass between Android components as a Parcelable.
 * Computed getters turn raw codes such as valuation, trend and industryClimateType into labels,
 * colors and an icon. Nothing is cached, so a changed field shows on the next read. The secondary
 * constructor reads fields in the order writeToParcel writes them, and the CREATOR companion
 * builds instances through that constructor.
 */
package com.calnetor.rf_app_module_fund.common.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.calnetor.rf_app_module_fund.R

class DegreesNewBean : Parcelable {
    var industryId: String? = null
    // 板块名字
    var industryName = "--"
    // 周期气候类别
    var industryClimateType: String? = null
    // 景气度水平分数 【0-10】
    var level: Float? = null
    // 估值水平
    var valuation: String? = null
    // 景气度水平
    var prosperity: String? = null
    // 趋势能量水平
    var trend: String? = null
    // 资金喧闹度
    var crowing: String? = null
    // 景气度变化方向 EXPANSION/CONTRACTION
    var prosperityChange: String? = null
    // 相关收益
    var returnValue: Double? = null
    // 分数 0-100
    var score: String? = null

    /**
     * Maps the LOW/MEDIAN/HIGH code to a label, and null or any other code yields "--". The trend
     * and crowding getters below follow the same pattern.
     */
    val valuationType: String
        get() = when (valuation) {
            LOW -> "低估"
            MEDIAN -> "正常"
            HIGH -> "高估"
            else -> "--"
        }
    val prosperityType: String
        get() = when (prosperity) {
            LOW -> "低景气"
            MEDIAN -> "中景气"
            HIGH -> "高景气"
            else -> "--"
        }
    val prosperityChangeType: String
        get() = when (prosperityChange) {
            "EXPANSION" -> "景气扩张"
            "CONTRACTION" -> "景气收缩"
            else -> "--"
        }
    /**
     * Gives the arrow drawable id, or 0 when the direction is null or unknown. Because 0 is not a
     * resource id, callers should check for it before showing the icon.
     */
    val prosperityChangeRes: Int
        get() = when (prosperityChange) {
            "EXPANSION" -> R.drawable.rf_fund_icon_degrees_change_up
            "CONTRACTION" -> R.drawable.rf_fund_icon_degrees_change_down
            else -> 0
        }
    val trendType: String
        get() = when (trend) {
            LOW -> "弱趋势"
            MEDIAN -> "趋势适中"
            HIGH -> "强趋势"
            else -> "--"
        }
    val crowingType: String
        get() = when (crowing) {
            LOW -> "低拥挤"
            MEDIAN -> "中拥挤"
            HIGH -> "高拥挤"
            else -> "--"
        }
    /**
     * Any climate type other than CHANCE or NORMAL, null included, falls through to the risk
     * colors here and in tagBgColor, and to the risk label in tag.
     */
    val bgColor: Int
        get() = Color.parseColor(when (industryClimateType) {
            "CHANCE" -> "#E8F0FE"
            "NORMAL" -> "#FEF4E7"
            else -> "#FFEBEB"
        })
    val tagBgColor: Int
        get() = Color.parseColor(when (industryClimateType) {
            "CHANCE" -> "#1E69FE"
            "NORMAL" -> "#F59911"
            else -> "#FF4040"
        })
    val tag: String
        get() = when (industryClimateType) {
            "CHANCE" -> "机会"
            "NORMAL" -> "适中"
            else -> "风险"
        }

    constructor()
    /**
     * Each read must match writeToParcel field for field, so a new field has to go into both at
     * the same position.
     */
    constructor(parcel: Parcel) : this() {
        industryId = parcel.readString()
        // A null name read back becomes "--", which keeps the non-null default.
        industryName = parcel.readString() ?: "--"
        industryClimateType = parcel.readString()
        // level and returnValue travel through writeValue and readValue, so a null survives the
        // round trip. The as? cast gives null for any other type.
        level = parcel.readValue(Float::class.java.classLoader) as? Float
        valuation = parcel.readString()
        prosperity = parcel.readString()
        trend = parcel.readString()
        crowing = parcel.readString()
        prosperityChange = parcel.readString()
        returnValue = parcel.readValue(Double::class.java.classLoader) as? Double
        score = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(industryId)
        parcel.writeString(industryName)
        parcel.writeString(industryClimateType)
        parcel.writeValue(level)
        parcel.writeString(valuation)
        parcel.writeString(prosperity)
        parcel.writeString(trend)
        parcel.writeString(crowing)
        parcel.writeString(prosperityChange)
        parcel.writeValue(returnValue)
        parcel.writeString(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract requires the name CREATOR. The companion also holds the level
     * codes that the getters compare against.
     */
    companion object CREATOR : Parcelable.Creator<DegreesNewBean> {
        private const val LOW = "LOW"
        private const val MEDIAN = "MEDIAN"
        private const val HIGH = "HIGH"

        override fun createFromParcel(parcel: Parcel): DegreesNewBean {
            return DegreesNewBean(parcel)
        }

        override fun newArray(size: Int): Array<DegreesNewBean?> {
            return arrayOfNulls(size)
        }
    }

}
