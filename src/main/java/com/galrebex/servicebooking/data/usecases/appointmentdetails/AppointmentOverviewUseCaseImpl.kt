/*
 * Holds the booking repository and the date formatter factory as private fields, and adds no
 * members of its own to AppointmentOverviewFactory.
 */
package com.galrebex.servicebooking.data.usecases.appointmentdetails

import teltavan.state2.AppointmentOverviewFactory
import app.dates.DateFormatterFactory
import app.booking.api.BookingRepository

internal class AppointmentOverviewUseCaseImpl(
    private val bookingsRepository: BookingRepository,
    private val volvoTimeFormatProvider: DateFormatterFactory
) : AppointmentOverviewFactory
