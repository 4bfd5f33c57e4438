/*
 * Fetches the privacy policy in a language picked from the device language and the vehicle market,
 * stores a fetched policy in the agreement store, and returns the repository's Result unchanged.
 * resolveLanguageTag holds the market-to-language mapping that the fetcher applies before each
 * request.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.AgreementStore
import app.common.functional.TitleSupplier
import app.res.currentLanguage
import booking.model.PrivacyPolicyModel
import booking.usecases.DetailsFetcher
import com.galrebex.servicebooking.data.repository.PrivacyPolicyRepository
import java.util.Locale

internal fun DetailsFetcher.Companion.createPrivacyPolicyFetcher(
    luxeAppointmentCache: AgreementStore,
    privacyPolicyRepository: PrivacyPolicyRepository,
    getVehicleMarketUseCase: TitleSupplier,
): DetailsFetcher =
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    object : DetailsFetcher {
        override suspend fun invoke(): Result<PrivacyPolicyModel?> {
            val languageCode = resolveLanguageTag(currentLanguage(), getVehicleMarketUseCase())

            val privacyPolicyResponse = privacyPolicyRepository.fetchPrivacyPolicy(languageCode)
            val privacyPolicy = privacyPolicyResponse.getOrNull()
            // Only a successful, non-null policy is stored; a failure or a null success leaves the
            // store as it was.
            if (privacyPolicy != null) {
                luxeAppointmentCache.setAgreementDocument(privacyPolicy)
            }
            return privacyPolicyResponse
        }
    }

// Maps the vehicle market and device language to the language code used for the privacy policy.
fun resolveLanguageTag(
    deviceLanguage: String,
    market: String?,
): String {
    // Markets compare case-insensitively: "gb" gives "uk", "CA" gives "us", and a market not
    // listed, such as "DE", passes through as "de".
    val languageCode =
        when (market?.lowercase(Locale.ROOT)) {
            "GB".lowercase(Locale.ROOT) -> "uk"
            "CA".lowercase(Locale.ROOT) -> "us"
            "BE".lowercase(Locale.ROOT) -> {
                // Any device language other than "fr", not just "nl", gives "nl-be".
                when (deviceLanguage) {
                    "fr" -> "fr-be"
                    "nl" -> "nl-be"
                    else -> "nl-be"
                }
            }
            else -> market?.lowercase(Locale.ROOT)
        }
    return languageCode.toString()
}
