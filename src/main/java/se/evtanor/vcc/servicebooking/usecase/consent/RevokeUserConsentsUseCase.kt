/*
 * Suspending contract with no input whose Result reports only success or failure.
 */
package se.evtanor.vcc.servicebooking.usecase.consent

interface RevokeUserConsentsUseCase {
    suspend operator fun invoke(): Result<Unit>
}
