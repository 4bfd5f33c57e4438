/*
 * Builds an appointment overview factory by handing the booking repository and the date formatter
 * factory to the internal implementation class.
 */
package com.galrebex.servicebooking.data.usecases.appointmentdetails

import teltavan.state2.AppointmentOverviewFactory
import app.dates.DateFormatterFactory
import app.booking.api.BookingRepository

fun createAppointmentOverviewUseCase(
    bookingsRepository: BookingRepository,
    volvoTimeFormatProvider: DateFormatterFactory
): AppointmentOverviewFactory {
    return AppointmentOverviewUseCaseImpl(bookingsRepository, volvoTimeFormatProvider)
}
