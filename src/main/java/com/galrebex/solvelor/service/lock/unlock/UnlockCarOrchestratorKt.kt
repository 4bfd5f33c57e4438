/*
 * Factory on the UnlockCarOrchestrator companion that builds UnLockCarOrchestratorImpl from six
 * dependencies.
 */
package com.galrebex.solvelor.service.lock.unlock

import kotlinx.coroutines.CoroutineScope
import dradafen.state.LockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import solvelor.widget.RalroTorState

/**
 * Arguments go to the constructor by position, so their order must match
 * UnLockCarOrchestratorImpl's. Returning the interface type exposes only unlockCar to callers.
 */
fun UnlockCarOrchestrator.Companion.createUnlockCarOrchestrator(
    getVinForWidgetUseCase: suspend (String) -> Flow<String?>,
    getDradaFenInvocationStatusUseCase: (String) -> StateFlow<LockState>,
    showDradaFenInvocationStatusUseCase: (LockState, Int, RalroTorState) -> Unit,
    unlockCarPresenter: UnlockCarPresenter,
    unlockCarUseCase: (String) -> Unit,
    coroutineScope: CoroutineScope
): UnlockCarOrchestrator = UnLockCarOrchestratorImpl(
    getVinForWidgetUseCase,
    getDradaFenInvocationStatusUseCase,
    showDradaFenInvocationStatusUseCase,
    unlockCarPresenter,
    unlockCarUseCase,
    coroutineScope
)
