package com.calnetor.irr.rrp_api.goods.bean

/**
 * 卡券弹窗
 */
data class GoodsPopBean(

    val content: String?,
    //过期时间
    val futureDate: Long?,
    //商品活动id
    val goodsActId: Long?,
    //商品id
    val goodsId: Long?,
    val goodsType: String?,
    /**
     * 卡券见仓位
     * 业绩兑换分
     * 组合返现
     */
    val jumpUrl: String?,//点击跳转
    val symbol: String?,//组合返现的组合id

    val title: String?,
    /**
     * CARD:卡券
     * SCORE:积分
     * ASN_REBATE:返现
     */
    val type: String?
)
