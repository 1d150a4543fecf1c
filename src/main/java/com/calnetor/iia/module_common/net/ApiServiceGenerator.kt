/*
 * Creates Retrofit implementations of API interfaces from the shared client's Retrofit instance.
 */
package com.calnetor.iia.module_common.net

import com.calnetor.iia.module_common.CommonClient

object ApiServiceGenerator {

    fun <T> createService(serivce: Class<T>): T =
            CommonClient.getClient().retrofit.create(serivce)

}
