package com.calnetor.servicethirdparty

import com.calnetor.common_storage.IStorage

/***
 * 分享等第三方功能
 */
object ThirdPartyStorage : IStorage {

    override val name: String
        get() = "calnetor_service_thirdparty"
}
