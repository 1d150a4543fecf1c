/*
 * Error action for the icon list flow. It prints the stack trace and does nothing else, so
 * iconLive receives no value.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.IconItemBean
import kotlinx.coroutines.flow.FlowCollector

internal class IconErrorLogger :
    suspend (FlowCollector<List<IconItemBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<IconItemBean>>, e: Throwable) {
        e.printStackTrace()
    }
}
