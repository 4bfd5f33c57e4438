/*
 * Builds the dashboard orchestrator behind its interface, so the Koin module depends only on
 * PrivacyDashboardOrchestrator. Every argument is forwarded positionally to
 * PrivacyDashboardOrchestratorImpl.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.privacy.consent.PrivacyGate
import kotlinx.coroutines.CoroutineScope

internal fun PrivacyDashboardOrchestrator.Companion.createPrivacyDashboardOrchestrator(
    presentable: PrivacyDashboardContract.PrivacyDashboardPresentable,
    navigation: PrivacyDashboardNavigation,
    analytics: PrivacyDashboardAnalytics,
    getIsPrivacyConsentsSettingsEnabled: PrivacyGate,
    supportsMarketingConsents: HasConfigurationChecker,
    supportsFeedbackConsents: HasConfigurationChecker,
    supportsScopesAndGrantsDashboard: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope
): PrivacyDashboardOrchestrator =
    PrivacyDashboardOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        getIsPrivacyConsentsSettingsEnabled,
        supportsMarketingConsents,
        supportsFeedbackConsents,
        supportsScopesAndGrantsDashboard,
        viewCoroutineScope
    )
