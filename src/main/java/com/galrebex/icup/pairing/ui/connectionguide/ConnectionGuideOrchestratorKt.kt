package com.galrebex.icup.pairing.ui.connectionguide

import kotlinx.coroutines.CoroutineScope

/**
 * Create the orchestrator instance to be used
 */
fun ConnectionGuideOrchestrator.Companion.createOrchestrator(
    vin: String,
    navigation: ConnectionGuideNavigation,
    analytics: ReestablishConnectionGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
): ConnectionGuideOrchestrator = ConnectionGuideOrchestratorImpl(
    vin = vin,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
)
