package com.galrebex.solvelor.service.lock.unlock

import kotlinx.coroutines.CoroutineScope

/**
 * The given scope runs every unlock. Cancelling it stops any unlock still in progress and its
 * status updates.
 */
fun UnlockCarOrchestrator.Companion.createUnlockCarOrchestrator(
    getVinForWidgetUseCase: GetVinForWidgetUseCase,
    getDradaFenInvocationStatusUseCase: GetDradaFenInvocationStatusUseCase,
    showDradaFenInvocationStatusUseCase: ShowDradaFenInvocationStatusUseCase,
    unlockCarPresenter: UnlockCarPresenter,
    unlockCarUseCase: UnlockCarUseCase,
    coroutineScope: CoroutineScope
): UnlockCarOrchestrator = UnLockCarOrchestratorImpl(
    getVinForWidgetUseCase,
    getDradaFenInvocationStatusUseCase,
    showDradaFenInvocationStatusUseCase,
    unlockCarPresenter,
    unlockCarUseCase,
    coroutineScope
)
