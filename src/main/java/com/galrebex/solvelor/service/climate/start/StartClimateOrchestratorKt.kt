/*
 * Builds a StartClimateOrchestrator by passing the VIN lookup, the invocation status source, the
 * status display callback, the start request, the presenter and the scope by position to
 * StartClimateOrchestratorImpl.
 */
package com.galrebex.solvelor.service.climate.start

import com.galrebex.solvelor.data.repository.climate.SytaRioState
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The same scope both launches the start coroutine and is handed to BaseOrchestrator.
 */
fun StartClimateOrchestrator.Companion.createStartClimateOrchestrator(
    getVinForWidgetIdUseCase: suspend (String) -> Flow<String?>,
    getCentralClimateInvocationStatusUseCase: (String) -> StateFlow<InvocationStatus>,
    showCentralClimateInvocationStatusUseCase: (InvocationStatus, Int, SytaRioState) -> Unit,
    startClimateUseCase: (String) -> Unit,
    startClimatePresenter: StartClimatePresenter,
    coroutineScope: CoroutineScope,
): StartClimateOrchestrator =
    StartClimateOrchestratorImpl(
        getVinForWidgetIdUseCase,
        getCentralClimateInvocationStatusUseCase,
        showCentralClimateInvocationStatusUseCase,
        startClimateUseCase,
        startClimatePresenter,
        coroutineScope,
    )
