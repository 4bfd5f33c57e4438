/*
 * Builds the screen's orchestrator and returns PrivacyConsentsViewOrchestratorImpl typed as
 * PrivacyConsentsView, so callers only see the interface. It is an extension on the companion,
 * which the module calls as PrivacyConsentsView.create.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import app.buildinfo.BuildVersion
import com.galrebex.presentation.ErrorHandler
import app.privacy.consent.ConsentFetcher
import app.privacy.consent.ConsentFlowProvider
import app.privacy.consent.ConsentUpdater
import kotlinx.coroutines.CoroutineScope

internal fun PrivacyConsentsView.Companion.create(
    presentable: PrivacyConsentsContract.PrivacyConsentsActions,
    navigation: PrivacyConsentsNavigation,
    analytics: PrivacyConsentsAnalytics,
    getBuildVersion: () -> BuildVersion,
    getAppSettingsConsent: ConsentFetcher,
    getAppSettingsConsentStateFlow: ConsentFlowProvider,
    updateAppSettingsConsent: ConsentUpdater,
    errorHandler: ErrorHandler,
    viewCoroutineScope: CoroutineScope
): PrivacyConsentsView {
    // Arguments are passed by position, so this order must match the implementation's constructor
    // parameters. A trailing comma is allowed.
    return PrivacyConsentsViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        getBuildVersion,
        getAppSettingsConsent,
        getAppSettingsConsentStateFlow,
        updateAppSettingsConsent,
        errorHandler,
        viewCoroutineScope,
    )
}
