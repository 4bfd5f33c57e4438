/*
 * Contract for the privacy settings screen: the view reads state through the flows, and logic
 * changes it through the actions. The data mapper interface joins the two so that one object
 * serves both sides.
 */
package com.galrebex.settings.legal.ui.privacy.app

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import kotlinx.coroutines.flow.StateFlow

interface PrivacySettingsContract {
    /**
     * Empty companion that serves as the receiver for factory extensions such as
     * createViewDataMapper.
     */
    companion object

    interface PrivacySettingsDataMapper : PrivacySettingsFlows, PrivacySettingsActions

    interface PrivacySettingsFlows {
        val loadingState: StateFlow<Boolean>
        val privacyNoticeUrl: StateFlow<String?>
        /**
         * Null when no consent is loaded or when the consent has no analytics entry.
         */
        val analyticsEnabled: StateFlow<Boolean?>
    }

    interface PrivacySettingsActions {
        fun setLoading(isLoading: Boolean)
        fun setConsent(consent: AppSettingsConsent?)
        fun getConsent(): AppSettingsConsent?
        fun setAnalyticsConsent(consentState: Boolean)
    }
}
