/*
 * Contract for reading and updating a user's app-settings consents. Failures come back wrapped in
 * Result instead of being thrown.
 */
package com.galrebex.settings.legal.data.privacy

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingConsent
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType
import com.galrebex.settings.legal.domain.privacy.entity.PrivacyConsentState
import kotlinx.coroutines.flow.Flow

interface PrivacyConsentsRepository {
    /**
     * Takes the changed individual consents with the current consent set and app version, and
     * yields the resulting set.
     */
    suspend fun updateAppSettingsConsent(
        consents: List<AppSettingConsent>,
        appSettingsConsent: AppSettingsConsent,
        appVersion: String
    ): Result<AppSettingsConsent>

    /** Consents from the cache, or from the network when forced or not cached. */
    suspend fun getAppSettingsConsent(forceNetwork: Boolean): Result<AppSettingsConsent>

    /**
     * Not suspending, so an implementation must answer from data it already holds.
     */
    fun getConsentState(type: AppSettingsConsentType): PrivacyConsentState

    /**
     * The element type is nullable, so collectors must handle null emissions.
     */
    fun getAppSettingsConsentFlow(): Flow<AppSettingsConsent?>

    companion object
}
