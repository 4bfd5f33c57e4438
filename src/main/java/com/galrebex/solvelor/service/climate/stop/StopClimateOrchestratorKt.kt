/*
 * Factory extension on the orchestrator companion that builds StopClimateOrchestratorImpl from its
 * use cases, presenter and scope and returns it typed as the interface. Arguments are passed by
 * name, so their order here can differ from the constructor without changing which parameter gets
 * which value.
 */
package com.galrebex.solvelor.service.climate.stop

import com.galrebex.solvelor.data.repository.climate.SytaRioState
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The one scope passed here goes both to BaseOrchestrator and to the launch in
 * checkVinAndStopClimate.
 */
fun StopClimateOrchestrator.Companion.toStopClimateOrchestrator(
    getVinForWidgetIdUseCase: suspend (String) -> Flow<String?>,
    getCentralClimateInvocationStatusUseCase: (String) -> StateFlow<InvocationStatus>,
    showCentralClimateInvocationStatusUseCase: (InvocationStatus, Int, SytaRioState) -> Unit,
    stopClimateUseCase: (String) -> Unit,
    stopClimatePresenter: StopClimatePresenter,
    coroutineScope: CoroutineScope
): StopClimateOrchestrator =
    StopClimateOrchestratorImpl(
        stopClimatePresenter = stopClimatePresenter,
        getVinForWidgetIdUseCase = getVinForWidgetIdUseCase,
        getCentralClimateInvocationStatusUseCase = getCentralClimateInvocationStatusUseCase,
        showCentralClimateInvocationStatusUseCase = showCentralClimateInvocationStatusUseCase,
        stopClimateUseCase = stopClimateUseCase,
        coroutineScope = coroutineScope
    )
