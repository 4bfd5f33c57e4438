/*
 * Takes a rating and a message, both strings, and yields a Boolean wrapped in a Result.
 */
package se.evtanor.vcc.servicebooking.usecase

interface SubmitValetFeedbackUseCase {
    suspend operator fun invoke(rating: String, message: String): Result<Boolean>
}
