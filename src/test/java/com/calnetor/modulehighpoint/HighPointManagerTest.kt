/*
 * Checks that HighPointManager's singleton maps a route string to a stored layout int and returns
 * null for a route never added. It also checks that the singleton keeps the platform set by
 * initPlatform.
 */
package com.calnetor.modulehighpoint

import com.calnetor.modulehighpoint.common.bean.WMS
import com.calnetor.modulehighpoint.utils.HighPointManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HighPointManagerTest {

    @Test
    fun layoutsAreFoundByRouteAndPlatformIsKept() {
        val manager = HighPointManager.getInstance()
        manager.initPlatform(WMS())
        // The int is stored and returned as given; the test only checks that it comes back
        // unchanged for the same route.
        manager.addLayout("/highend/main_real", 2131558701)
        assertEquals(2131558701, manager.getLayoutByKey("/highend/main_real"))
        assertNull(manager.getLayoutByKey("/highend/other"))
        assertEquals("WMS", manager.platform.platform)
        // getInstance and the static instance field give equal objects.
        assertEquals(HighPointManager.instance, manager)
    }
}
