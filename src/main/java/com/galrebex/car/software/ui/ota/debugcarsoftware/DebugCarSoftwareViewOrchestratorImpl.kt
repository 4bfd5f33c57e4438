package com.galrebex.car.software.ui.ota.debugcarsoftware

import com.galrebex.car.garage.domain.garage.GetSelectedVinUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import softwareupdate.GetAvailableUpdateDebugUseCase

internal class DebugCarSoftwareViewOrchestratorImpl(
    private val presentable: AppointmentSummaryNavigation.AppointmentDetailsPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: AnalyticsTest,
    private val getAvailableUpdateDebugUseCase: GetAvailableUpdateDebugUseCase,
    private val getSelectedVin: GetSelectedVinUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
), AppointmentSummaryOrchestratorFactory {

    override fun onGetAvailableUpdatesClick() {
        launchInScope {
            // With no selected VIN there is nothing to query, so the click silently does nothing.
            val vin = getSelectedVin().value ?: return@launchInScope
            // Both outcomes go to presentable.show. A failure shows the full stack trace text in
            // place of a result.
            getAvailableUpdateDebugUseCase(vin)
                .onSuccess { presentable.show(it) }
                .onFailure { presentable.show(it.stackTraceToString()) }
        }
    }
}
