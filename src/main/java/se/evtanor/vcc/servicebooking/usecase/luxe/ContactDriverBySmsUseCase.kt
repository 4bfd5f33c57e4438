/*
 * Asks the driver repository to contact a valet driver by text message on behalf of the user held
 * in the Luxe appointment cache. The builder captures the cache and the repository. Each call
 * reads the cached user again, so a user must already be in the cache when invoke runs.
 */
package se.evtanor.vcc.servicebooking.usecase.luxe

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.DriverContact
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DriverRepository

interface ContactDriverBySmsUseCase {
    suspend operator fun invoke(driverId: Long?): Result<DriverContact>

    companion object
}

fun ContactDriverBySmsUseCase.Companion.buildContactDriverBySmsUseCase(
    luxeAppointmentCache: LuxeAppointmentCache,
    luxeDriverRepository: DriverRepository
): ContactDriverBySmsUseCase =
    object : ContactDriverBySmsUseCase {

        override suspend operator fun invoke(driverId: Long?): Result<DriverContact> {
            // This is read at call time rather than at build time, so a user cached after the use
            // case was built is still picked up.
            val luxeUser = luxeAppointmentCache.user.value

            // Needs both the cached user's id and a driver id; "TEXT_ONLY" requests message-only
            // contact.
            return if (luxeUser?.id != null && driverId != null) {
                // Whatever Result the repository returns, success or failure, is passed back
                // unchanged.
                luxeDriverRepository.contactDriver(luxeUser.id, driverId, DriverContactRequest(mode = "TEXT_ONLY"))
            } else {
                // This covers a null cached user, a user with a null id, or a null driverId; the
                // repository is not called in any of these cases.
                Result.failure(EmptyDataThrowable())
            }
        }
    }
