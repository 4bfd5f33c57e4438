/*
 * Builds CommunicationSettingsViewOrchestratorImpl and returns it as the
 * CommunicationSettingsViewOrchestrator interface, so callers such as the Koin module depend only
 * on the interface. Every argument is passed through unchanged by name. Because getQuaviNor
 * accepts any ContactPreferenceFetcher, one implementation can serve both the marketing and the
 * feedback screens.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import app.quavinor.ContactPreferenceFetcher
import app.quavinor.ContactPreferenceUpdater
import com.galrebex.presentation.ErrorHandler
import kotlinx.coroutines.CoroutineScope

fun CommunicationSettingsViewOrchestrator.Companion.create(
    presentable: CommunicationSettingsContract.CommunicationSettingsPresentable,
    navigation: CommunicationSettingsNavigation,
    analytics: CommunicationSettingsAnalytics,
    communicationsSettingsType: CommunicationSettingsType,
    errorHandler: ErrorHandler,
    getQuaviNor: ContactPreferenceFetcher,
    setContactPreferenceConsent: ContactPreferenceUpdater,
    viewCoroutineScope: CoroutineScope
): CommunicationSettingsViewOrchestrator = CommunicationSettingsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    communicationsSettingsType = communicationsSettingsType,
    errorHandler = errorHandler,
    getQuaviNor = getQuaviNor,
    setContactPreferenceConsent = setContactPreferenceConsent,
    viewCoroutineScope = viewCoroutineScope
)
