/*
 * Forwards contact details straight to DsbUserRepository.setContactDetails through an object that
 * the companion extension builds. Nothing is validated or transformed on the way.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

/** Sets the booking user's contact details, kept in the user's preferences when asked to. */
interface CustomerUseCase {
    /**
     * saveToPreferences is passed on unchanged, and the repository alone decides what it does with
     * the flag.
     */
    fun update(customerContactDetails: CustomerContactDetailsModel, saveToPreferences: Boolean)

    companion object
}

fun CustomerUseCase.Companion.createCustomerUseCase(
    dsbUserRepository: DsbUserRepository
): CustomerUseCase = object : CustomerUseCase {
    override fun update(customerContactDetails: CustomerContactDetailsModel, saveToPreferences: Boolean) =
        dsbUserRepository.setContactDetails(customerContactDetails, saveToPreferences)
}
