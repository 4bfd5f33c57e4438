/*
 * Fetches a booking by id for the user cached in LuxeAppointmentCache, passing both ids to the
 * repository as Ints. It fails with emptyDataThrowable when no user is cached.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.emptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.LuxeBookingRepository

class FetchLuxeBookingDetailsUseCaseImpl(
    private val luxeBookingRepository: LuxeBookingRepository,
    private val luxeAppointmentCache: LuxeAppointmentCache,
) : FetchLuxeBookingDetailsUseCase {
    override suspend operator fun invoke(bookingId: Long): Result<Booking> {
        luxeAppointmentCache.user.value?.let { user ->
            return luxeBookingRepository.getBooking(user.id.toInt(), bookingId.toInt())
        } ?:  return Result.failure(emptyDataThrowable)
    }
}
