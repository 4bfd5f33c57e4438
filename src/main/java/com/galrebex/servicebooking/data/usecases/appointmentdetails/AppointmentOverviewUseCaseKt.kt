package com.galrebex.servicebooking.data.usecases.appointmentdetails

import teltavan.state2.ConsentStateSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat
import app.dates.DateFormatterFactory
import dates.forDayMonth
import dates.forDayRange
import dates.forEnd
import dates.forStart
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
    // When the flag check is false, the source is a flow that only ever holds null, so the
    // repository is never observed.
    isServiceBookingFeatureFlagEnabled().let { enabled ->
        if (!enabled) return@let MutableStateFlow(null)
        // Null bookings emit nothing, so a collector keeps the last overview it received rather
        // than being cleared.
        bookingsRepository.observeCurrentBooking()
            .filterNotNull()
            .map { booking ->
                val dealerName = booking.dealer?.name

                // A new formatter is requested for every booking; it formats the start-to-end
                // range as day and month.
                val dateTime = volvoTimeFormatProviderUseCase()
                    .forStart(booking.startingDate)
                    .forEnd(booking.endingDate)
                    .forDayRange()
                    .forDayMonth(DayMonthFormat.DAY_AND_MONTH, local = true)
                    .format()

                // dealerName stays null when the booking has no dealer.
                ServiceBookingAppointmentOverview(
                    date = dateTime,
                    dealerName = dealerName
                )
            }
    }
}
