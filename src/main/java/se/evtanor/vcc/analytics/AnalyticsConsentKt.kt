/*
 * Builds a flag provider that reports whether analytics consent is granted. It reads the consent
 * state for the analytics consent type each time the flag is queried. The configuration check
 * decides how an unknown state counts: with onboarding support it counts as not granted, and
 * without it as granted.
 */
package se.evtanor.vcc.analytics

import app.analytics6.FlagProvider
import app.privacy.consent.ConsentStateSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType
import com.galrebex.settings.legal.domain.privacy.entity.PrivacyConsentState

/**
 * @param supportsPrivacyConsentsOnboarding a flag that decides whether an unknown consent state counts as not granted
 */
fun createConsentChecker(
    getPrivacyConsentState: ConsentStateSource,
    supportsPrivacyConsentsOnboarding: HasConfigurationChecker,
): FlagProvider = FlagProvider {
    // The configuration check and the consent state are both evaluated inside the lambda, so each
    // query sees current values rather than ones captured at creation.
    isAnalyticsConsentGranted(
        supportsPrivacyConsentsOnboarding,
        getPrivacyConsentState,
    )
}

private fun isAnalyticsConsentGranted(
    supportsPrivacyConsentsOnboarding: HasConfigurationChecker,
    getPrivacyConsentState: ConsentStateSource,
): Boolean = if (supportsPrivacyConsentsOnboarding()) {
    when (getPrivacyConsentState.consentStateOf(AppSettingsConsentType.VOLVO_APP_ANALYTICS)) {
        PrivacyConsentState.GRANTED -> true

        PrivacyConsentState.UNKNOWN -> false

        PrivacyConsentState.NOT_GRANTED -> false
    }
} else {
    // Without onboarding support, only an explicit NOT_GRANTED turns analytics off.
    when (getPrivacyConsentState.consentStateOf(AppSettingsConsentType.VOLVO_APP_ANALYTICS)) {
        PrivacyConsentState.GRANTED -> true

        PrivacyConsentState.UNKNOWN -> true

        PrivacyConsentState.NOT_GRANTED -> false
    }
}
