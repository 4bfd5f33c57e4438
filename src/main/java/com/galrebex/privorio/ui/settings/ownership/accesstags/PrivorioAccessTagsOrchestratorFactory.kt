/*
 * Builds the access-tags orchestrator as PrivorioAccessTagsViewOrchestratorImpl, passing every
 * dependency through by name.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.privorio.AccessTagScanResult

/**
 * The scan use case maps a String to a Flow of Result<AccessTagScanResult>, so scan outcomes and
 * failures both arrive as items of one stream. The add use case takes two Strings and returns a
 * single Result<Boolean>.
 */
fun PrivorioAccessTagsOrchestrator.Companion.createOrchestrator(
    presentable: PrivorioAccessTagsContract.Presentable,
    navigation: PrivorioAccessTagsNavigation,
    analytics: ScanAccessTagAnalytics,
    privorioId: String,
    scanAccessTagSubscriptionUseCase: suspend (String) -> Flow<Result<AccessTagScanResult>>,
    addAccessTagUseCase: suspend (String, String) -> Result<Boolean>,
    viewCoroutineScope: CoroutineScope
): PrivorioAccessTagsOrchestrator = PrivorioAccessTagsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    privorioId = privorioId,
    scanAccessTagSubscriptionUseCase = scanAccessTagSubscriptionUseCase,
    addAccessTagUseCase = addAccessTagUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
