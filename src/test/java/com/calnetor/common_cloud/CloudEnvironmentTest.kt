/*
 * Switches the global Cloud environment between PRD, QA and STG and compares the gateway and app
 * base URLs that each one yields. The last step sets PRD back for later code.
 */
package com.calnetor.common_cloud

import com.calnetor.common.net.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CloudEnvironmentTest {
    @Test
    fun gatewayFollowsTheEnvironment() {
        Cloud.setEnvironment(Environment.PRD)
        val prd = Cloud.getGateWayBaseUrl()
        Cloud.setEnvironment(Environment.QA)
        val qa = Cloud.getGateWayBaseUrl()
        assertNotEquals(prd, qa)
        Cloud.setEnvironment(Environment.STG)
        // STG yields the same gateway URL as QA, while PRD differs from both.
        assertEquals(qa, Cloud.getGateWayBaseUrl())
        assertEquals(Environment.QA, Environment.valueOf("QA"))
        Cloud.setEnvironment(Environment.PRD)
        // Under PRD the app base URL equals the PRD gateway URL read earlier.
        assertEquals(prd, Cloud.getAppBaseUrl())
    }
}
