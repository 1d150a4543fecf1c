/*
 * Maps each ad config to an image address, preferring the local file over the remote image URL.
 */
package com.calnetor.irobot.launch.ad.module

import com.calnetor.common_utils.file.FileUtil
import com.calnetor.irobot.launch.ad.bean.AdConfig
import kotlinx.coroutines.flow.FlowCollector

class AdImgAddressMapCollector(
    private val collector: FlowCollector<String?>,
    private val mapFlow: AdImgAddressMapFlow
) : FlowCollector<AdConfig?> {

    override suspend fun emit(value: AdConfig?) {
        // A null config yields null on either branch.
        val address = if (FileUtil.isExistedFile(value?.path)) {
            value?.path
        } else {
            value?.imageUrl
        }

        collector.emit(address)
    }
}
