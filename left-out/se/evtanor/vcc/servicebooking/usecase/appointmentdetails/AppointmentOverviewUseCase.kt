/*
 * Turns the bookings repository's appointment stream into a state flow of overview items, each
 * holding a formatted date-time text and the dealer name.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentdetails

import android.content.Context
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.domain.DayMonthFormat
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.domain.model.ServiceBookingAppointmentOverview
import se.evtanor.vcc.servicebooking.repository.BookingsRepository

fun AppointmentOverviewUseCase.Companion.build(
    bookingsRepository: BookingsRepository,
    context: Context,
): AppointmentOverviewUseCase = AppointmentOverviewUseCase {
    // Null appointments are dropped, so the state keeps its last overview instead of clearing.
    // toStateFlow is given null as its starting value, which holds until the first non-null
    // appointment arrives. The dealer field is null when the appointment has no dealer.
    bookingsRepository
        .appointmentFlow()
        .filterNotNull()
        .map { appointment ->
            ServiceBookingAppointmentOverview(
                dateTime = VolvoTimeFormat
                    .Builder(context = context)
                    .startDate(appointment.startingDate)
                    .endDate(appointment.endingDate)
                    .dayOfWeek()
                    .dayMonth(DayMonthFormat.DAY_AND_MONTH, isLast = true)
                    .build(),
                dealer = appointment.dealer?.name
            )
        }
        .toStateFlow(null)
}
