/*
 * Turns the current booking into an appointment overview that holds a formatted date and the
 * dealer name. The feature flag is read each time the source lambda runs. When the flag is off,
 * the source returns a state flow holding only null; otherwise it maps the repository's
 * current-booking stream.
 */
package com.galrebex.servicebooking.data.usecases.appointmentdetails

import teltavan.state2.ConsentStateSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat
import app.dates.DateFormatterFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import booking.model.ServiceBookingAppointmentOverview
import app.booking.api.BookingRepository

fun ConsentStateSource.Companion.build(
    bookingsRepository: BookingRepository,
    volvoTimeFormatProviderUseCase: DateFormatterFactory,
    isServiceBookingFeatureFlagEnabled: HasConfigurationChecker
): ConsentStateSource = ConsentStateSource {
    isServiceBookingFeatureFlagEnabled().let { enabled ->
        if (!enabled) return@let MutableStateFlow(null)
        // filterNotNull drops null bookings, so nothing is emitted until a booking exists.
        bookingsRepository.observeCurrentBooking()
            .filterNotNull()
            .map { booking ->
                val dealerName = booking.dealer?.name

                // A new formatter is requested for every booking; it writes the day (or today or
                // tomorrow), the day and month, and the start-to-end times.
                val dateTime = volvoTimeFormatProviderUseCase()
                    .setStartDate(booking.startingDate)
                    .setEndDate(booking.endingDate)
                    .appendDayOrRelative()
                    .appendDayMonth(DayMonthFormat.DAY_AND_MONTH)
                    .format()

                ServiceBookingAppointmentOverview(
                    date = dateTime,
                    dealerName = dealerName
                )
            }
    }
}
