/*
 * Declares the debug screen's one action and a factory on the companion. The factory wires the
 * implementation with the presentable, navigation, analytics, the available-update debug use case,
 * the selected-vin supplier and the view scope.
 */
package com.galrebex.car.software.ui.ota.debugcarsoftware

import app.orchestration.ViewOrchestrator
import app.session.VinFlowSupplier
import kotlinx.coroutines.CoroutineScope
import otaupdate.GetAvailableUpdateDebugUseCase

interface DebugCarSoftwareViewOrchestrator : ViewOrchestrator {
    fun onGetAvailableUpdatesClick()

    /**
     * Empty companion that hosts create.
     */
    companion object
}

/**
 * availableUpdateDebugUseCase is handed on as getAvailableUpdateDebugUseCase. All other arguments
 * keep their names.
 */
internal fun DebugCarSoftwareViewOrchestrator.Companion.create(
    presentable: DebugCarSoftwareState.Presentable,
    navigation: DebugCarSoftwareNavigation,
    analytics: DebugCarSoftwareAnalytics,
    availableUpdateDebugUseCase: GetAvailableUpdateDebugUseCase,
    getSelectedVin: VinFlowSupplier,
    viewCoroutineScope: CoroutineScope,
): DebugCarSoftwareViewOrchestrator = DebugCarSoftwareViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getAvailableUpdateDebugUseCase = availableUpdateDebugUseCase,
    getSelectedVin = getSelectedVin,
    viewCoroutineScope = viewCoroutineScope,
)
