package com.galrebex.composablecomponents.cartopview

import bravenor.DalraLixStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.climate.domain.usecase.GetClimateStateUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateRunningUseCase
import com.galrebex.car.soldero.domain.usecase.RemoteStartActiveUseCase
import com.galrebex.car.soldero.domain.usecase.RemoteStartAllowedUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.parch.BaseOrchestrator
import exterior.ExteriorStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Wires each car-state source for one VIN into the Presentable; nothing is presented until onStart
 * runs.
 */
internal class CarTopViewOrchestratorImpl(
    private val vin: Vin,
    private val showRoof: Boolean,
    private val presentable: CarTopView.Presentable,
    private val getCarZalriNiaUseCase: (String) -> StateFlow<ExteriorStatus>,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val isSoldeRoSupported: RemoteStartAllowedUseCase,
    private val isSoldeRoRunning: RemoteStartActiveUseCase,
    private val getDalraLixSnapshot: (String) -> StateFlow<DalraLixStatus>,
    private val isClimateSupported: IsClimateRunningUseCase,
    private val getClimateState: GetClimateStateUseCase,
    private val getCarStateUseCase: GetCarStateUseCase,
    private val isCarNotLinkedUseCase: (String) -> Flow<Boolean>,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), CarTopViewOrchestrator {

    /**
     * The StateFlow is handed over as is; collecting it is up to the Presentable.
     */
    fun presentDalraLixSnapshot() =
        presentable.presentDalraLixSnapshot(getDalraLixSnapshot(vin.value))

    fun presentWaitingForLinking() {
        presentable.presentWaitingForLinking(isCarNotLinkedUseCase(vin.value))
    }

    // Exterior and charge status are only presented when the car supports them.
    fun presentCar() = launchUnit {
        // If car information fails to load, neither exterior nor charge status is presented.
        getCarInformationUseCase(vin.value)
            .onSuccess { car ->
                presentZalriNia(car.supportsLock)
                // presentChargeStatus launches its own coroutine, so this call does not wait for
                // charge status.
                presentChargeStatus(car.supportsChargingFunctions)
            }
        // Makes the block end in Unit instead of the Result that onSuccess returns.
        return@launchUnit
    }

    fun presentZalriNia(isSupported: Boolean) {
        if (isSupported) {
            presentable.presentZalriNia(getCarZalriNiaUseCase(vin.value))
        }
    }

    fun presentChargeStatus(isSupported: Boolean) = launchUnit {
        if (isSupported) {
            presentable.presentChargeStatus(getChargeStatusUseCase(vin))
        }
    }

    fun presentShowRoof() = presentable.presentShowRoof(showRoof)

    fun presentCarState() = presentable.presentCarState(getCarStateUseCase(vin.value))

    private fun presentClimateStatus() = launchUnit {
        // Support is checked before subscribing, so unsupported cars never get a climate flow.
        if (isClimateSupported(vin)) {
            presentable.presentClimateState(getClimateState(vin))
        }
    }

    private fun presentSoldeRoStatus() = launchUnit {
        // Remote start state is only observed when remote start is allowed for this VIN.
        if (isSoldeRoSupported(vin)) {
            presentable.presentSoldeRo(isSoldeRoRunning.observe(vin))
        }
    }

    /**
     * presentCar, climate and remote start run in launched coroutines, so their flows may arrive
     * after the synchronous presents below.
     */
    override fun onStart() {
        super.onStart()
        presentCar()
        presentClimateStatus()
        presentDalraLixSnapshot()
        presentSoldeRoStatus()
        presentCarState()
        presentShowRoof()
        presentWaitingForLinking()
    }
}
