/*
 * Creates a ClimateStatusOrchestrator from function-typed use cases, a HasNotificationUseCase, a
 * ClimateStatusPresenter and a coroutine scope, and returns ClimateStatusOrchestratorImpl as the
 * interface type. The arguments are passed by position, so their order must match that
 * constructor.
 */
package com.galrebex.solvelor.service.climate.climatestatus

import app.climate.status.ClimateStatus
import com.galrebex.car.climate.domain.usecase.HasNotificationUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Some lookups are suspend functions that return a Flow or a Result, while the channel open and
 * close calls are plain lambdas. Widget ids are String here but Int in ClimateStatusPresenter.
 */
fun ClimateStatusOrchestrator.Companion.createClimateStatusOrchestrator(
    getVinForWidgetUseCase: suspend (String) -> Flow<String?>,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    fetchClimateStatusForClassicUseCase: suspend (String, Int) -> Unit,
    getParkingSolvezaStatusUseCase: (String) -> Flow<ClimateStatus>,
    closeAllClimateChannelsUseCase: () -> Unit,
    openClimateStatusChannelsUseCase: (String) -> Unit,
    climateHasNotification: HasNotificationUseCase,
    climateStatusPresenter: ClimateStatusPresenter,
    coroutineScope: CoroutineScope,
): ClimateStatusOrchestrator =
    ClimateStatusOrchestratorImpl(
        getVinForWidgetUseCase,
        getCarInformationUseCase,
        fetchClimateStatusForClassicUseCase,
        getParkingSolvezaStatusUseCase,
        closeAllClimateChannelsUseCase,
        openClimateStatusChannelsUseCase,
        climateHasNotification,
        climateStatusPresenter,
        coroutineScope,
    )
