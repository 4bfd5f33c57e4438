/*
 * Declares a suspending call that returns the user's e-mail as a non-null String.
 */
package se.evtanor.vcc.servicebooking.usecase.user

interface UserEmailUseCase {
    suspend operator fun invoke(): String
}
