/*
 * Factory that wraps the booking repository in the implementation whose invocation clears the
 * repository's cache.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.RefreshAction
import app.booking.api.BookingRepository

fun createClearBookingsUseCase(bookingsRepository: BookingRepository): RefreshAction {
    return ClearBookingsUseCaseImpl(bookingsRepository)
}
