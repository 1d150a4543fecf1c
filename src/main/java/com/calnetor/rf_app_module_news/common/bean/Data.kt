/*
 * Holds one news item; scalar fields default to empty or zero, but the nullable list fields have
 * no default.
 */
package com.calnetor.rf_app_module_news.common.bean

data class Data(
  var effectiveTime: String = "",
  var imgUrls: List<String>? = null,
  var newsId: Long = 0L,
  var newsSiteName: String = "",
  var newsSummary: String = "",
  var newsTitle: String = "",
  var popularity: Double = 0.0,
  var sampleFunds: List<SampleFunds>?,
  var sampleThemeVOs: List<SampleThemeVOs>?,
  var tags: List<DataTag>?
)
