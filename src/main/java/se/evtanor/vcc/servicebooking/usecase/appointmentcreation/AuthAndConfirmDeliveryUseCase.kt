package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase

interface AuthAndConfirmDeliveryUseCase {
    suspend operator fun invoke(): Result<Booking>

    companion object
}

/**
 * Builds a use case that authenticates the user and then confirms the valet delivery.
 *
 * If authentication fails, the delivery confirmation is not attempted.
 *
 * @return Use case returning a Result containing the confirmed booking if both operations succeed, or an error if either fails
 */
internal fun AuthAndConfirmDeliveryUseCase.Companion.build(
    authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
    confirmValetDeliveryUseCase: ConfirmValetDeliveryUseCase
): AuthAndConfirmDeliveryUseCase = object : AuthAndConfirmDeliveryUseCase {
    // map nests the confirmation Result inside the authentication one. getOrElse unwraps it, so a
    // confirmation failure is returned as is and an authentication failure is rewrapped. The
    // authentication value is discarded.
    override suspend fun invoke(): Result<Booking> =
        authenticateUserOnLuxeUseCase()
            .map { confirmValetDeliveryUseCase() }
            .getOrElse { error -> Result.failure(error) }
}
