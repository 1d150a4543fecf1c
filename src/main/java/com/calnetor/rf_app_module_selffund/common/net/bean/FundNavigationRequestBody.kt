/*
 * Carries the target return the user entered, as a non-null Double.
 */
package com.calnetor.rf_app_module_selffund.common.net.bean

data class FundNavigationRequestBody(

        /**
         * 用户输入的目标收益
         */
        val expectedReturn: Double

)
