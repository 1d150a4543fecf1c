/*
 * ARouter provider for string-keyed boolean flags that can be seeded from a map, then read with a
 * fallback default, set or removed one key at a time.
 */
package com.calnetor.irr.rrp_api.conformance

import com.alibaba.android.arouter.facade.template.IProvider

interface IConformanceService : IProvider {

    fun setupConformanceConfig(config: Map<String, Boolean>)
    fun getConformanceConfigByKey(key: String, defaultValue: Boolean): Boolean
    fun setConformanceConfig(key: String, value: Boolean)
    fun removeConformanceConfigByKey(key: String): Boolean
}
