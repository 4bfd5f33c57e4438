package se.evtanor.vcc.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The user id sent with the feature-toggle request (CarSharingManagerImpl.fetchVinIndependentFeatures)
 * is the SHA-256 of the lowercased user name as two-digit lowercase hex: bytes below 0x10 keep their
 * leading zero, and one instance hashed twice gives the same id.
 */
class CryptographicUtilTest {

    @Test
    fun userIdHashIsPaddedSha256HexAndStableAcrossCalls() {
        val util = CryptographicUtil("SHA-256")
        val expected = "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad"

        assertEquals(expected, util.hash("abc"))
        assertEquals(expected, util.hash("abc"))
    }
}
