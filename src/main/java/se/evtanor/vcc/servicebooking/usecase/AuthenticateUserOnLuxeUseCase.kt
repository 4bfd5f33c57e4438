/*
 * Suspending call with no arguments that yields the Luxe User or a failure.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.User

interface AuthenticateUserOnLuxeUseCase {
    suspend operator fun invoke(): Result<User>
}
