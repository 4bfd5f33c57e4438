package se.evtanor.vcc.servicebooking.utils

import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import se.evtanor.vcc.servicebooking.domain.model.TimeZoneModel

/**
 * Booking summary and appointment texts: a slot is shown at the dealer's wall-clock time; while
 * the device is in summer time the dealer's base offset gets the daylight saving shift on top.
 */
class ParseTimeSlotInZoneTest {

    private val deviceZone = TimeZone.getDefault()

    @After
    fun restoreDeviceZone() = TimeZone.setDefault(deviceZone)

    @Test
    fun summerTimeSlotShowsTheDealersHour() {
        // A device zone in summer time all year, so the test does not depend on today's date.
        TimeZone.setDefault(
            SimpleTimeZone(
                3_600_000, "Summer all year",
                Calendar.JANUARY, 1, 0, 0, SimpleTimeZone.STANDARD_TIME,
                Calendar.DECEMBER, 31, 0, 86_400_000, SimpleTimeZone.STANDARD_TIME,
                3_600_000
            )
        )
        val stockholm = TimeZoneModel("W. Europe Standard Time", "01:00:00", "Stockholm", "Europe/Stockholm")

        // 08:00 in Stockholm in June, as the retailer's free times arrive.
        val slot = parseTimeSlotInZone("2026-06-15T08:00:00+02:00", stockholm)

        assertEquals(8, slot?.hourOfDay)
    }
}
