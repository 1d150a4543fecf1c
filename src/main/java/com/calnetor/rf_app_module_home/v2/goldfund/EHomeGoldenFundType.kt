package com.calnetor.rf_app_module_home.v2.goldfund

enum class EHomeGoldenFundType(val title: String, val type: Int) {
    OTHERTYPE("TEMPLATE_A", 0),
    POLICYTYPE("TEMPLATE_B", 1),
    INDEXVALUETYPE("TEMPLATE_C", 2),
    HOTVALUETYPE("TEMPLATE_D", 3);

    companion object {

        /**
         * Scans every constant without stopping, so if two titles matched, the last one would win;
         * returns null when none matches.
         */
        fun getTypeByTitle(title: String): EHomeGoldenFundType? {
            var result: EHomeGoldenFundType? = null
            values().forEach {
                if (it.title == title) {
                    result = it
                }
            }
            return result
        }
    }
}
