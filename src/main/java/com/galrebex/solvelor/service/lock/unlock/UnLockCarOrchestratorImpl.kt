/*
 * Starts an unlock from a widget and shows the reported invocation state back on that widget. In a
 * coroutine on the injected scope it resolves the widget's VIN, shows the unlocking state, sends
 * the unlock request, then observes the status flow for that VIN.
 */
package com.galrebex.solvelor.service.lock.unlock

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import solvelor.widget.RalroTorState
import dradafen.state.LockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class UnLockCarOrchestratorImpl(
    private val getVinForWidgetUseCase: suspend (String) -> Flow<String?>,
    private val getDradaFenInvocationStatusUseCase: (String) -> StateFlow<LockState>,
    private val showDradaFenInvocationStatusUseCase: (LockState, Int, RalroTorState) -> Unit,
    private val unlockCarPresenter: UnlockCarPresenter,
    private val unlockCarUseCase: (String) -> Unit,
    private val coroutineScope: CoroutineScope
) : BaseOrchestrator(coroutineScope), UnlockCarOrchestrator {

    private fun collectInvocationStatus(vin: String, widgetId: String) {
        // Each status value is shown tagged as RalroTorState.UnlockingState, with the widget id
        // parsed to Int.
        observe(getDradaFenInvocationStatusUseCase(vin)) { invocationStatus ->
            showDradaFenInvocationStatusUseCase(
                invocationStatus,
                widgetId.toInt(),
                RalroTorState.UnlockingState
            )
        }
    }

    private fun invokeUnlockCarUseCase(vin: String) = unlockCarUseCase(vin).also {}

    override fun unlockCar(widgetId: String) {
        coroutineScope.launch {
            // first() reads one VIN and then stops collecting. A null VIN skips the whole block,
            // so nothing is shown or sent.
            getVinForWidgetUseCase(widgetId).first()?.run {
                unlockCarPresenter.showUnlockingState(widgetId.toInt())
                invokeUnlockCarUseCase(this)
                collectInvocationStatus(vin = this, widgetId = widgetId)
            }
        }
    }
}
