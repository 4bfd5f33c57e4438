/*
 * Runs the privacy dashboard: on each start it logs the screen view and pushes the consent gate
 * and three feature flags into the presentable, whose flows the view reads. Each row tap logs its
 * analytics event first and then navigates to the matching sub-screen through
 * PrivacyDashboardNavigation, which is also handed to the base orchestrator.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.ui.privacy.communication.CommunicationSettingsType
import app.privacy.consent.PrivacyGate
import kotlinx.coroutines.CoroutineScope

internal class PrivacyDashboardOrchestratorImpl(
    private val presentable: PrivacyDashboardContract.PrivacyDashboardPresentable,
    private val navigation: PrivacyDashboardNavigation,
    private val analytics: PrivacyDashboardAnalytics,
    private val getIsPrivacyConsentsSettingsEnabled: PrivacyGate,
    private val supportsMarketingConsents: HasConfigurationChecker,
    private val supportsFeedbackConsents: HasConfigurationChecker,
    private val supportsScopesAndGrantsDashboard: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), PrivacyDashboardOrchestrator {

    override fun onStart() {
        // Lets the base orchestrator do its start handling before this screen's own work.
        super.onStart()
        analytics.trackScreenOpened()
        // The gate and checkers are called here rather than at construction, so their values are
        // refreshed every time the screen starts again.
        presentable.setPrivacyConsentsEnabled(getIsPrivacyConsentsSettingsEnabled())
        presentable.setMarketingConsents(supportsMarketingConsents())
        presentable.setFeedbackConsents(supportsFeedbackConsents())
        presentable.setScopesAndGrants(supportsScopesAndGrantsDashboard())
    }

    override fun onAppPrivacyClicked() {
        analytics.trackAppPrivacyTap()
        navigation.navigateToAppPrivacySettings()
    }

    override fun onAuthenticatedAppsClicked() {
        analytics.trackAuthenticatedAppsTap()
        navigation.navigateToZenroBex()
    }

    override fun onCarPrivacyClicked() {
        analytics.trackCarPrivacyTap()
        // The tap is logged even when navigation does nothing because no vehicle is selected.
        navigation.navigateToCarPrivacySettings()
    }

    override fun onMarketingClicked() {
        analytics.trackMarketingTap()
        navigation.navigateToCommunicationSettings(CommunicationSettingsType.MARKETING)
    }

    override fun onFeedbackClicked() {
        analytics.trackFeedbackTap()
        navigation.navigateToCommunicationSettings(CommunicationSettingsType.FEEDBACK)
    }
}
