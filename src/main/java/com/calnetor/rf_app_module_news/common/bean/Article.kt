/*
 * Holds one article's display fields; every field is nullable, so readers must handle missing
 * values.
 */
package com.calnetor.rf_app_module_news.common.bean

data class Article(
  var articleId: String?,
  var articleName: String?,
  var backgroundColor: String?,
  var briefIntro: String?,
  var columnId: String?,
  var columnName: String?,
  var homePagePictureUrl: String?,
  var icon: String?,
  var timePeriod: Long?,
  var timePeriodStr: String?,
  var updateFrequency: String?
)
