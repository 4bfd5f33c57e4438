package com.galrebex.servicebooking.domain.usecases.consent

/**
 * Checks whether a consent screen is required.
 */
fun interface ConsentScreenUseCase {
    /**
     * Evaluates if consent screen should be shown.
     *
     * @param onConsentScreenRequired invoked with the result of the evaluation.
     */
    suspend fun requestConsent(onConsentScreenRequired: (Boolean) -> Unit)

    /**
     * The empty companion lets extension functions be declared on ConsentScreenUseCase.Companion.
     */
    companion object
}
