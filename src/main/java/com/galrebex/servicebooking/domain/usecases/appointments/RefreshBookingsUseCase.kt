package com.galrebex.servicebooking.domain.usecases.appointments

/**
 * Fetches the bookings of the user's vehicle again and reports only whether that succeeded.
 */
fun interface RefreshBookingsUseCase {
    suspend operator fun invoke(): Result<Unit>

    companion object
}
