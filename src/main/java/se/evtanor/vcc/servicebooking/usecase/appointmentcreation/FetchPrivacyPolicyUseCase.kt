/*
 * Fetches the privacy policy document for the vehicle's market and caches it when the fetch
 * succeeds. On each invoke, the market comes from GetVehicleMarketUseCase, toPolicyLocale turns it
 * into a locale segment, and the repository loads the document for that segment. A failed Result
 * is passed back without touching the cache.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.PrivacyPolicyModel
import se.evtanor.vcc.servicebooking.repository.PrivacyPolicyRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

interface FetchPrivacyPolicyUseCase {
    suspend operator fun invoke(): Result<PrivacyPolicyModel>

    /**
     * The empty companion lets build be declared as a factory extension on it.
     */
    companion object
}

fun FetchPrivacyPolicyUseCase.Companion.build(
    luxeAppointmentCache: LuxeAppointmentCache,
    privacyPolicyRepository: PrivacyPolicyRepository,
    getVehicleMarketUseCase: GetVehicleMarketUseCase
): FetchPrivacyPolicyUseCase =
    object : FetchPrivacyPolicyUseCase {
        // The market is looked up again on every call, so "GB" yields "uk", "CA" yields "us", and
        // any other code such as "SE" yields "se".
        override suspend fun invoke(): Result<PrivacyPolicyModel> =
            privacyPolicyRepository.getAgreementDocument(toPolicyLocale(getVehicleMarketUseCase()))
                .onSuccess {
                    // The cache is written only on success, and the same Result is still returned
                    // to the caller.
                    luxeAppointmentCache.setPrivacyPolicy(it)
                }

    }

/**
 * Maps a vehicle market code to the locale segment of the privacy policy document.
 * Belgium is resolved by the current device language.
 */
private fun toPolicyLocale(market: String?): String =
    when (market?.toLowerCase(Locale.current)) {
        "GB".toLowerCase(Locale.current) -> "uk"
        "CA".toLowerCase(Locale.current) -> "us"
        "BE".toLowerCase(Locale.current) -> when (Locale.current.language) {
            "fr" -> "fr-be"
            "nl" -> "nl-be"
            else -> "nl-be"
        }
        else -> market?.toLowerCase(Locale.current).toString()
    }
