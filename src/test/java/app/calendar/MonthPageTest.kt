package app.calendar

import booking.model.TimeSlotModel
import calendar.MonthModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The booking calendar's month page, built from the slots on offer. */
class MonthPageTest {
    @Test
    fun slotsWithoutAStartGiveAnEmptyPage() {
        val page = listOf(TimeSlotModel(id = "1")).buildMonthPage(isFirstRequest = true)

        assertEquals(MonthModel(isTheFirstRequested = true, name = "", days = emptyList(), year = ""), page)
    }
}
