/*
 * ARouter provider that suspends to fetch a config entry by key and group, possibly null.
 */
package com.calnetor.irr.rrp_api.config

import com.alibaba.android.arouter.facade.template.IProvider

interface ConfigService : IProvider {
    suspend fun fetchConfigByKey(key: String, group: String): ConfigInfoBean?
}
