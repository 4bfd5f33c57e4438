/*
 * Stores the screen's state in two mutable flows, a loading flag and the loaded consent. The
 * notice URL and analytics switch are mapped from the consent. Actions write only those two flows,
 * and the derived flows recompute from each new consent while they have collectors.
 */
package com.galrebex.settings.legal.ui.privacy.app

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import com.galrebex.settings.legal.ui.privacy.app.PrivacySettingsContract.PrivacySettingsDataMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Id of the consent entry that backs the analytics switch; it must match exactly.
 */
private const val VOLVO_TRACKING_CONSENT_ID = "VOLVO_APP_ANALYTICS"

/**
 * Holds the loading state and the app settings consent, and exposes the values derived from the
 * consent as state flows.
 */
internal class PrivacySettingsViewDataMapper(
    coroutineScope: CoroutineScope,
) : PrivacySettingsDataMapper {
    /**
     * Starts true so the screen shows as loading until setLoading(false) is called.
     */
    override val loadingState = MutableStateFlow(true)

    private val settingsConsent = MutableStateFlow<AppSettingsConsent?>(null)

    /**
     * WhileSubscribed collects the consent only while the view collects this flow; the value is
     * null until the first mapping.
     */
    override val privacyNoticeUrl: StateFlow<String?> =
        settingsConsent
            .map { it?.privacyNoticeUrl }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override val analyticsEnabled: StateFlow<Boolean?> =
        settingsConsent
            .map {
                // If several entries share the id, the first one wins.
                it?.consents?.find { consent -> consent.id == VOLVO_TRACKING_CONSENT_ID }?.enabled
            }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    override fun setConsent(consent: AppSettingsConsent?) {
        settingsConsent.value = consent
    }

    override fun getConsent(): AppSettingsConsent? = settingsConsent.value

    override fun setAnalyticsConsent(consentState: Boolean) {
        // With no consent loaded, the update stores null again, so the toggle changes nothing. For
        // example, entries [X(true), VOLVO_APP_ANALYTICS(false)] with true become [X(true),
        // VOLVO_APP_ANALYTICS(true)].
        val currentConsent = settingsConsent.value
        settingsConsent.update {
            currentConsent?.copy(
                consents =
                    currentConsent.consents.map { consent ->
                        if (consent.id == VOLVO_TRACKING_CONSENT_ID) {
                            consent.copy(enabled = consentState)
                        } else {
                            consent
                        }
                    },
            )
        }
    }
}
