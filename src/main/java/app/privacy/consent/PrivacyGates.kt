/*
 * Builds the default PrivacyGate. The gate reports true only when the app-analytics consent state
 * is not UNKNOWN and the configuration checker also returns true.
 */
package app.privacy.consent

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType
import com.galrebex.settings.legal.domain.privacy.entity.PrivacyConsentState

fun PrivacyGate.Companion.Default(
    getPrivacyConsentState: ConsentStateSource,
    supportsPrivacyConsents: HasConfigurationChecker
): PrivacyGate = PrivacyGate { isAnalyticsEnabled(getPrivacyConsentState, supportsPrivacyConsents) }

internal fun isAnalyticsEnabled(
    consentState: ConsentStateSource,
    supportsPrivacyConsents: HasConfigurationChecker
): Boolean {
    // Re-evaluated on every gate call with nothing cached. The && operator skips the checker when
    // the state is UNKNOWN.
    return consentState.consentStateOf(AppSettingsConsentType.VOLVO_APP_ANALYTICS) != PrivacyConsentState.UNKNOWN &&
        supportsPrivacyConsents()
}
