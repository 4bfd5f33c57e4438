/*
 * Notification work run after sign-in. It takes nothing and returns nothing.
 */
package se.evtanor.vcc.servicebooking.usecase

interface DsbNotificationPostSignInUseCase {
    suspend operator fun invoke()
}
