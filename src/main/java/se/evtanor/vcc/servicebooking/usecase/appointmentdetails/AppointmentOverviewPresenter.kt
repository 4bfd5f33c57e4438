/*
 * Maps a PersonModel field by field onto CustomerContactDetailsModel and hands the result to
 * DsbUserRepository.setContactDetails. CustomerUseCase uses the same repository call, but this
 * path always passes saveToPreferences as false.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentdetails

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.PersonModel

/**
 * Prepares the user data of a delivery: the booked appointment's customer becomes the contact
 * details that the delivery flow sends.
 */
interface AppointmentOverviewPresenter {
    fun execute(customer: PersonModel)

    companion object
}

fun AppointmentOverviewPresenter.Companion.build(
    dsbUserRepository: DsbUserRepository
): AppointmentOverviewPresenter = object : AppointmentOverviewPresenter {
    // A null phone number becomes an empty string through orEmpty. The other fields are passed as
    // they are, and the address fills street.
    override fun execute(customer: PersonModel) = dsbUserRepository.setContactDetails(
        CustomerContactDetailsModel(
            name = customer.firstName,
            surname = customer.lastName,
            phoneCountry = customer.phoneCountry,
            phoneNumber = customer.phoneNumber.orEmpty(),
            email = customer.emailAddress,
            street = customer.address
        ),
        saveToPreferences = false
    )
}
