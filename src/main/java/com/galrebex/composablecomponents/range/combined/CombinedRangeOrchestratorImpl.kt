/*
 * Loads data for one vin when the lifecycle starts and pushes each result into the presentable.
 * onStart launches the car information request and then passes the car state. A successful car
 * information result is forwarded first, and its supportsFuelRange and supportsElectricRange flags
 * decide whether the fuel status flow and the departure times are requested. A failed result is
 * ignored, so neither of those is requested.
 */
package com.galrebex.composablecomponents.range.combined

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class CombinedRangeOrchestratorImpl(
    private val vin: Vin,
    private val presentable: CombinedRangeContract.CombinedRangePresentable,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val getFuelStatusUseCase: (String) -> StateFlow<FuelStatus>,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val getCarStateUseCase: GetCarStateUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(
    viewCoroutineScope
),
    CombinedRangeOrchestrator {
    override fun onStart() {
        super.onStart()
        presentCarInformation()
        presentCarState()
    }

    private fun presentCarInformation() {
        launchUnit {
            getCarInformationUseCase(vin.value).onSuccess { carInformation ->
                presentable.onCarInformation(carInformation)
                presentFuelStatusIfSupported(carInformation.supportsFuelRange)
                presentChargeStatusIfSupported(carInformation.supportsElectricRange)
            }
        }
    }

    private fun presentCarState() {
        presentable.onCarState(getCarStateUseCase(vin.value))
    }

    private fun presentChargeStatusIfSupported(electricRangeSupported: Boolean) {
        launchUnit {
            if (electricRangeSupported) {
                // getDepartureTimes takes the Vin object itself, while the other use cases receive
                // vin.value.
                val chargeStatus = getChargeStatusUseCase.getDepartureTimes(vin)
                presentable.onChargeStatus(chargeStatus)
            }
        }
    }

    private fun presentFuelStatusIfSupported(fuelRangeSupported: Boolean) {
        if (fuelRangeSupported) {
            // The StateFlow itself is handed over rather than one collected value, so the
            // presentable can observe later fuel updates.
            presentable.onFuelStatus(getFuelStatusUseCase(vin.value))
        }
    }
}
