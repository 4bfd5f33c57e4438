/*
 * Builds a use case that asks the driver repository for the contact capabilities of an
 * appointment, using the id of the user currently held in the Luxe appointment cache.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.emptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DriverRepository
import cache.LuxeAppointmentCache

internal fun FetchContactDriverCapabilitiesUseCase.Companion.build(
    driverRepository: DriverRepository,
    luxeAppointmentCache: LuxeAppointmentCache
): FetchContactDriverCapabilitiesUseCase =
    object : FetchContactDriverCapabilitiesUseCase {
        override suspend fun invoke(appointmentId: Long): Result<ContactCapabilities> {
            // With no cached user, the repository is not called and emptyDataThrowable is returned
            // as the failure.
            return luxeAppointmentCache.user.value?.let {
                driverRepository.getContactDriverCapabilities(it.id, appointmentId)
            } ?: Result.failure(emptyDataThrowable)
        }
    }
