package se.evtanor.vcc.servicebooking.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

/**
 * Pick a time slot (delivery time slots): tapping a day in the calendar lists only that day's
 * slots, the first one preselected; slots already started are dropped.
 */
class TimeSlotDayFilterTest {

    private fun slot(id: String, start: String) = TimeSlotModel(id = id, startDateTimeRaw = start)

    // Midday UTC, so the day of month is the same in any device zone between -11 and +11 hours.
    private val slots = listOf(
        slot("a", "2099-03-10T12:00:00.000Z"),
        slot("b", "2099-03-11T12:00:00.000Z"),
        slot("c", "2099-03-10T12:30:00.000Z"),
    )

    @Test
    fun dayListsOnlyItsSlotsWithTheFirstSelected() {
        val items = slots.listFilteredByDay("10")

        assertEquals(listOf("a", "c"), items.map { it.timeSlot.id })
        assertTrue(items[0].selected.value)
        assertFalse(items[1].selected.value)
    }

    @Test
    fun startedSlotsAreDropped() {
        val kept = (slots + slot("past", "2000-01-01T12:00:00.000Z") + slot("blank", "")).filterOutLapsedTimeSlot()

        assertEquals(listOf("a", "b", "c"), kept.map { it.id })
    }
}
