/*
 * Wraps a mutable list of FundsBean entries in one holder object.
 */
package com.branenix.bean.mine

data class HotFundsListBean(
    val list: ArrayList<FundsBean>
)
