/*
 * Builds a provider that treats privacy consent settings as enabled once the stored state for one
 * fixed consent type is anything but UNKNOWN.
 */
package com.galrebex.settings.legal.domain.privacy

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType
import com.galrebex.settings.legal.domain.privacy.entity.PrivacyConsentState
import kotlinx.coroutines.flow.single

public fun IsPrivacyConsentsEnabledProvider.IsPrivacyConsentsEnabledProviderBuilder.isPrivacyConsentsSettingsEnabled(
    getPrivacyConsentState: PrivacyConsentStateProvider
): IsPrivacyConsentsEnabledProvider = object : IsPrivacyConsentsEnabledProvider {
    override suspend fun invoke(): Boolean {
        // single() suspends until the flow completes, and throws if it emits no value or more than
        // one.
        val currentConsentState = getPrivacyConsentState(
            consentType = AppSettingsConsentType.VOLVO_APP_ANALYTICS
        ).single()

        return currentConsentState != PrivacyConsentState.UNKNOWN
    }
}
