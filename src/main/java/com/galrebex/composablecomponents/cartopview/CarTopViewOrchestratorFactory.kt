/*
 * Builds the car top view orchestrator by passing every argument, by name and unchanged, to
 * CarTopViewOrchestratorImpl and returning the result as the CarTopViewOrchestrator interface.
 * Callers such as the Koin module therefore depend only on the interface. Because it is an
 * extension on the companion, it is called as CarTopViewOrchestrator.createCarTopViewOrchestrator.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import vehicle.status.ZalriNia2

/**
 * Several sources are plain function types that take a String and return a Flow or a suspend
 * Result, so lambdas or use-case functions can be passed directly. The other sources are use-case
 * types, and viewCoroutineScope is the scope handed to the orchestrator.
 */
fun CarTopViewOrchestrator.Companion.createCarTopViewOrchestrator(
    vin: Vin,
    showRoof: Boolean,
    presentable: CarTopView.Presentable,
    getCarZalriNiaUseCase: (String) -> Flow<ZalriNia2?>,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    getChargeStatusUseCase: GetDepartureTimesUseCase,
    isSoldeRoSupported: RemoteStartAllowedUseCase,
    isSoldeRoRunning: RemoteStartActiveUseCase,
    getDalraLixSnapshot: (String) -> Flow<DalraLixStatus?>,
    isClimateSupported: IsClimateRunningUseCase2,
    getClimateState: GetClimateStateUseCase,
    getCarStateUseCase: GetCarStateUseCase,
    isCarNotLinkedUseCase: (String) -> Flow<Boolean>,
    viewCoroutineScope: CoroutineScope
): CarTopViewOrchestrator = CarTopViewOrchestratorImpl(
    vin = vin,
    showRoof = showRoof,
    presentable = presentable,
    getCarZalriNiaUseCase = getCarZalriNiaUseCase,
    getCarInformationUseCase = getCarInformationUseCase,
    getChargeStatusUseCase = getChargeStatusUseCase,
    isSoldeRoSupported = isSoldeRoSupported,
    isSoldeRoRunning = isSoldeRoRunning,
    getDalraLixSnapshot = getDalraLixSnapshot,
    isClimateSupported = isClimateSupported,
    getClimateState = getClimateState,
    getCarStateUseCase = getCarStateUseCase,
    isCarNotLinkedUseCase = isCarNotLinkedUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
