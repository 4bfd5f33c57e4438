/*
 * Declares a suspending call that yields the Luxe user as a Result.
 */
package se.evtanor.vcc.servicebooking.usecase.luxe

import se.evtanor.vcc.servicebooking.domain.model.User

interface AuthenticateUserOnLuxeUseCase {
    suspend operator fun invoke(): Result<User>
}
