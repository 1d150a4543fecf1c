package com.calnetor.irr.rrp_api.stock.level2.bean

/**
 * One page of level-2 entrust (order) details.
 */
class EntrustListBean
