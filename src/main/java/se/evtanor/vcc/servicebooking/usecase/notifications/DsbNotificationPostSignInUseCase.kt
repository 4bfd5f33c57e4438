/*
 * Declares a suspending notification step with no arguments and no result.
 */
package se.evtanor.vcc.servicebooking.usecase.notifications

interface DsbNotificationPostSignInUseCase {
    suspend operator fun invoke()
}
