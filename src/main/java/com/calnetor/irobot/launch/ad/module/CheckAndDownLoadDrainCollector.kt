package com.calnetor.irobot.launch.ad.module

import com.calnetor.irobot.launch.ad.bean.AdConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used as the terminal collector where only the side effects of the upstream chain matter.
 */
class CheckAndDownLoadDrainCollector : FlowCollector<AdConfig> {

    /**
     * Collecting only drives the upstream work; each emitted config is dropped here.
     */
    override suspend fun emit(config: AdConfig) {
        // Values are only drained; nothing is done per item.
    }
}
