package com.calnetor.irr.rrp_api.stock.level2.bean

/**
 * One level-2 deal (trade) record.
 */
class DealListBean
