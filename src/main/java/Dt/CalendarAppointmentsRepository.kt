package Dt

import kotlinx.coroutines.flow.Flow

/**
 * Whether service appointments are shown in the calendar: observed as a flow, and set by the user.
 */
interface CalendarAppointmentsRepository {
    fun observeCalendarAppointmentsVisible(): Flow<Boolean>

    suspend fun setCalendarAppointmentsVisible(calendarAppointmentsVisible: Boolean): Result<Unit>

    companion object
}
