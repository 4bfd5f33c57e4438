/*
 * Submits updated consents together with the existing consent, which may be null, and an app
 * version, and returns the outcome as a Result.
 */
package app.privacy.consent

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingConsent
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent

interface ConsentUpdater {
    suspend fun updateConsents(
        updatedConsents: List<AppSettingConsent>,
        existingAppSettingsConsent: AppSettingsConsent?,
        appVersion: String
    ): Result<AppSettingsConsent>
}
