/*
 * Builds the privacy-policy use case, which asks the repository for the agreement document in a
 * locale derived from the current market and caches the model only when the call succeeds.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.LuxeAppointmentCache
import market.Markets
import se.evtanor.vcc.servicebooking.domain.model.PrivacyPolicyModel
import se.evtanor.vcc.servicebooking.repository.PrivacyPolicyRepository

/**
 * Fetches the agreement document for the current locale and, on success,
 * stores it in the [LuxeAppointmentCache].
 */
fun FetchPrivacyPolicyUseCase.Builder.build(
    luxeAppointmentCache: LuxeAppointmentCache,
    privacyPolicyRepository: PrivacyPolicyRepository,
): FetchPrivacyPolicyUseCase {
    return object : FetchPrivacyPolicyUseCase {
        override suspend fun invoke(): Result<PrivacyPolicyModel> {
            // The repository Result is returned unchanged; a failure skips the cache write and
            // reaches the caller as is.
            return privacyPolicyRepository
                .getAgreementDocument(getPrivacyPolicyLocale())
                .also { agreementDocument ->
                    agreementDocument.getOrNull()?.let { privacyPolicyModel ->
                        luxeAppointmentCache.setPrivacyPolicy(privacyPolicyModel)
                    }
                }
        }
    }
}

internal fun getPrivacyPolicyLocale(): String {
    return resolvePrivacyPolicyLocale()
}

internal fun resolvePrivacyPolicyLocale(): String {
    val market = Markets.current
    val country = market.country
    // For example, a Belgian market in French yields fr-be; Belgium with another language, and any
    // country not listed, fall back to the raw country code.
    return when (country) {
        "CA" -> "us"
        "GB" -> "uk"
        "BE" -> when (market.language) {
            "fr" -> "fr-be"
            "nl" -> "nl-be"
            else -> market.country
        }
        else ->
            // Default to the current market country code.
            market.country
    }
}
