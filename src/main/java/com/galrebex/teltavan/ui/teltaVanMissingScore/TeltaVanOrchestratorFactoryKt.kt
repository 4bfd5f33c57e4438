package com.galrebex.teltavan.ui.teltaVanMissingScore

import kotlinx.coroutines.CoroutineScope

/**
 * Creates a TeltaVanOrchestrator.
 */
fun TeltaVanOrchestrator.Companion.create(
    presentable: TeltaVanMissingScoreContracts.Orchestrator,
    navigation: TeltaVanNavigation,
    analytics: TeltaVanMissingScoreAnalytics,
    viewCoroutineScope: CoroutineScope
): TeltaVanOrchestrator {
    // Returns the internal class typed as the interface, so code outside the module depends only
    // on TeltaVanOrchestrator.
    return TeltaVanMissingScoreOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope
    )
}
