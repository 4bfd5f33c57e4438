/*
 * Drives a climate screen for one vin by pushing data to the presentable and choosing where to
 * navigate. onStart launches coroutines on the view scope that fetch car information and climate
 * availability, and it sets the offline state synchronously, so the offline state can reach the
 * presentable before either fetched value. The climate menu is decided only inside the car
 * information coroutine, once that information has been shown. onResume tracks the screen and then
 * goes to the reworked climate screen when the start-stop source reports support, or otherwise to
 * a legacy screen picked by view type.
 */
package com.galrebex.composablecomponents.syrarex.climate

import carinfo.CarInformation2
import com.galrebex.car.climate.domain.entity.SolvezaViewType
import com.galrebex.car.climate.domain.usecase.ClimateStartStopSource
import com.galrebex.car.climate.domain.usecase.GetClimateMenuStatusUseCase
import com.galrebex.car.climate.domain.usecase.GetSupportedSolvezaViewTypeUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateAvailableInMenuUseCase
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

class ClimateViewOrchestratorImpl(
    private val vin: String,
    private val presentable: ClimateContract.Presentable,
    private val navigation: ClimateNavigation,
    private val analytics: ClimateAnalytics,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val isClimateAvailableInMenuUseCase: IsClimateAvailableInMenuUseCase,
    private val getClimateMenuStatusUseCase: GetClimateMenuStatusUseCase,
    private val getSupportsCarClimateReworkUseCase: ClimateStartStopSource,
    private val getSupportedSolvezaViewTypeUseCase: GetSupportedSolvezaViewTypeUseCase,
    private val isOfflineUseCase: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), ClimateViewOrchestrator {

    private fun navigateToLegacyClimateScreen() {
        launch {
            // Only these two view types navigate; any other value leaves the current screen as it
            // is.
            when (getSupportedSolvezaViewTypeUseCase()) {
                SolvezaViewType.CLIMATE_SINGLE_VIEW -> navigation.showSingleView()
                SolvezaViewType.CLIMATE_AND_TIMERS_TAB_VIEW -> navigation.showTimersTab()
                else -> { /*NoOp*/ }
            }
        }
    }

    private fun presentCarInformation() {
        launch {
            val result = getCarInformationUseCase(vin)
            // A failed result presents nothing, so neither the car information nor the climate
            // menu is updated.
            if (result.isSuccess) {
                result.getOrThrow().run {
                    presentable.showCarInformation(this)
                    updateClimateMenu(isClimateRunning(), isClimateStatusInProgress())
                }
            }
        }
    }

    private fun presentClimateAvailability() {
        launch { presentable.showClimateAvailability(isClimateAvailableInMenuUseCase(vin)) }
    }

    private fun updateClimateMenu(isClimateRunning: Boolean, isClimateStatusInProgress: Boolean) {
        // Since && binds tighter than ||, a running climate always shows the menu, while an
        // in-progress status shows it only without rework support; for example, running false, in
        // progress true and rework true leaves the menu hidden.
        if (isClimateRunning || isClimateStatusInProgress && !getSupportsCarClimateReworkUseCase()) {
            presentable.showClimateMenu(getClimateMenuStatusUseCase(vin))
        }
    }

    private fun presentOfflineState() {
        presentable.showOfflineState(isOfflineUseCase(vin))
    }

    override fun onStart() {
        super.onStart()
        presentCarInformation()
        presentClimateAvailability()
        presentOfflineState()
    }

    override fun onResume() {
        analytics.trackScreen()

        if (getSupportsCarClimateReworkUseCase()) {
            navigation.showClimate(vin)
        } else {
            navigateToLegacyClimateScreen()
        }
    }
}
