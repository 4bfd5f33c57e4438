package se.evtanor.vcc.ui.fragments.contentoperation

import app.booking.api.BookingRepository
import booking.model.AppointmentModel
import com.galrebex.service.booking.ui.utils.AppointmentExtensions.toStartDateTime
import org.joda.time.DateTime
import org.koin.android.ext.android.get
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * The vehicle's next service appointment: of the bookings last fetched, the earliest that starts
 * after now (as the upcoming services list picks them). Null when there is none.
 */
internal fun BottomTabsActivity.upcomingAppointment(): AppointmentModel? {
    val now = DateTime.now()
    return get<BookingRepository>().observeBookingList().value
        .mapNotNull { appointment -> appointment.toStartDateTime()?.let { start -> appointment to start } }
        .filter { (_, start) -> start.isAfter(now) }
        .minByOrNull { (_, start) -> start }
        ?.first
}
