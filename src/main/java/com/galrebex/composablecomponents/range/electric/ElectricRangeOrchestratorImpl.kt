/*
 * On start, pushes car information, car state and offline status for one VIN into the presentable
 * updates sink. Car information is fetched in a coroutine on the view scope. When that fetch
 * succeeds, the information is handed over first. Then, only if the car supports electric range, a
 * second coroutine passes on the departure-time flow as the charge status. Car state and offline
 * status are passed straight from their use cases without launching.
 */
package com.galrebex.composablecomponents.range.electric

import kotlinx.coroutines.flow.filterNotNull
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ElectricRangeOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ElectricRangeContract.ElectricRangeUpdates,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val getCarStateUseCase: GetCarStateUseCase,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), ElectricRangeOrchestrator {

    override fun onStart() {
        super.onStart()

        presentCarInformation()

        presentCarState()

        presentCarOfflineState()
    }

    private fun presentChargeStatus(supportsElectricRange: Boolean) {
        launch {
            if (supportsElectricRange) {
                // filterNotNull drops null emissions, so the presentable only receives real
                // departure-time values.
                presentable.updateChargeStatus(getChargeStatusUseCase.getDepartureTimes(vin).filterNotNull())
            }
        }
    }

    // The charge status is only presented once the car information is known.
    private fun presentCarInformation() {
        launch {
            // A failed result is ignored. In that case neither the car information nor the charge
            // status is pushed.
            getCarInformationUseCase(vin.value).onSuccess { carInformation ->
                carInformation.also { presentable.updateCarInformation(it) }
                    .also { presentChargeStatus(carInformation.supportsElectricRange) }
            }
        }
    }

    private fun presentCarOfflineState() {
        presentable.updateOffline(isCarOfflineUseCase.invoke(vin.value))
    }

    private fun presentCarState() {
        presentable.updateCarState(getCarStateUseCase.invoke(vin.value))
    }
}
