/*
 * Supplies the storage name under which third-party feature data is kept.
 */
package com.calnetor.servicethirdparty

import com.calnetor.common_storage.IStorage

/***
 * 分享等第三方功能
 */
object ThirdPartyStorage : IStorage {

    override fun getName(): String = "calnetor_service_thirdparty"
}
