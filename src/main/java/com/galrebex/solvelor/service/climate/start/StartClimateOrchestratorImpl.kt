/*
 * Starts climate for a widget and mirrors the resulting invocation status onto it. A coroutine on
 * the injected scope resolves the widget's VIN, shows the starting state, sends the start request
 * and then observes the VIN's invocation status StateFlow. Each status is forwarded with the
 * widget's Int id and SytaRioState.StartingState.
 */
package com.galrebex.solvelor.service.climate.start

import com.galrebex.solvelor.data.repository.climate.SytaRioState
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StartClimateOrchestratorImpl(
    private val getVinForWidgetIdUseCase: suspend (String) -> Flow<String?>,
    private val getCentralClimateInvocationStatusUseCase: (String) -> StateFlow<InvocationStatus>,
    private val showCentralClimateInvocationStatusUseCase: (InvocationStatus, Int, SytaRioState) -> Unit,
    private val startClimateUseCase: (String) -> Unit,
    private val startClimatePresenter: StartClimatePresenter,
    private val coroutineScope: CoroutineScope,
) : StartClimateOrchestrator, BaseOrchestrator(coroutineScope) {
    /**
     * The widget id must parse as an Int, since toInt throws NumberFormatException for something
     * like "abc". The state argument is always StartingState.
     */
    private fun showInvocationStatus(
        widgetId: String,
        invocationStatus: InvocationStatus,
    ) = showCentralClimateInvocationStatusUseCase(
        invocationStatus,
        widgetId.toInt(),
        SytaRioState.StartingState,
    )

    override fun startClimateForWidget(widgetId: String) {
        checkVinAndStartClimate(widgetId)
    }

    private fun checkVinAndStartClimate(widgetId: String) {
        coroutineScope.launch {
            // Only the first emitted VIN is used. A null VIN ends the coroutine without showing
            // the starting state or sending a request.
            getVinForWidgetIdUseCase(widgetId).first()?.let { vin ->
                startClimatePresenter.showStartingClimate(widgetId.toInt())
                invokeStartClimate(vin)
                // Observing after the request still sees the latest status, because a StateFlow
                // replays its current value to each new collector.
                observeInvocationStatus(vin, widgetId)
            }
        }
    }

    private fun observeInvocationStatus(
        vin: String,
        widgetId: String,
    ) {
        observe(getCentralClimateInvocationStatusUseCase(vin)) { status ->
            showInvocationStatus(widgetId, status)
        }
    }

    private fun invokeStartClimate(vin: String) {
        startClimateUseCase(vin)
    }
}
