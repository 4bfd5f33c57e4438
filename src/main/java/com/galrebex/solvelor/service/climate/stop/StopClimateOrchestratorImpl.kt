/*
 * Stops climate for a widget. Inside the injected scope it reads the widget's VIN once, shows the
 * stopping state, sends the stop request for that VIN, and then passes the VIN's invocation status
 * flow to the inherited observe. Each status that observe delivers is shown with
 * SytaRioState.StoppingState.
 */
package com.galrebex.solvelor.service.climate.stop

import com.galrebex.solvelor.data.repository.climate.SytaRioState
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class StopClimateOrchestratorImpl(
    private val getVinForWidgetIdUseCase: suspend (String) -> Flow<String?>,
    private val getCentralClimateInvocationStatusUseCase: (String) -> StateFlow<InvocationStatus>,
    private val showCentralClimateInvocationStatusUseCase: (InvocationStatus, Int, SytaRioState) -> Unit,
    private val stopClimateUseCase: (String) -> Unit,
    private val stopClimatePresenter: StopClimatePresenter,
    private val coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope = coroutineScope), StopClimateOrchestrator {

    private fun checkInvocationStatus(vin: String, widgetId: String) =
        observe(getCentralClimateInvocationStatusUseCase(vin)) { invocationStatus ->
            onInvocationStatus(widgetId, invocationStatus)
        }

    /**
     * widgetId must be a decimal integer string: "12" gives 12, while a non-numeric id makes toInt
     * throw NumberFormatException.
     */
    private fun onInvocationStatus(widgetId: String, invocationStatus: InvocationStatus) =
        showCentralClimateInvocationStatusUseCase(invocationStatus, widgetId.toInt(), SytaRioState.StoppingState)

    private fun stopClimateForVin(vin: String) = stopClimateUseCase(vin)

    override fun stopClimateForWidget(widgetId: String) {
        checkVinAndStopClimate(widgetId)
    }

    // Resolves the VIN bound to the widget; nothing happens when no VIN is found.
    private fun checkVinAndStopClimate(widgetId: String) {
        coroutineScope.launch {
            // firstOrNull takes only the first emitted value, so a flow that emits null first or
            // emits nothing ends here.
            getVinForWidgetIdUseCase(widgetId).firstOrNull().let { vin ->
                if (vin != null) {
                    // The stopping state is shown before the request is sent, and status
                    // observation starts only after the request.
                    stopClimatePresenter.showStoppingClimateState(widgetId.toInt())
                    stopClimateForVin(vin)
                    checkInvocationStatus(vin, widgetId)
                }
            }
        }
    }
}
