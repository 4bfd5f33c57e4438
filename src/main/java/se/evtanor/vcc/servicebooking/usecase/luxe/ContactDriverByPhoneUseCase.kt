/*
 * Asks the driver repository to contact a driver by voice only, using the Luxe user id read from
 * the appointment cache. The build extension returns an anonymous implementation that holds the
 * cache and the repository. invoke works only after a user has been put into the cache, as
 * AuthenticateUserOnLuxeUseCaseImpl does on success.
 */
package se.evtanor.vcc.servicebooking.usecase.luxe

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.DriverContact
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DriverRepository

interface ContactDriverByPhoneUseCase {
    suspend operator fun invoke(driverId: Long?): Result<DriverContact>

    companion object
}

fun ContactDriverByPhoneUseCase.Companion.build(
    luxeAppointmentCache: LuxeAppointmentCache,
    luxeDriverRepository: DriverRepository
) =
    object : ContactDriverByPhoneUseCase {

        override suspend operator fun invoke(driverId: Long?): Result<DriverContact> {
            val luxeUser = luxeAppointmentCache.user.value

            // A missing cached user, user id or driverId gives EmptyDataThrowable without any
            // repository call.
            return if (luxeUser?.id != null && driverId != null) {
                val request = DriverContactRequest(mode = "VOICE_ONLY")
                luxeDriverRepository.contactDriver(luxeUser.id, driverId, request)
            } else {
                Result.failure(EmptyDataThrowable())
            }
        }
    }
