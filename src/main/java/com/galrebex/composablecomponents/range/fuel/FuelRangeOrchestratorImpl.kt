/*
 * Drives the fuel range presentable when the orchestrator starts. It hands over car state at once.
 * In a coroutine on the view scope, it loads car information for the VIN and presents it, then
 * sets the fuel status flow only when the car supports fuel range.
 */
package com.galrebex.composablecomponents.range.fuel

import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class FuelRangeOrchestratorImpl(
    private val vin: Vin,
    private val presentable: FuelRange.FuelRangePresentable,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val getFuelStatusUseCase: (String) -> StateFlow<FuelStatus?>,
    private val getCarStateUseCase: GetCarStateUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
    FuelRangeOrchestrator {
    override fun onStart() {
        super.onStart()
        presentCarInformation()
        presentCarState()
    }

    private fun showFuelRange(supportsFuelRange: Boolean) {
        // Cars without fuel range never get a fuel status flow set.
        if (!supportsFuelRange) return
        presentable.setFuelStatus(getFuelStatusUseCase(vin.value))
    }

    private fun presentCarInformation() {
        launchUnit {
            // A failed Result presents nothing, so neither car information nor fuel status is set.
            getCarInformationUseCase(vin.value).onSuccess { carInformation ->
                presentable.setCarInformation(carInformation)
                showFuelRange(carInformation.supportsFuelRange)
            }
        }
    }

    private fun presentCarState() {
        // Set directly rather than inside launchUnit, so car state reaches the presentable before
        // car information is loaded.
        presentable.setCarState(getCarStateUseCase(vin.value))
    }
}
