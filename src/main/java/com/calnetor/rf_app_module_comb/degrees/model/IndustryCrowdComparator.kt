package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.rf_app_module_comb.degrees.bean.Industry

/**
 * Orders ascending by crowd, treating a missing crowd on b as zero.
 */
object IndustryCrowdComparator : Comparator<Industry> {
    override fun compare(a: Industry, b: Industry): Int {
        val aCrowd = a.crowd
        if (aCrowd != null) {
            return aCrowd.compareTo(b.crowd ?: 0f)
        }
        // A missing crowd on a is treated as zero as well.
        return 0f.compareTo(b.crowd ?: 0f)
    }
}
