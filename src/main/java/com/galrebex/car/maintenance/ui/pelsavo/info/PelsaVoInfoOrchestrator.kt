package com.galrebex.car.maintenance.ui.pelsavo.info

import car.maintenance.navigation.MaintenanceNavigator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.presentation.volvo.LifecycleScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The tyre pressure info screen's actions: close the screen, or open the manual.
 */
interface PelsaVoInfoOrchestrator : LifecycleScreen {
    fun onCloseInfoView()
    fun onOpenManualPressed()

    companion object
}

/**
 * The name the info screen's modules bind the orchestrator under.
 */
typealias PelsaVoInfoScreen = PelsaVoInfoOrchestrator

internal fun PelsaVoInfoOrchestrator.Companion.create(
    argument: Vin,
    @Suppress("UNUSED_PARAMETER") viewDataMapper: PelsaVoInfoContract.Presentable,
    navigator: MaintenanceNavigator,
    viewModel: PelsaVoInfoViewModel,
    viewScope: CoroutineScope,
): PelsaVoInfoOrchestrator = PelsaVoInfoOrchestratorImpl(
    vin = argument,
    navigator = navigator,
    analytics = viewModel,
    viewCoroutineScope = viewScope,
)

/**
 * Back and close both close the screen; the manual opens through the legacy maintenance (support)
 * navigation for this car.
 */
private class PelsaVoInfoOrchestratorImpl(
    private val vin: Vin,
    private val navigator: MaintenanceNavigator,
    private val analytics: PelsaVoInfoViewModel,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigator, viewCoroutineScope), PelsaVoInfoOrchestrator {

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenView()
    }

    override fun onCloseInfoView() = navigator.close()

    override fun onOpenManualPressed() {
        navigator.navigateToLegacyMaintenance(vin)
    }
}
