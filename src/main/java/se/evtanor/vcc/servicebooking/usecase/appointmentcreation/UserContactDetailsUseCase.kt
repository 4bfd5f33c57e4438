package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

/** The booking user's contact details as the booking screens show them; null until known. */
interface UserContactDetailsUseCase {
    operator fun invoke(): StateFlow<CustomerContactDetailsModel?>

    companion object
}

fun UserContactDetailsUseCase.Companion.createUserContactDetailsUseCase(
    userRepository: DsbUserRepository
): UserContactDetailsUseCase = object : UserContactDetailsUseCase {
    override fun invoke(): StateFlow<CustomerContactDetailsModel?> = userRepository.contactDetailsFlow
}
