/*
 * Asks the driver repository to contact a driver by voice call on behalf of the user in the
 * appointment cache. If no user id is cached or the driver id is null, it fails with
 * emptyDataThrowable without calling the repository; otherwise the repository's Result is returned
 * unchanged.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest
import se.evtanor.vcc.servicebooking.domain.model.emptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DriverRepository

fun ContactDriverByPhoneUseCase.Companion.build(
    luxeAppointmentCache: LuxeAppointmentCache,
    luxeDriverRepository: DriverRepository,
): ContactDriverByPhoneUseCase =
    ContactDriverByPhoneUseCase { driverId ->
        val user = luxeAppointmentCache.user.value
        val userId = user?.id

        return@ContactDriverByPhoneUseCase when {
            userId == null || driverId == null -> Result.failure(emptyDataThrowable)
            else -> luxeDriverRepository.contactDriver(userId, driverId, DriverContactRequest("VOICE_ONLY"))
        }
    }
