/*
 * Suspending contract that takes a document URI string and returns no value.
 */
package se.evtanor.vcc.servicebooking.usecase.consent

interface CreateUserConsentUseCase {
    suspend operator fun invoke(documentUri: String)
}
