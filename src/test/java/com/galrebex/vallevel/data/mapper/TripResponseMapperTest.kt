/*
 * Checks TripResponseMapper under both answers of the TripCategoryMapper lambda, and the extension
 * that turns a time string into epoch milliseconds. With false, categories come back in lower case
 * and a null name becomes ""; with true, the server's category is kept as sent.
 */
package com.galrebex.vallevel.data.mapper

import com.galrebex.vallevel.data.entity.wireless.TripWirelessDto
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class TripResponseMapperTest {

    private fun trip(category: String) = TripWirelessDto(
        category = category, id = 7, name = null, routeDetails = null, trip = "", tripDetails = emptyList(), userNotes = null,
    )

    @Test
    fun aTripFromTheServerGetsTheAppsCategory() {
        val wireless = TripResponseMapper(TripCategoryMapper { false })
        assertEquals("private", wireless.mapTrip(trip("PRIVATE")).category)
        assertEquals("business", wireless.mapTrip(trip("BUSINESS")).category)
        assertEquals("", wireless.mapTrip(trip("BUSINESS")).name)

        val c3 = TripResponseMapper(TripCategoryMapper { true })
        assertEquals("BUSINESS", c3.mapTrip(trip("BUSINESS")).category)
    }

    @Test
    fun aTripTimeFromTheServerKeepsItsOffset() {
        // The +0200 offset is applied: 10:00 at +02:00 is 08:00 UTC, so both sides give the same
        // millisecond count.
        assertEquals(Instant.parse("2024-05-01T08:00:00Z").toEpochMilli(), "2024-05-01T10:00:00+0200".dateStringToEpochMillis())
    }
}
