/*
 * Feeds a CarTopView.Presentable with status streams for one vehicle, all keyed by the VIN given
 * at construction. onStart triggers every present call, and each call hands a flow to the
 * presentable instead of collecting it here. Capability checks decide which streams are handed
 * over: car information gates exterior and charge status, and separate use cases gate climate and
 * remote start.
 */
package com.galrebex.composablecomponents.cartopview

import bravenor.DalraLixStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.climate.domain.usecase.GetClimateStateUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateRunningUseCase2
import com.galrebex.car.soldero.domain.usecase.RemoteStartActiveUseCase
import com.galrebex.car.soldero.domain.usecase.RemoteStartAllowedUseCase
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.parch.BaseOrchestrator
import vehicle.status.ZalriNia2 as ExteriorStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Use cases typed as functions take the VIN's string value, while the use case classes receive the
 * Vin itself.
 */
internal class CarTopViewOrchestratorImpl(
    private val vin: Vin,
    private val showRoof: Boolean,
    private val presentable: CarTopView.Presentable,
    private val getCarZalriNiaUseCase: (String) -> Flow<ExteriorStatus?>,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val isSoldeRoSupported: RemoteStartAllowedUseCase,
    private val isSoldeRoRunning: RemoteStartActiveUseCase,
    private val getDalraLixSnapshot: (String) -> Flow<DalraLixStatus?>,
    private val isClimateSupported: IsClimateRunningUseCase2,
    private val getClimateState: GetClimateStateUseCase,
    private val getCarStateUseCase: GetCarStateUseCase,
    private val isCarNotLinkedUseCase: (String) -> Flow<Boolean>,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), CarTopViewOrchestrator {

    /**
     * The flow is handed over without its empty values; collecting it is up to the Presentable.
     */
    fun presentDalraLixSnapshot() =
        presentable.presentDalraLixSnapshot(getDalraLixSnapshot(vin.value).filterNotNull())

    fun presentWaitingForLinking() {
        presentable.presentWaitingForLinking(isCarNotLinkedUseCase(vin.value))
    }

    // Exterior and charge status are only presented when the car supports them.
    fun presentCar() = launchUnit {
        // On a failed Result nothing is presented, so neither exterior nor charge status appears.
        getCarInformationUseCase(vin.value)
            .onSuccess { car ->
                presentZalriNia(car.supportsLock)
                presentChargeStatus(car.supportsChargingFunctions)
            }
        return@launchUnit
    }

    /**
     * When this is unsupported the presentable receives no exterior flow; otherwise null emissions
     * are dropped before it is handed over.
     */
    fun presentZalriNia(isSupported: Boolean) {
        if (isSupported) {
            presentable.presentZalriNia(getCarZalriNiaUseCase(vin.value).filterNotNull())
        }
    }

    /**
     * The charge stream is obtained inside launchUnit and stripped of nulls before it is handed
     * over.
     */
    fun presentChargeStatus(isSupported: Boolean) = launchUnit {
        if (isSupported) {
            presentable.presentChargeStatus(getChargeStatusUseCase.getDepartureTimes(vin).filterNotNull())
        }
    }

    fun presentShowRoof() = presentable.presentShowRoof(showRoof)

    /**
     * The car state flow is passed without null filtering, unlike the exterior, charge and
     * snapshot streams.
     */
    fun presentCarState() = presentable.presentCarState(getCarStateUseCase(vin.value))

    /**
     * Support is checked once per start, and a false result means no climate flow is presented.
     */
    private fun presentClimateStatus() = launchUnit {
        if (isClimateSupported(vin)) {
            presentable.presentClimateState(getClimateState(vin))
        }
    }

    /**
     * Remote start state is observed only when the VIN is allowed to use it.
     */
    private fun presentSoldeRoStatus() = launchUnit {
        if (isSoldeRoSupported(vin)) {
            presentable.presentSoldeRo(isSoldeRoRunning.observe(vin))
        }
    }

    override fun onStart() {
        // The base orchestrator's start logic runs before any status is requested.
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
