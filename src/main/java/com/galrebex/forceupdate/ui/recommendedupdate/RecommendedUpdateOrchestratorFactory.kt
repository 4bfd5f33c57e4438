/*
 * Factory extension on the orchestrator companion that builds the internal implementation, so
 * callers receive only the RecommendedUpdateOrchestrator interface. Its arguments pass through
 * unchanged.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.forceupdate.AppRecommendedUpdateConfiguration
import kotlinx.coroutines.CoroutineScope

internal fun RecommendedUpdateOrchestrator.Companion.createRecommendedUpdateOrchestrator(
    navigation: RecommendedUpdateNavigation,
    analytics: RecommendedUpdateAnalytics,
    getAppRecommendedUpdateConfiguration: RemoteConfigurationProvider<AppRecommendedUpdateConfiguration>,
    viewCoroutineScope: CoroutineScope
): RecommendedUpdateOrchestrator {
    return RecommendedUpdateViewOrchestratorImpl(navigation, analytics, getAppRecommendedUpdateConfiguration, viewCoroutineScope)
}
