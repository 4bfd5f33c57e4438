/*
 * Builds the orchestrator as a companion extension, so callers get a VinScannerOrchestrator
 * without naming the internal implementation class.
 */
package com.galrebex.car.garage.ui.vinscanner

import kotlinx.coroutines.CoroutineScope

internal fun VinScannerOrchestrator.Companion.createOrchestrator(
    presentable: VinScannerContract.ScannerActions,
    navigation: VinScannerNavigation,
    analytics: VinScannerAnalytics,
    viewCoroutineScope: CoroutineScope,
): VinScannerOrchestrator =
    VinScannerOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
    )
