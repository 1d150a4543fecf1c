/*
 * Handles a flow error by ignoring the throwable, starting the module's countdown and storing its
 * job in countDownJob.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.FlowCollector

internal class AdImgAddressCountDownStarter(
    private val module: AppAdModule
) : suspend (FlowCollector<String?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String?>, throwable: Throwable) {
        module.countDownJob = module.startCountDown()
    }
}
