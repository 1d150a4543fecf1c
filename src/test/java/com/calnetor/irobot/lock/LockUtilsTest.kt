package com.calnetor.irobot.lock

import org.junit.Assert.assertEquals
import org.junit.Test

class LockUtilsTest {

    @Test
    fun lockPasswordIsStoredAsItsMd5PaddedTo32Digits() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", LockUtils.getMd5Hash("abc"))
        // this digest starts with a zero, which BigInteger drops
        assertEquals("0cc175b9c0f1b6a831c399e269772661", LockUtils.getMd5Hash("a"))
    }
}
