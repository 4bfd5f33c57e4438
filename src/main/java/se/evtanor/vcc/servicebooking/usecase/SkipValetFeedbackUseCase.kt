/*
 * Suspending contract with no input that yields a Boolean wrapped in a Result.
 */
package se.evtanor.vcc.servicebooking.usecase

interface SkipValetFeedbackUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
