/*
 * When the shared-prefs flag is set, sends the repository's current customer contact details back
 * through updateCustomerContactDetails. When the flag is not set, it does nothing.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs

internal fun ShouldUpdateContactDetailsUseCase.Companion.build(
  serviceBookingSharedPrefs: ServiceBookingSharedPrefs,
  dsbUserRepository: DsbUserRepository
) =
  ShouldUpdateContactDetailsUseCase {
    if (serviceBookingSharedPrefs.shouldUpdateContactDetails) {
      dsbUserRepository.updateCustomerContactDetails(dsbUserRepository.customerContactDetails().value)
    }
  }
