package se.evtanor.vcc.data.calendar

import com.galrebex.settings.calendar.data.UpdateCalendarUseCase
import se.evtanor.vcc.managers.Session

/**
 * Brings the calendar appointments up to date: the session reads the device calendar's events
 * again and looks up their locations.
 */
class UpdateCalendarUseCaseImpl(
    private val session: Session,
) : UpdateCalendarUseCase {

    override suspend fun invoke() {
        session.refreshCalendar()
    }
}
