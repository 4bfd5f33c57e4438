/*
 * Builds a consent-screen check that launches in the given scope, fetches the privacy
 * configuration and reports through the callback whether a consent screen is needed.
 */
package se.evtanor.vcc.servicebooking.usecase.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.model.PrivacyConfiguration
import se.evtanor.vcc.servicebooking.domain.model.PrivacyManagement

internal fun DisplayConsentScreenUseCase.Builder.build(
    coroutineScope: CoroutineScope,
    supportsDisplayConsentScreen: suspend () -> Result<PrivacyConfiguration>,
    sharedPrefs: ServiceBookingSharedPrefs,
): DisplayConsentScreenUseCase = DisplayConsentScreenUseCase { onConsentScreenRequired ->
    coroutineScope.launch {
        // getOrNull turns a failed fetch into null, so errors take the same path as a missing
        // configuration.
        when (supportsDisplayConsentScreen().getOrNull()?.privacyManagement) {
            null,
            PrivacyManagement.PrivacyNotice -> onConsentScreenRequired(false)
            // Under Consent management the screen is needed only while the stored hasConsented
            // flag is false.
            PrivacyManagement.Consent -> onConsentScreenRequired(!sharedPrefs.hasConsented)
        }
    }
}
