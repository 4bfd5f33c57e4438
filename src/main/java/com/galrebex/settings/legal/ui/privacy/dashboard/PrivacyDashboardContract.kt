/*
 * Splits the dashboard state into a read side of four StateFlow flags for the view and a write
 * side of matching setters for the orchestrator; the presenter interface joins both so one object
 * can back each side.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import kotlinx.coroutines.flow.StateFlow

internal interface PrivacyDashboardContract {
    interface PrivacyDashboardViewData {
        val privacyConsentsEnabled: StateFlow<Boolean>
        val marketingConsents: StateFlow<Boolean>
        val feedbackConsents: StateFlow<Boolean>
        val scopesAndGrants: StateFlow<Boolean>
    }

    interface PrivacyDashboardPresentable {
        fun setPrivacyConsentsEnabled(isPrivacyConsentsEnabled: Boolean)
        fun setMarketingConsents(supportsMarketingConsents: Boolean)
        fun setFeedbackConsents(supportsFeedbackConsents: Boolean)
        fun setScopesAndGrants(supportsScopesAndGrantsDashboard: Boolean)
    }

    interface PrivacyDashboardPresenter : PrivacyDashboardViewData, PrivacyDashboardPresentable

    /**
     * An empty companion gives createPresenter a receiver to extend.
     */
    companion object
}
