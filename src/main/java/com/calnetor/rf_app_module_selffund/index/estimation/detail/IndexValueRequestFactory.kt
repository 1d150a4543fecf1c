/*
 * Singleton supplier that builds a fresh IndexValueRequest with its no-argument constructor on
 * each call, so calls never share one instance.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import com.calnetor.rf_app_module_selffund.index.estimation.common.IndexValueRequest

internal object IndexValueRequestFactory : () -> IndexValueRequest {

    override fun invoke(): IndexValueRequest {
        return IndexValueRequest()
    }
}
