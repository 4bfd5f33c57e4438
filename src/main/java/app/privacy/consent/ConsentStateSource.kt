/*
 * Maps a consent type to its current privacy consent state, synchronously, with no suspension.
 */
package app.privacy.consent

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType
import com.galrebex.settings.legal.domain.privacy.entity.PrivacyConsentState

interface ConsentStateSource {
    fun consentStateOf(type: AppSettingsConsentType): PrivacyConsentState
}
