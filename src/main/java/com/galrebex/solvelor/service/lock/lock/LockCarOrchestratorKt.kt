/*
 * Builds a LockCarOrchestrator from plain function-typed use cases, a presenter and a coroutine
 * scope, so callers get the interface without naming the implementation.
 */
package com.galrebex.solvelor.service.lock.lock

import dradafen.state.LockState as InvocationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import solvelor.widget.RalroTorState

/**
 * Each argument is passed by name to LockCarOrchestratorImpl unchanged; the scope given here is
 * the one the orchestrator launches its VIN lookup in and hands to its base class.
 */
fun LockCarOrchestrator.Companion.createLockCarOrchestrator(
    getVinForWidgetUseCase: suspend (String) -> Flow<String?>,
    getDradaFenInvocationStatusUseCase: (String) -> StateFlow<InvocationStatus>,
    showDradaFenInvocationStatusUseCase: (InvocationStatus, Int, RalroTorState) -> Unit,
    lockCarUseCase: (String, Boolean) -> Unit,
    lockCarPresenter: LockCarPresenter,
    coroutineScope: CoroutineScope,
): LockCarOrchestrator = LockCarOrchestratorImpl(
    getVinForWidgetUseCase = getVinForWidgetUseCase,
    getDradaFenInvocationStatusUseCase = getDradaFenInvocationStatusUseCase,
    showDradaFenInvocationStatusUseCase = showDradaFenInvocationStatusUseCase,
    lockCarUseCase = lockCarUseCase,
    lockCarPresenter = lockCarPresenter,
    coroutineScope = coroutineScope,
)
