/*
 * Pushes locally held contact details to the profile API when a shared-preferences flag asks for
 * it. build returns an anonymous implementation whose invoke does nothing if the flag is off or no
 * contact details are held.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs

interface ShouldUpdateContactDetailsUseCase {
    suspend operator fun invoke()

    companion object
}

fun ShouldUpdateContactDetailsUseCase.Companion.build(
    serviceBookingSharedPrefs: ServiceBookingSharedPrefs,
    dsbUserRepository: DsbUserRepository,
): ShouldUpdateContactDetailsUseCase =
    object : ShouldUpdateContactDetailsUseCase {
        override suspend operator fun invoke() {
            if (!serviceBookingSharedPrefs.shouldUpdateContactDetails) return
            val contactDetails = dsbUserRepository.contactDetailsFlow.value ?: return
            dsbUserRepository.updateContactDetailsTowardsProfileApi(contactDetails)
        }
    }
