/*
 * Gives AppPrivacySettingsView2 a companion factory for its orchestrator, taking navigation,
 * analytics, a build version supplier, the consent fetcher, flow provider and updater, an error
 * handler and the view coroutine scope. Each argument is forwarded unchanged by name to
 * PrivacySettingsOrchestratorImpl. The result is returned typed as the interface, so callers see
 * only AppPrivacySettingsView2.
 */
package com.galrebex.settings.legal.ui.privacy.app

import app.buildinfo.BuildVersion
import com.galrebex.presentation.ErrorHandler
import app.privacy.consent.ConsentFetcher
import app.privacy.consent.ConsentFlowProvider
import app.privacy.consent.ConsentUpdater
import kotlinx.coroutines.CoroutineScope

/**
 * Because it extends the companion, callers write AppPrivacySettingsView2.create(...), as the
 * module does.
 */
internal fun AppPrivacySettingsView2.Companion.create(
    presentable: PrivacySettingsContract.PrivacySettingsActions,
    navigation: AppPrivacyNavigation,
    analytics: PrivacySettingsAnalytics,
    getBuildVersion: () -> BuildVersion,
    getAppSettingsConsent: ConsentFetcher,
    getAppSettingsConsentFlow: ConsentFlowProvider,
    updateAppSettingsConsent: ConsentUpdater,
    errorHandler: ErrorHandler,
    viewCoroutineScope: CoroutineScope,
): AppPrivacySettingsView2 = PrivacySettingsOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getBuildVersion = getBuildVersion,
    getAppSettingsConsent = getAppSettingsConsent,
    getAppSettingsConsentFlow = getAppSettingsConsentFlow,
    updateAppSettingsConsent = updateAppSettingsConsent,
    errorHandler = errorHandler,
    viewCoroutineScope = viewCoroutineScope,
)
