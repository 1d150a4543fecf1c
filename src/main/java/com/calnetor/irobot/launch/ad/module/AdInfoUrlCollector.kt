/*
 * Ends the link chain by parsing each link to a Uri and storing it in jump2AdDetail.
 */
package com.calnetor.irobot.launch.ad.module

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

class AdInfoUrlCollector(private val module: AppAdModule) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        module.jump2AdDetail.value = Uri.parse(value)
    }
}
