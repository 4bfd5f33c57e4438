/*
 * Turns the stored app-analytics consent setting into a stream of booleans and exposes that stream
 * as a GetAnalyticsConsentGrantedUseCase.
 */
package se.evtanor.vcc.analytics

import com.galrebex.settings.legal.domain.privacy.PrivacyConsentStateProvider
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType
import com.galrebex.settings.legal.domain.privacy.entity.PrivacyConsentState
import consent.GetAnalyticsConsentGrantedUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun buildGetAnalyticsConsentGrantedUseCase(
    getPrivacyConsentState: PrivacyConsentStateProvider,
): GetAnalyticsConsentGrantedUseCase = GetAnalyticsConsentGrantedUseCase {
    // Each call to the use case builds a fresh mapped flow from the provider.
    buildAnalyticsConsentFlow(getPrivacyConsentState)
}

internal fun buildAnalyticsConsentFlow(
    getPrivacyConsentState: PrivacyConsentStateProvider,
): Flow<Boolean> = getPrivacyConsentState.observeConsentState(AppSettingsConsentType.VOLVO_APP_ANALYTICS)
    .map { state ->
        when (state) {
            // Only GRANTED maps to true. An undecided UNKNOWN state counts the same as
            // NOT_GRANTED. Because no else branch exists, adding a new state breaks compilation
            // until it is mapped here.
            PrivacyConsentState.GRANTED -> true
            PrivacyConsentState.UNKNOWN,
            PrivacyConsentState.NOT_GRANTED,
            -> false
        }
    }
