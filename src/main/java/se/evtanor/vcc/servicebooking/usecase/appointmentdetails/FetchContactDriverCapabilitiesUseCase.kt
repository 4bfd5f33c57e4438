/*
 * Looks up contact-driver capabilities for a booking, using the cached Luxe user's id as the
 * customer id.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentdetails

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DriverRepository

interface FetchContactDriverCapabilitiesUseCase {
    suspend operator fun invoke(buildAppointmentId: Long): Result<ContactCapabilities>

    companion object
}

fun FetchContactDriverCapabilitiesUseCase.Companion.build(
    driverRepository: DriverRepository,
    luxeAppointmentCache: LuxeAppointmentCache,
): FetchContactDriverCapabilitiesUseCase = object : FetchContactDriverCapabilitiesUseCase {
    override suspend fun invoke(
        buildAppointmentId: Long
    ): Result<ContactCapabilities> {
        // Reads the cache's current user without waiting. If no user is cached yet, the call fails
        // with EmptyDataThrowable and the driver repository is never called.
        val user = luxeAppointmentCache.user.value
            ?: return Result.failure(EmptyDataThrowable())
        val luxeUserId = user.id

        // The repository's Result, success or failure, is returned unchanged.
        return driverRepository.getContactDriverCapabilities(
            customerId = luxeUserId,
            bookingId = buildAppointmentId
        )
    }
}
