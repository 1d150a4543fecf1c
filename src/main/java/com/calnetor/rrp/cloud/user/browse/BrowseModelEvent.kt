/*
 * Bus event carrying one flag; the browse setting screen posts it with true.
 */
package com.calnetor.rrp.cloud.user.browse

import com.calnetor.common_bus.IEvent

data class BrowseModelEvent(val b: Boolean): IEvent
