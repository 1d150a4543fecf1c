/*
 * Holds one user's summary of bound cards, coupons, favorites, and fund, portfolio and total
 * assets, profits and dates.
 */
package com.branenix.bean.mine

/**
 * The show flags and portfolio fields are var, so callers may change them after construction; the
 * nullable asset, profit and date values have no default and must be passed.
 */
data class NewMineUserInfoBean(
	val bindCardNum: Int,
	val isNewUser:Boolean= false,
	var showNewUserExclusiveCard: Boolean = false,
	var showPersonAssetHolding: Boolean = false,
	val couponCnt: Int = 0,
	val date: String?,
	val favoriteCnt: Int = 0,
	val realTimeFundAsset: Double?,
	val fundAsset: Double?,
	val fundDate: String?,
	val fundLastProfit: Double?,
	val hasFund: Boolean?,
	var hasPortfolio: Boolean?,
	var portfolioAsset: Double?,
	var realTimePortfolioAsset: Double?,
	var portfolioDate: String?,
	var portfolioLastProfit: Double?,
	val realTimeTotalAsset: Double?,
	val sumLastProfit: Double?,
	val sumTotalProfit: Double?,
	val totalAsset: Double?,
	val userType: String? = "",
	val totalDate: String?,
)
