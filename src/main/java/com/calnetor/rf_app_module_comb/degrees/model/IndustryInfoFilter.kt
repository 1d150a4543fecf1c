package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank

/** Lets only a present rank through. */
internal class IndustryInfoFilter(private val rank: DegreesDetailRank?) {
    /**
     * The rank is fixed at construction, so each value needs a new filter.
     */
    fun test(): Boolean = rank != null
}
