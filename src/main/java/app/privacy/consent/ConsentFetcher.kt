/*
 * Fetches app settings consent, optionally forcing the network, returning a Result.
 */
package app.privacy.consent

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent

interface ConsentFetcher {
    suspend operator fun invoke(forceNetwork: Boolean): Result<AppSettingsConsent>
}
