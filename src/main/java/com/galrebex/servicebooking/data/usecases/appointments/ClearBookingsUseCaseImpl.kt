/*
 * Refresh action whose invocation does one thing: it asks the booking repository to clear its
 * cache, and it returns Unit.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.RefreshAction
import app.booking.api.BookingRepository

internal class ClearBookingsUseCaseImpl(
    private val repository: BookingRepository
) : RefreshAction {
    override operator fun invoke() {
        repository.clearCache()
    }
}
