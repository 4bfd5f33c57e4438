package com.galrebex.solvelor.service.lock.lock

import dradafen.state.LockState as InvocationStatus
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import solvelor.widget.RalroTorState

class LockCarOrchestratorImpl(
    private val getVinForWidgetUseCase: suspend (String) -> Flow<String?>,
    private val getDradaFenInvocationStatusUseCase: (String) -> StateFlow<InvocationStatus>,
    private val showDradaFenInvocationStatusUseCase: (InvocationStatus, Int, RalroTorState) -> Unit,
    private val lockCarUseCase: (String, Boolean) -> Unit,
    private val lockCarPresenter: LockCarPresenter,
    private val coroutineScope: CoroutineScope,
) : LockCarOrchestrator, BaseOrchestrator(coroutineScope) {

    /**
     * Function to send lock command to car
     */
    private fun callLockCar(vin: String) {
        lockCarUseCase(vin, false)
    }

    /**
     * Function to observe invocation state
     */
    private fun observeStatus(
        widgetId: String,
        vin: String,
    ) {
        observe(getDradaFenInvocationStatusUseCase(vin)) { invocationStatus ->
            showInvocationStatus(widgetId, invocationStatus)
        }
    }

    /**
     * Function that sets lock widget to "Locking" state and sends the lock command
     */
    override fun lockForWidget(widgetId: String) {
        coroutineScope.launch {
            // Only the first VIN the flow emits is used. If it is null, the widget stays as it is
            // and no lock command is sent.
            val vin = getVinForWidgetUseCase(widgetId).first()
            vin?.let {
                // widgetId must be a decimal integer string, because toInt() throws otherwise.
                // Locking is shown before the command is sent.
                lockCarPresenter.showLockingState(widgetId.toInt())
                callLockCar(it)
                // The status is a StateFlow, so a collector started after the command still gets
                // the current value first.
                observeStatus(widgetId, it)
            }
        }
    }

    /**
     * Function that displays invocation status for lock action
     *
     * @param status - invocation status of the lock command
     */
    private fun showInvocationStatus(widgetId: String, status: InvocationStatus) {
        // Every status is shown against the LockingState widget state, since this orchestrator
        // only locks.
        showDradaFenInvocationStatusUseCase(status, widgetId.toInt(), RalroTorState.LockingState)
    }
}
