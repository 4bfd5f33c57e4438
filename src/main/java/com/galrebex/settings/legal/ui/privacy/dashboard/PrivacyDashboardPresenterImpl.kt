/*
 * Holds the dashboard's four flags as MutableStateFlow values that the orchestrator sets and the
 * view reads through the read-only StateFlow type.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import kotlinx.coroutines.flow.MutableStateFlow

internal class PrivacyDashboardPresenterImpl : PrivacyDashboardContract.PrivacyDashboardPresenter {
    /**
     * Every flag starts false until the orchestrator's onStart writes the real values.
     */
    override val privacyConsentsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val marketingConsents: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val feedbackConsents: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val scopesAndGrants: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setPrivacyConsentsEnabled(isPrivacyConsentsEnabled: Boolean) {
        // StateFlow skips a value equal to the current one, so a repeated start with unchanged
        // flags emits nothing new to collectors.
        privacyConsentsEnabled.value = isPrivacyConsentsEnabled
    }

    override fun setMarketingConsents(supportsMarketingConsents: Boolean) {
        marketingConsents.value = supportsMarketingConsents
    }

    override fun setFeedbackConsents(supportsFeedbackConsents: Boolean) {
        feedbackConsents.value = supportsFeedbackConsents
    }

    override fun setScopesAndGrants(supportsScopesAndGrantsDashboard: Boolean) {
        scopesAndGrants.value = supportsScopesAndGrantsDashboard
    }
}
