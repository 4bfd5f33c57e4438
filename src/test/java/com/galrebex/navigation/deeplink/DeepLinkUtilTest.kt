/*
 * Checks how DeepLinkUtil maps links to its UriPaths values and reads their parts. It covers a
 * path with a VIN segment, a path with a query, an unmatched path, and which links count as
 * supported.
 */
package com.galrebex.navigation.deeplink

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkUtilTest {

    @Test
    fun resolvesAVinTemplatedLinkAndFallsBackToThePathForAQuery() {
        // The VIN fills a path segment here, and the link is still expected to resolve to the
        // new-update path.
        val update = Uri.parse("https://example.test/car/YV1ABCDE1F2345678/software/update")
        assertEquals(DeepLinkUtil.UriPaths.URI_OTA_NEW_UPDATE_AVAILABLE, DeepLinkUtil.resolveUriPath(update))

        val charge = Uri.parse("https://example.test/CHARGE?vin=YV1ABCDE1F2345678&carName=My-Car")
        assertEquals(DeepLinkUtil.UriPaths.URI_CHARGE, DeepLinkUtil.resolveUriPath(charge))
        // The query holds My-Car, and the name comes back with a space in place of the hyphen.
        assertEquals("My Car", DeepLinkUtil.getCarName(charge))
        assertEquals("YV1ABCDE1F2345678", DeepLinkUtil.getVin(charge))
    }

    @Test
    fun supportsOnlyTheOpenCommandAmongKnownLinks() {
        // Only the Open command counts as supported; the known charge path does not, and an
        // unmatched path resolves to UNDEFINED.
        assertEquals(true, DeepLinkUtil.isSupportedLink(Uri.parse("app://host/CMD/Open")))
        assertEquals(false, DeepLinkUtil.isSupportedLink(Uri.parse("app://host/charge")))
        assertEquals(DeepLinkUtil.UriPaths.UNDEFINED, DeepLinkUtil.resolveUriPath(Uri.parse("app://host/nowhere")))
    }
}
