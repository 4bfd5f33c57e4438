/*
 * Handles the debug screen's single action. On a click it reads the currently selected VIN and
 * asks the debug use case for available updates for that VIN. It then shows either the result or
 * the failure's stack trace through the presentable.
 */
package com.galrebex.car.software.ui.ota.debugcarsoftware

import app.session.VinFlowSupplier
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import otaupdate.GetAvailableUpdateDebugUseCase

internal class DebugCarSoftwareViewOrchestratorImpl(
    private val presentable: DebugCarSoftwareState.Presentable,
    private val navigation: DebugCarSoftwareNavigation,
    private val analytics: DebugCarSoftwareAnalytics,
    private val getAvailableUpdateDebugUseCase: GetAvailableUpdateDebugUseCase,
    private val getSelectedVin: VinFlowSupplier,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
), DebugCarSoftwareViewOrchestrator {

    override fun onGetAvailableUpdatesClick() {
        launchUnit {
            // If no VIN is selected, the click does nothing: the use case is not called and
            // nothing is shown.
            val vin = getSelectedVin().value ?: return@launchUnit
            getAvailableUpdateDebugUseCase(vin.value)
                .onSuccess { presentable.show(it) }
                .onFailure { presentable.show(it.stackTraceToString()) }
        }
    }
}
