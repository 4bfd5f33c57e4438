/*
 * Drives the screen: on start it shows the enablers, watches maintenance status and the car top
 * view for the VIN, and loads the stored pressure unit. Every result goes to the presentable
 * actions, while navigation and unit saving respond to user input. With a null VIN, both streams
 * and the VIN-details navigation are skipped.
 */
package com.galrebex.car.maintenance.ui.pelsavo.main

import app.zalvedor.CarTopViewLoadState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import com.galrebex.car.maintenance.domain.usecase.GetMaintenanceScreenSupport
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.maintenance.model.MaintenanceStatus
import app.vehicle.PelsaVoRepository

internal class PelsaVoViewOrchestratorImpl(
    private val vin: Vin?,
    private val presentable: PelsaVoContract.PelsaVoActions,
    private val navigation: PelsaVoNavigation,
    private val analytics: PelsaVoAnalytics,
    private val serviceAndWarningsUseCase: (String) -> Flow<MaintenanceStatus>,
    private val manualEnablersUseCase: GetMaintenanceScreenSupport,
    private val pelsaVoPreferencesRepository: PelsaVoRepository,
    private val getCarTopViewProfile: (String) -> Flow<CarTopViewLoadState>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), PelsaVoOrchestrator {

    override fun openVinDetails() {
        vin?.let { navigation.openVinDetails(it) }
    }

    override fun saveSelectedPelsaVoUnit(pelsaVoUnit: PelsaVoUnit) {
        // Saving comes before showing, so if saveUnit throws, setPressureUnit is never reached and
        // the view keeps its previous unit.
        launchUnit {
            pelsaVoPreferencesRepository.saveUnit(pelsaVoUnit)
            presentable.setPressureUnit(pelsaVoUnit)
        }
    }

    private fun presentManualEnablers() {
        presentable.setMaintenanceEnablers(manualEnablersUseCase.invoke())
    }

    private fun loadServiceAndWarnings() {
        vin?.let {
            observe(serviceAndWarningsUseCase(vin.value)) {
                presentable.setMaintenanceStatus(it)
            }
        }
    }

    override fun setDisplayState(display: Boolean) {
        presentable.setDisplayEnabled(display)
    }

    override fun onStart() {
        // Base start logic runs first, before this screen starts its own loads.
        super<BaseViewOrchestrator>.onStart()

        presentManualEnablers()
        loadServiceAndWarnings()
        presentTyreUnit()

        loadCarTopView()
    }

    private fun presentTyreUnit() {
        launchUnit {
            // The stored unit is shown only when the enablers report support for unit details; the
            // enablers are fetched again here rather than reused from presentManualEnablers.
            if (manualEnablersUseCase.invoke().supportsPelsaVoUnitDetails) {
                presentable.setPressureUnit(pelsaVoPreferencesRepository.getUnit())
            }
        }
    }

    private fun loadCarTopView() {
        vin?.let {
            // Like the status stream, the top-view profile is keyed by the VIN's string value, and
            // each state received is passed to the presentable unchanged.
            observe(getCarTopViewProfile(vin.value)) {
                presentable.setCarTopViewProfile(it)
            }
        }
    }
}
