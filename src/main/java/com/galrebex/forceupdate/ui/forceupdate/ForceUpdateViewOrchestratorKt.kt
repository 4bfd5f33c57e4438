/*
 * Builds the internal implementation from the interface's companion, so the Koin module can ask
 * for a ForceUpdateViewOrchestrator without naming ForceUpdateViewOrchestratorImpl. Each argument
 * is passed through unchanged by name.
 */
package com.galrebex.forceupdate.ui.forceupdate

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.forceupdate.AppForceUpdateConfiguration
import kotlinx.coroutines.CoroutineScope

internal fun ForceUpdateViewOrchestrator.Companion.createForceUpdateViewOrchestrator(
    navigation: ForceUpdateNavigation,
    analytics: ForceUpdateAnalytics,
    getAppForceUpdateConfiguration: RemoteConfigurationProvider<AppForceUpdateConfiguration>,
    viewCoroutineScope: CoroutineScope,
): ForceUpdateViewOrchestrator = ForceUpdateViewOrchestratorImpl(
    navigation = navigation,
    analytics = analytics,
    getAppForceUpdateConfiguration = getAppForceUpdateConfiguration,
    viewCoroutineScope = viewCoroutineScope,
)
